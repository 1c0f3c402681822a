/*
 * Builds the navigation requests the biometric-setup screen issues. Only the OTP-method action
 * carries an argument, the isForCWS flag; the other two send an empty bundle.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class SignInSetupBiometricFragmentDirections private constructor() {
  private data class ToSignInBiometricOTPMethodFragment(
    val isForCWS: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.toSignInBiometricOTPMethodFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isForCWS", this.isForCWS)
        return result
      }
  }

  companion object {
    fun signInBiometricOtpMethodAction(isForCWS: Boolean): NavDirections =
        ToSignInBiometricOTPMethodFragment(isForCWS)

    fun createAccountSuccessAction(): NavDirections =
        ActionOnlyNavDirections(R.id.toCreateAccountSuccessFragment)

    /**
     * Unlike tncAction in SignInFragmentDirections, this sends no navigationHolder key.
     */
    fun tncAction(): NavDirections = ActionOnlyNavDirections(R.id.toTNCActivity)
  }
}
