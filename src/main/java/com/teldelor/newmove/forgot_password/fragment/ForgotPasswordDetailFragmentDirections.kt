/*
 * Builds the navigation request from the detail screen to OTP verification. actionToVerifyOtp
 * wraps the three values in a private NavDirections whose arguments getter packs them into a new
 * Bundle under the keys otpType, identifier and dob each time it is read.
 */
package com.teldelor.newmove.forgot_password.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import java.io.Serializable

@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST")
class ForgotPasswordDetailFragmentDirections private constructor() {
    private data class ToForgotPasswordVerifyOTPFragment(
        val otpType: OtpType,
        val identifier: String,
        val dob: String
    ) : NavDirections {
        override val actionId: Int = R.id.toForgotPasswordVerifyOTPFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(OtpType::class.java)) {
                    result.putParcelable("otpType", this.otpType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OtpType::class.java)) {
                    result.putSerializable("otpType", this.otpType as Serializable)
                } else {
                    throw UnsupportedOperationException(OtpType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // identifier and dob are stored as plain strings with no checks, so an empty
                // string passes through unchanged.
                result.putString("identifier", this.identifier)
                result.putString("dob", this.dob)
                return result
            }
    }

    companion object {
        fun actionToVerifyOtp(
            otpType: OtpType,
            identifier: String,
            dob: String
        ): NavDirections = ToForgotPasswordVerifyOTPFragment(otpType, identifier, dob)
    }
}
