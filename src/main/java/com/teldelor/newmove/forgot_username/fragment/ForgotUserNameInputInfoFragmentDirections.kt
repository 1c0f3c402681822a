/*
 * Builds the navigation actions that leave the forgot-username input screen. Each private data
 * class pairs a destination action id with a Bundle built from its constructor values, using
 * string keys that the receiving screen reads back. Two companion factories create these classes
 * and return them as plain NavDirections, so the concrete classes stay hidden from callers.
 */
package com.teldelor.newmove.forgot_username.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the action
 * classes and the companion factories.
 */
class ForgotUserNameInputInfoFragmentDirections private constructor() {
  /**
   * Passes a single display-type string under the key "currentDisplayType".
   */
  private data class ToSelectActivationType(
    public val currentDisplayType: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toSelectActivationType

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes to one returned Bundle do
        // not affect the next read.
        val result = Bundle()
        result.putString("currentDisplayType", this.currentDisplayType)
        return result
      }
  }

  private data class ToForgotUserNameVerifyOTPFragment(
    public val otpType: OtpType,
    public val identifier: String,
    public val token: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toForgotUserNameVerifyOTPFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked when the Bundle is built, and Parcelable is tried first. A type that
        // implements both interfaces is therefore stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(OtpType::class.java)) {
          result.putParcelable("otpType", this.otpType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpType::class.java)) {
          result.putSerializable("otpType", this.otpType as Serializable)
        } else {
          // If OtpType is neither Parcelable nor Serializable, every read of arguments throws, so
          // this navigation action cannot be used.
          throw UnsupportedOperationException(OtpType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("identifier", this.identifier)
        result.putString("token", this.token)
        return result
      }
  }

  private data class ToForgotUserNameReachLimitErrorDialog(
    public val message: String,
    public val buttonLabel: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toForgotUserNameReachLimitErrorDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("message", this.message)
        result.putString("buttonLabel", this.buttonLabel)
        return result
      }
  }

  public companion object {
    public fun toForgotUserNameVerifyOTPFragment(
      otpType: OtpType,
      identifier: String,
      token: String
    ): NavDirections = ToForgotUserNameVerifyOTPFragment(otpType, identifier, token)

    public fun toForgotUserNameReachLimitErrorDialog(message: String, buttonLabel: String):
        NavDirections = ToForgotUserNameReachLimitErrorDialog(message, buttonLabel)
  }
}
