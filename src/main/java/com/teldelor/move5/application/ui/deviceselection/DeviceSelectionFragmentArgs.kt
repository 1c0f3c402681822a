/*
 * Carries the required entryPoint int for the device-selection fragment and converts it to and
 * from a Bundle under the key "entryPoint".
 */
package com.teldelor.move5.application.ui.deviceselection

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class DeviceSelectionFragmentArgs(
    val entryPoint: Int,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("entryPoint", this.entryPoint)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceSelectionFragmentArgs {
            bundle.classLoader = DeviceSelectionFragmentArgs::class.java.classLoader
            val __entryPoint : Int
            // A missing key throws instead of falling back to a default, so callers must always
            // supply entryPoint; for example, a bundle with entryPoint=2 yields args with
            // entryPoint 2.
            if (bundle.containsKey("entryPoint")) {
                __entryPoint = bundle.getInt("entryPoint")
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            return DeviceSelectionFragmentArgs(__entryPoint)
        }
    }
}
