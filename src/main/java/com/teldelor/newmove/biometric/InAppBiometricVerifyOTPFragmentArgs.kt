/*
 * Holds the two navigation arguments for the biometric OTP verification screen and rebuilds them
 * from a Bundle, filling in defaults for any key that is absent.
 */
package com.teldelor.newmove.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import java.io.Serializable

data class InAppBiometricVerifyOTPFragmentArgs(
    val otpType: OtpType,
    val isForCWS: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InAppBiometricVerifyOTPFragmentArgs {
            // The class loader must be set before reading so that a stored OtpType value can be
            // unmarshalled from the bundle.
            bundle.setClassLoader(InAppBiometricVerifyOTPFragmentArgs::class.java.classLoader)
            return InAppBiometricVerifyOTPFragmentArgs(
                otpType = if (bundle.containsKey("otpType")) {
                    // This check looks at the OtpType class, not at the bundle contents, so for a
                    // given build it always takes the same branch; only a key that is present but
                    // holds null throws IllegalArgumentException.
                    if (Parcelable::class.java.isAssignableFrom(OtpType::class.java) ||
                        Serializable::class.java.isAssignableFrom(
                            OtpType::class.java
                        )
                    ) {
                        bundle.get("otpType") as OtpType?
                            ?: throw IllegalArgumentException("Argument \"otpType\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(
                            OtpType::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    // A missing key falls back to TYPE_EMAIL, while a key stored with a null value
                    // throws instead.
                    OtpType.TYPE_EMAIL
                },
                isForCWS = if (bundle.containsKey("isForCWS")) {
                    // A missing key defaults to false.
                    bundle.getBoolean("isForCWS")
                } else false
            )
        }
    }
}
