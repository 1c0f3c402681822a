/*
 * Reads the resetId navigation argument out of a Bundle into a typed args object.
 */
package com.teldelor.move5

import android.os.Bundle
import androidx.navigation.NavArgs

data class SetupSelfSetFlowArgs(val resetId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetupSelfSetFlowArgs {
            bundle.classLoader = SetupSelfSetFlowArgs::class.java.classLoader
            val __resetId : String
            // A missing key falls back to the empty-string default, but a key that is present with
            // a null value throws IllegalArgumentException.
            if (bundle.containsKey("resetId")) {
                __resetId = bundle.getString("resetId") ?: throw IllegalArgumentException("Argument \"resetId\" is marked as non-null but was passed a null value.")
            } else {
                __resetId = ""
            }
            return SetupSelfSetFlowArgs(__resetId)
        }
    }
}
