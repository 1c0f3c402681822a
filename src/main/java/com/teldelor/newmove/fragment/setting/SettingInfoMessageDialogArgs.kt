/*
 * Holds the three strings the info dialog shows and rebuilds them from a Bundle. A missing key
 * falls back to an empty string, but a key that is present and mapped to null throws
 * IllegalArgumentException. A caller may therefore leave out an argument but may not pass null for
 * it.
 */
package com.teldelor.newmove.fragment.setting

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingInfoMessageDialogArgs(
    val title: String = "",
    val message: String = "",
    val positiveBtnText: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingInfoMessageDialogArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = SettingInfoMessageDialogArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key that is present but holds null is rejected here rather than defaulted to
                // an empty string.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __title = ""
            }
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                __message = ""
            }
            val __positiveBtnText : String?
            if (bundle.containsKey("positiveBtnText")) {
                __positiveBtnText = bundle.getString("positiveBtnText")
                if (__positiveBtnText == null) {
                    throw IllegalArgumentException("Argument \"positiveBtnText\" is marked as non-null but was passed a null value.")
                }
            } else {
                __positiveBtnText = ""
            }
            // For example, a bundle holding only "title" = "Done" yields title "Done", with
            // message and positiveBtnText both set to "".
            return SettingInfoMessageDialogArgs(__title, __message, __positiveBtnText)
        }
    }
}
