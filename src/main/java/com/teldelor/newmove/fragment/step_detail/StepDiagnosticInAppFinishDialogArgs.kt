/*
 * Rebuilds this dialog's navigation argument from a Bundle by reading the "referenceNumber"
 * string, and the static factory can also be called from Java.
 */
package com.teldelor.newmove.fragment.step_detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class StepDiagnosticInAppFinishDialogArgs(val referenceNumber: String): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StepDiagnosticInAppFinishDialogArgs {
            // The class loader is set so that any Parcelable values in the bundle can be
            // unmarshalled with this app's classes.
            bundle.classLoader = StepDiagnosticInAppFinishDialogArgs::class.java.classLoader
            val __referenceNumber : String
            if (bundle.containsKey("referenceNumber")) {
                __referenceNumber = bundle.getString("referenceNumber") ?:
                        throw IllegalArgumentException("Argument \"referenceNumber\" is marked as non-null but was passed a null value.")
            } else {
                // A missing key gives an empty reference number, but a key that is present with a
                // null value throws IllegalArgumentException.
                __referenceNumber = ""
            }
            return StepDiagnosticInAppFinishDialogArgs(__referenceNumber)
        }
    }
}
