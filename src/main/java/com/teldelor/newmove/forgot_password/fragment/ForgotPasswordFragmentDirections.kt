/*
 * Builds the navigation request from the forgot-password screen to the detail screen, carrying
 * only the OTP type. actionToForgotPasswordDetail returns a private NavDirections whose arguments
 * getter writes otpType into a new Bundle on each read.
 */
package com.teldelor.newmove.forgot_password.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import java.io.Serializable

@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST")
class ForgotPasswordFragmentDirections private constructor() {
    private data class ForgotPasswordDetailAction(
        val otpType: OtpType
    ) : NavDirections {
        override val actionId: Int = R.id.forgot_password_detail_action

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The key otpType matches the one ForgotPasswordDetailFragmentArgs.fromBundle
                // reads. Renaming it on only one side makes that parse throw for a missing
                // argument.
                if (Parcelable::class.java.isAssignableFrom(OtpType::class.java)) {
                    result.putParcelable("otpType", this.otpType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OtpType::class.java)) {
                    result.putSerializable("otpType", this.otpType as Serializable)
                } else {
                    throw UnsupportedOperationException(OtpType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToForgotPasswordDetail(otpType: OtpType): NavDirections =
            ForgotPasswordDetailAction(otpType)
    }
}
