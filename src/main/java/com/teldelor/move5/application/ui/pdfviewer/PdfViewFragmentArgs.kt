/*
 * Reads a fragment's pdfFileUrl argument from a Bundle under the same key and rules as
 * PdfViewActivityArgs. Any result it returns is non-null.
 */
package com.teldelor.move5.application.ui.pdfviewer

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class PdfViewFragmentArgs(val pdfFileUrl: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfViewFragmentArgs {
            // Set before reading so bundled values resolve with this app's class loader.
            bundle.classLoader = PdfViewFragmentArgs::class.java.classLoader
            val __pdfFileUrl : String?
            if (bundle.containsKey("pdfFileUrl")) {
                __pdfFileUrl = bundle.getString("pdfFileUrl")
                if (__pdfFileUrl == null) {
                    throw IllegalArgumentException("Argument \"pdfFileUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pdfFileUrl\" is missing and does not have an android:defaultValue")
            }
            return PdfViewFragmentArgs(__pdfFileUrl)
        }
    }
}
