/*
 * Lists the two navigation actions out of the biometric OTP verification screen. One is an
 * argument-free action to account success. The other is a tracker setup action whose integer
 * entryPoint defaults to -1 and is always put into its arguments Bundle.
 */
package com.teldelor.newmove.sign_in.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class RegisterBiometricVerifyOTPFragmentDirections private constructor() {
  companion object {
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
          // Stored under the key "entryPoint", so this key and the one read by the destination
          // have to match.
          result.putInt("entryPoint", this.entryPoint)
          return result
        }

      // Equality and hashCode both depend only on entryPoint, so two actions built with the same
      // value compare equal.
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
