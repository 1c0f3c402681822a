/*
 * Reads the method fragment's isForCWS argument back from a Bundle.
 */
package com.teldelor.newmove.biometric

import android.os.Bundle
import androidx.navigation.NavArgs

public data class InAppBiometricOTPMethodFragmentArgs(
  public val isForCWS: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InAppBiometricOTPMethodFragmentArgs {
      bundle.setClassLoader(InAppBiometricOTPMethodFragmentArgs::class.java.classLoader)
      val __isForCWS : Boolean
      // A missing key falls back to false, matching the constructor default.
      if (bundle.containsKey("isForCWS")) {
        __isForCWS = bundle.getBoolean("isForCWS")
      } else {
        __isForCWS = false
      }
      return InAppBiometricOTPMethodFragmentArgs(__isForCWS)
    }
  }
}
