/*
 * Holds the single required url argument for the web view activity and reads it from a bundle.
 */
package com.teldelor.move5.application.ui.webview

import android.os.Bundle
import androidx.navigation.NavArgs

public data class WebViewActivityArgs(
    public val url: String,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WebViewActivityArgs {
            bundle.setClassLoader(WebViewActivityArgs::class.java.classLoader)
            // Throws IllegalArgumentException both when the "url" key is absent and when it is
            // present but null, so an instance built here always has a non-null url.
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return WebViewActivityArgs(__url)
        }
    }
}
