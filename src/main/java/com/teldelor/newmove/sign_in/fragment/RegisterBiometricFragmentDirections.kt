/*
 * Lists the navigation actions out of the biometric registration screen. Two of them go to the OTP
 * verification and account-success screens and carry no arguments. The tracker setup action
 * carries an integer entryPoint, defaulting to -1, in its arguments Bundle.
 */
package com.teldelor.newmove.sign_in.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class RegisterBiometricFragmentDirections private constructor() {
  companion object {
    fun toBiometricVerifyOTPFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toBiometricVerifyOTPFragment)

    fun toCreateAccountSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toCreateAccountSuccessFragment)

    fun toSetupTrackerV2Fragment(entryPoint: Int = -1): NavDirections =
        ToSetupTrackerV2Fragment(entryPoint)

    @SuppressLint("RestrictedApi")
    private class ToSetupTrackerV2Fragment(
      val entryPoint: Int,
    ) : NavDirections {
      override val actionId: Int = R.id.toSetupTrackerV2Fragment

      @Suppress("CAST_NEVER_SUCCEEDS")
      override val arguments: Bundle
        get() {
          val result = Bundle()
          // The value is always written, so the receiving screen sees -1 when the caller passes
          // nothing.
          result.putInt("entryPoint", this.entryPoint)
          return result
        }

      // Two instances are equal exactly when their entryPoint matches, and hashCode uses the same
      // field, so they behave consistently as map or set keys.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToSetupTrackerV2Fragment) return false
        if (entryPoint != other.entryPoint) return false
        return true
      }

      override fun hashCode(): Int {
        var result = entryPoint.hashCode()
        return result
      }

      override fun toString(): String =
          "ToSetupTrackerV2Fragment(entryPoint=$entryPoint)"
    }
  }
}
