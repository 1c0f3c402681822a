/*
 * Builds the one navigation action from the biometric OTP method screen to its verification
 * screen. The companion factory wraps the OTP type and the isForCWS flag in a private
 * NavDirections. Its arguments getter makes a new Bundle on each read, so changes to one returned
 * Bundle never reach the next.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import java.io.Serializable

class SignInBiometricOTPMethodFragmentDirections private constructor() {
    private data class ToSignInBiometricVerifyOTPFragment(
        val otpType: OtpType,
        val isForCWS: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.toSignInBiometricVerifyOTPFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The OTP type is stored as Parcelable or Serializable, whichever it supports.
                if (Parcelable::class.java.isAssignableFrom(OtpType::class.java)) {
                    result.putParcelable("otpType", this.otpType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OtpType::class.java)) {
                    result.putSerializable("otpType", this.otpType as Serializable)
                } else {
                    // This is thrown lazily, when arguments is read during navigation, not when
                    // the directions object is created.
                    throw UnsupportedOperationException(OtpType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The receiving destination must read these same keys, otpType and isForCWS.
                result.putBoolean("isForCWS", this.isForCWS)
                return result
            }
    }

    companion object {
        /**
         * Being a data class, two calls with equal inputs give equal directions.
         */
        public fun toSignInBiometricVerifyOTP(otpType: OtpType, isForCWS: Boolean): NavDirections =
            ToSignInBiometricVerifyOTPFragment(otpType, isForCWS)
    }
}
