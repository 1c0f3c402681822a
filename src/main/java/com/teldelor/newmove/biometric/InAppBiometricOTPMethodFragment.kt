/*
 * Reuses the sign-in OTP method screen inside the in-app flow and changes only where the chosen
 * type leads.
 */
package com.teldelor.newmove.biometric

import androidx.navigation.fragment.findNavController
import com.teldelor.newmove.sign_in.fragment.SignInBiometricOTPMethodFragment

class InAppBiometricOTPMethodFragment : SignInBiometricOTPMethodFragment() {
    override fun navigateToVerify() {
        // With no type selected nothing happens. isForCWS is left at its default of false.
        otpTypeOption.value?.let { otpType ->
            findNavController().navigate(
                InAppBiometricOTPMethodFragmentDirections.actionToVerifyOtp(otpType),
            )
        }
    }
}
