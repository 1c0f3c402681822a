/*
 * Builds the arguments from a Bundle. A non-null String is required under the key "url", and
 * IllegalArgumentException is thrown otherwise.
 */
package com.teldelor.newmove.activity.lead_gen

import android.os.Bundle
import androidx.navigation.NavArgs

data class LeadGenWebViewActivityArgs(
    val url: String
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): LeadGenWebViewActivityArgs {
            // Sets the bundle's class loader to this class's own loader before any value is read
            // from it.
            bundle.classLoader = LeadGenWebViewActivityArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A key that is present but maps to null is rejected just like a missing key, so
                // url is never null.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return LeadGenWebViewActivityArgs(__url)
        }
    }
}
