/*
 * Holds the typed navigation arguments for the sign-in biometric OTP screen and rebuilds them from
 * a Bundle. fromBundle requires a non-null otpType and throws when it is absent or null. isForCWS
 * falls back to true when the key is missing.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.teldelor.newmove.forgot_password.viewmodel.OtpType

import java.io.Serializable

data class SignInBiometricVerifyOTPFragmentArgs(
    val otpType: OtpType,
    val isForCWS: Boolean,
) : NavArgs {

    public companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInBiometricVerifyOTPFragmentArgs {
            // Uses the app class loader so the Parcelable or Serializable otpType can be
            // unmarshalled.
            bundle.classLoader = SignInBiometricVerifyOTPFragmentArgs::class.java.classLoader
            val __otpType : OtpType?
            if (bundle.containsKey("otpType")) {
                // Reading through the untyped get only works for Parcelable or Serializable types,
                // and Kotlin enums are Serializable.
                if (Parcelable::class.java.isAssignableFrom(OtpType::class.java) ||
                        Serializable::class.java.isAssignableFrom(OtpType::class.java)) {
                    __otpType = bundle.get("otpType") as OtpType?
                } else {
                    throw UnsupportedOperationException(OtpType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__otpType == null) {
                    throw IllegalArgumentException("Argument \"otpType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otpType\" is missing and does not have an android:defaultValue")
            }
            val __isForCWS : Boolean
            if (bundle.containsKey("isForCWS")) {
                __isForCWS = bundle.getBoolean("isForCWS")
            } else {
                // A missing key means true, so navigation that leaves out isForCWS is routed as
                // CWS.
                __isForCWS = true
            }
            return SignInBiometricVerifyOTPFragmentArgs(__otpType, __isForCWS)
        }
    }
}
