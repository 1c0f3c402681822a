/*
 * Holds the biometric OTP method screen's navigation arguments and rebuilds them from a Bundle.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignInBiometricOTPMethodFragmentArgs(
    val isForCWS: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInBiometricOTPMethodFragmentArgs {
            bundle.setClassLoader(SignInBiometricOTPMethodFragmentArgs::class.java.classLoader)
            val __isForCWS : Boolean
            if (bundle.containsKey("isForCWS")) {
                __isForCWS = bundle.getBoolean("isForCWS")
            } else {
                // Without the key, the screen runs in the CWS flow.
                __isForCWS = true
            }
            return SignInBiometricOTPMethodFragmentArgs(__isForCWS)
        }
    }
}
