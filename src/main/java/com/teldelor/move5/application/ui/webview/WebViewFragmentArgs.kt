/*
 * Carries the ten optional arguments of the web view fragment and converts them to and from a
 * bundle, using keys equal to the property names. Missing keys fall back to the same defaults as
 * the constructor, so toBundle followed by fromBundle gives back an equal object. Equality and
 * hashing are written out by hand so the extraHeader array is compared by content rather than by
 * reference.
 */
package com.teldelor.move5.application.ui.webview

import android.os.Bundle
import androidx.navigation.NavArgs

public data class WebViewFragmentArgs(
    public val url: String? = null,
    public val title: String? = null,
    public val isExternal: Boolean = false,
    public val rewardWebPageUrl: String? = null,
    public val overlayText: String? = null,
    public val isShowNonMemberOverlay: Boolean = false,
    public val overlayConditionText: String? = null,
    public val extraHeader: Array<String>? = null,
    public val isEnableProgressOverlay: Boolean = true,
    public val entryPoint: Int = 0,
) : NavArgs {
    /**
     * Every key is written, including null strings and a null array, so a reader sees each key as
     * present.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putBoolean("isExternal", this.isExternal)
        result.putString("rewardWebPageUrl", this.rewardWebPageUrl)
        result.putString("overlayText", this.overlayText)
        result.putBoolean("isShowNonMemberOverlay", this.isShowNonMemberOverlay)
        result.putString("overlayConditionText", this.overlayConditionText)
        result.putStringArray("extraHeader", this.extraHeader)
        result.putBoolean("isEnableProgressOverlay", this.isEnableProgressOverlay)
        result.putInt("entryPoint", this.entryPoint)
        return result
    }

    /**
     * Compares every property in declaration order; the array uses contentEquals, so two instances
     * holding separate arrays with the same strings are equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check rejects any other type before the cast below.
        if (other == null || this::class != other::class) return false

        other as WebViewFragmentArgs

        if (url != other.url) return false
        if (title != other.title) return false
        if (isExternal != other.isExternal) return false
        if (rewardWebPageUrl != other.rewardWebPageUrl) return false
        if (overlayText != other.overlayText) return false
        if (isShowNonMemberOverlay != other.isShowNonMemberOverlay) return false
        if (overlayConditionText != other.overlayConditionText) return false
        // contentEquals treats two null arrays as equal, and a null array and a non-null one as
        // different.
        if (!extraHeader.contentEquals(other.extraHeader)) return false
        if (isEnableProgressOverlay != other.isEnableProgressOverlay) return false
        if (entryPoint != other.entryPoint) return false

        return true
    }

    /**
     * Folds each property into the result with the multiplier 31 and uses 0 for null values, so
     * equal instances give equal hashes.
     */
    public override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + isExternal.hashCode()
        result = 31 * result + (rewardWebPageUrl?.hashCode() ?: 0)
        result = 31 * result + (overlayText?.hashCode() ?: 0)
        result = 31 * result + isShowNonMemberOverlay.hashCode()
        result = 31 * result + (overlayConditionText?.hashCode() ?: 0)
        // contentHashCode keeps this consistent with contentEquals above; an array's default hash
        // would differ between copies that hold the same contents.
        result = 31 * result + (extraHeader?.contentHashCode() ?: 0)
        result = 31 * result + isEnableProgressOverlay.hashCode()
        result = 31 * result + entryPoint.hashCode()
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                // A key that is present but holds null still yields null here, which is allowed
                // because url is nullable.
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __isExternal : Boolean
            if (bundle.containsKey("isExternal")) {
                __isExternal = bundle.getBoolean("isExternal")
            } else {
                __isExternal = false
            }
            val __rewardWebPageUrl : String?
            if (bundle.containsKey("rewardWebPageUrl")) {
                __rewardWebPageUrl = bundle.getString("rewardWebPageUrl")
            } else {
                __rewardWebPageUrl = null
            }
            val __overlayText : String?
            if (bundle.containsKey("overlayText")) {
                __overlayText = bundle.getString("overlayText")
            } else {
                __overlayText = null
            }
            val __isShowNonMemberOverlay : Boolean
            if (bundle.containsKey("isShowNonMemberOverlay")) {
                __isShowNonMemberOverlay = bundle.getBoolean("isShowNonMemberOverlay")
            } else {
                __isShowNonMemberOverlay = false
            }
            val __overlayConditionText : String?
            if (bundle.containsKey("overlayConditionText")) {
                __overlayConditionText = bundle.getString("overlayConditionText")
            } else {
                __overlayConditionText = null
            }
            val __extraHeader : Array<String>?
            if (bundle.containsKey("extraHeader")) {
                __extraHeader = bundle.getStringArray("extraHeader")
            } else {
                __extraHeader = null
            }
            // Unlike the other booleans, this one defaults to true when the key is absent,
            // matching the constructor default.
            val __isEnableProgressOverlay : Boolean
            if (bundle.containsKey("isEnableProgressOverlay")) {
                __isEnableProgressOverlay = bundle.getBoolean("isEnableProgressOverlay")
            } else {
                __isEnableProgressOverlay = true
            }
            // An absent key gives 0, the same as the constructor default.
            val __entryPoint : Int
            if (bundle.containsKey("entryPoint")) {
                __entryPoint = bundle.getInt("entryPoint")
            } else {
                __entryPoint = 0
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return WebViewFragmentArgs(__url, __title, __isExternal, __rewardWebPageUrl,
                    __overlayText, __isShowNonMemberOverlay, __overlayConditionText, __extraHeader,
                    __isEnableProgressOverlay, __entryPoint)
        }
    }
}
