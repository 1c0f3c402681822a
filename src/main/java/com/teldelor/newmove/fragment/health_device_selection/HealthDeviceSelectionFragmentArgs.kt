/*
 * Reads the arguments of the device selection screen from a Bundle and compares them by content.
 * fromBundle needs both the "wearables" and "isFromOnBoarding" keys. It throws
 * IllegalArgumentException if either key is missing or the wearables array is null. equals,
 * hashCode and toString are written out because a data class would otherwise compare and print the
 * array property by reference.
 */
package com.teldelor.newmove.fragment.health_device_selection

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.teldelor.newmove.fragment.model.Wearable

@StabilityInferred(parameters = 0)
data class HealthDeviceSelectionFragmentArgs(
        val wearables: Array<Wearable>,
        val isFromOnBoarding: Boolean
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthDeviceSelectionFragmentArgs {
            // The class loader is set before reading so the Parcelable Wearable entries in the
            // array can be unmarshalled with this app's classes.
            bundle.classLoader = HealthDeviceSelectionFragmentArgs::class.java.classLoader
            val __wearables : Array<Wearable>?
            if (bundle.containsKey("wearables")) {
                val __array = bundle.getParcelableArray("wearables")
                if (__array != null) {
                    // Each element is cast to Wearable, so a Parcelable of any other type in the
                    // array throws ClassCastException here.
                    __wearables = __array.map { it as Wearable }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"wearables\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wearables\" is missing and does not have an android:defaultValue")
            }
            val __isFromOnBoarding : Boolean?
            if (bundle.containsKey("isFromOnBoarding")) {
                // containsKey is checked first because getBoolean returns false for a missing key,
                // which could not be told apart from a real false.
                __isFromOnBoarding = bundle.getBoolean("isFromOnBoarding")
            } else {
                throw IllegalArgumentException("Required argument \"isFromOnBoarding\" is missing and does not have an android:defaultValue")
            }
            return HealthDeviceSelectionFragmentArgs(__wearables, __isFromOnBoarding)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is HealthDeviceSelectionFragmentArgs) return false
        if (!this.wearables.contentEquals(other.wearables)) return false
        if (this.isFromOnBoarding != other.isFromOnBoarding) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.wearables.contentHashCode()
        // Combines the same two values that equals compares, so equal args always have equal hash
        // codes.
        result = 31 * result + this.isFromOnBoarding.hashCode()
        return result
    }

    override fun toString(): String {
        return "HealthDeviceSelectionFragmentArgs(wearables=${this.wearables.contentToString()}, isFromOnBoarding=${this.isFromOnBoarding})"
    }

}
