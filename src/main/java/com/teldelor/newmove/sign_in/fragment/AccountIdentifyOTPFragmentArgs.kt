/*
 * Rebuilds this destination's single navigation argument, an IdentifyInfo under key "info", from a
 * Bundle. fromBundle accepts it only if the type can travel in a Bundle. It rejects a missing key
 * or a null value, so every instance it returns holds a non-null IdentifyInfo.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.teldelor.newmove.fragment.movekey.IdentifyInfo
import java.io.Serializable

@StabilityInferred(parameters = 8)
data class AccountIdentifyOTPFragmentArgs(val info: IdentifyInfo):NavArgs {
  companion object {
    @JvmStatic
fun fromBundle(bundle: Bundle): AccountIdentifyOTPFragmentArgs {
      // The class loader is set before reading so the Bundle can unparcel the app's own
      // IdentifyInfo class.
      bundle.classLoader = AccountIdentifyOTPFragmentArgs::class.java.classLoader
      
      val __info : IdentifyInfo?
      if (bundle.containsKey("info")) {
        if (Parcelable::class.java.isAssignableFrom(IdentifyInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentifyInfo::class.java)) {
          __info = bundle.get("info") as IdentifyInfo?
        } else {
          throw UnsupportedOperationException(IdentifyInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__info == null) {
          throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default for "info", so the caller must always supply it when navigating
        // here.
        throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
      }
      return AccountIdentifyOTPFragmentArgs(__info)
    }
  }
}
