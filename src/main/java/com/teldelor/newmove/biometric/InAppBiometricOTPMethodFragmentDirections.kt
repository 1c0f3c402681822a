/*
 * Builds the single action from the method screen to the verify screen. The action carries the
 * chosen OTP type and the isForCWS flag in a Bundle under the keys "otpType" and "isForCWS".
 */
package com.teldelor.newmove.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import java.io.Serializable

internal class InAppBiometricOTPMethodFragmentDirections private constructor() {
  /**
   * Both fields have defaults, so the action can be built with no arguments, giving TYPE_EMAIL and
   * false.
   */
  private data class ToInAppBiometricVerifyOTPFragment(
    public val otpType: OtpType = OtpType.TYPE_EMAIL,
    public val isForCWS: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.toInAppBiometricVerifyOTPFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // OtpType is stored as Parcelable if it implements that interface, otherwise as
        // Serializable. If it implements neither, the bundle carries only isForCWS.
        if (Parcelable::class.java.isAssignableFrom(OtpType::class.java)) {
          result.putParcelable("otpType", this.otpType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpType::class.java)) {
          result.putSerializable("otpType", this.otpType as Serializable)
        }
        result.putBoolean("isForCWS", this.isForCWS)
        return result
      }
  }

  public companion object {
    public fun actionToVerifyOtp(otpType: OtpType = OtpType.TYPE_EMAIL, isForCWS: Boolean = false):
        NavDirections = ToInAppBiometricVerifyOTPFragment(otpType, isForCWS)
  }
}
