/*
 * Carries the required currentDisplayType string for the activation-type dialog and rebuilds it
 * from a navigation Bundle. fromBundle throws IllegalArgumentException when the key is absent or
 * holds null.
 */
package com.teldelor.newmove.fragment.movekey

import android.os.Bundle
import androidx.navigation.NavArgs

data class LinkMoveKeyTypeDialogArgs(
    val currentDisplayType: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkMoveKeyTypeDialogArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = LinkMoveKeyTypeDialogArgs::class.java.classLoader
            val __currentDisplayType: String?
            if (bundle.containsKey("currentDisplayType")) {
                __currentDisplayType = bundle.getString("currentDisplayType")
                if (__currentDisplayType == null) {
                    throw IllegalArgumentException("Argument \"currentDisplayType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentDisplayType\" is missing and does not have an android:defaultValue")
            }
            // The value is non-null here, because both failing paths throw before reaching this
            // line.
            return LinkMoveKeyTypeDialogArgs(__currentDisplayType)
        }
    }
}
