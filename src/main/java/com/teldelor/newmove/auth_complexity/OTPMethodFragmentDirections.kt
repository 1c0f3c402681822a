/*
 * Builds the navigation action to the OTP verification screen, which carries an OTP type and a
 * date-of-birth string. The companion factory returns a private NavDirections implementation. Its
 * arguments getter builds a new Bundle on each read.
 */
package com.teldelor.newmove.auth_complexity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import java.io.Serializable

class OTPMethodFragmentDirections private constructor() {
  private data class ToVerifyOTPFragment(
    val otpType: OtpType,
    val dob: String
  ) : NavDirections {
    override val actionId: Int = R.id.toVerifyOTPFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If OtpType implements neither, the exception
        // is thrown when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(OtpType::class.java)) {
          result.putParcelable("otpType", this.otpType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpType::class.java)) {
          result.putSerializable("otpType", this.otpType as Serializable)
        } else {
          throw UnsupportedOperationException(OtpType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("dob", this.dob)
        return result
      }
  }

  companion object {
    public fun toVerifyOTPFragment(otpType: OtpType, dob: String): NavDirections =
        ToVerifyOTPFragment(otpType, dob)
  }
}
