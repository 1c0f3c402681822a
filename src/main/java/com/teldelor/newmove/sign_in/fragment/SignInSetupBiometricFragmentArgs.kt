/*
 * Reads this screen's navigation arguments from a Bundle into a typed value.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignInSetupBiometricFragmentArgs(
    val isForCWS: Boolean,
): NavArgs {
  companion object {
    // isForCWS defaults to true when the bundle doesn't carry it
    @JvmStatic fun fromBundle(bundle: Bundle) : SignInSetupBiometricFragmentArgs {
      // Set before any read so that values unparcelled from the bundle resolve with this app's
      // class loader.
      bundle.classLoader = SignInSetupBiometricFragmentArgs::class.java.classLoader
      val _isForCWS =
        if (bundle.containsKey("isForCWS")) {
          bundle.getBoolean("isForCWS")
        } else {
          true
        }
      return SignInSetupBiometricFragmentArgs(
        isForCWS = _isForCWS
      )
    }
  }
}
