/*
 * Builds the navigation action that carries an OTP type and a mobile number to the servicing OTP
 * verification screen. The outer constructor and the data class are private, so callers get these
 * directions only through the companion factory. The returned object holds the action id and packs
 * both values into a fresh Bundle whenever its arguments are read.
 */
package com.teldelor.newmove.my_policy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import java.io.Serializable

class CWSOTPMethodFragmentDirections private constructor() {
    private data class ToServicingVerifyOTPFragment(
        val otpType: OtpType,
        val mobile: String
    ) : NavDirections {
        override val actionId: Int = R.id.toServicingVerifyOTPFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs on every read of arguments and tries Parcelable before
                // Serializable; a type matching neither makes the getter throw.
                if (Parcelable::class.java.isAssignableFrom(OtpType::class.java)) {
                    result.putParcelable("otpType", this.otpType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OtpType::class.java)) {
                    result.putSerializable("otpType", this.otpType as Serializable)
                } else {
                    throw UnsupportedOperationException(OtpType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("mobile", this.mobile)
                return result
            }
    }

    companion object {
        fun toServicingVerifyOTP(otpType: OtpType, mobile: String): NavDirections =
            ToServicingVerifyOTPFragment(otpType, mobile)
    }
}
