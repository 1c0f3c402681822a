/*
 * Carries two optional arguments, a FitDevice and a server auth code, to and from a Bundle.
 * toBundle stores the device as Parcelable or Serializable, depending on which interface FitDevice
 * implements. fromBundle reads it back with an untyped get and a cast. A key that is missing
 * becomes null, so an empty bundle yields RemoteTrackerFragmentArgs(null, null).
 */
package com.teldelor.move5.application.ui.remotetracker

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.teldelor.newmove.fragment.model.FitDevice
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class RemoteTrackerFragmentArgs(
    val fitDevice: FitDevice? = null,
    val serverAuthCode: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a FitDevice that implements both interfaces is stored as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(
                FitDevice::class.java
            )
        ) {
            result.putParcelable("fitDevice", fitDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FitDevice::class.java)) {
            result.putSerializable("fitDevice", fitDevice as Serializable?)
        }
        // Written even when null, so fromBundle later finds the key and reads null.
        result.putString("serverAuthCode", this.serverAuthCode)
        return result
    }

    companion object {
        const val stabilityParam = 8
        @JvmStatic
        fun fromBundle(bundle: Bundle): RemoteTrackerFragmentArgs {
            bundle.classLoader = RemoteTrackerFragmentArgs::class.java.classLoader
            val __fitDevice : FitDevice?
            if (bundle.containsKey("fitDevice")) {
                // The test looks at the FitDevice class, not at the stored value, so for a given
                // build it either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(FitDevice::class.java) ||
                    Serializable::class.java.isAssignableFrom(FitDevice::class.java)) {
                    __fitDevice = bundle.get("fitDevice") as FitDevice?
                } else {
                    throw UnsupportedOperationException(FitDevice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fitDevice = null
            }
            val __serverAuthCode : String?
            if (bundle.containsKey("serverAuthCode")) {
                __serverAuthCode = bundle.getString("serverAuthCode")
            } else {
                __serverAuthCode = null
            }
            return RemoteTrackerFragmentArgs(__fitDevice, __serverAuthCode)
        }
    }
}
