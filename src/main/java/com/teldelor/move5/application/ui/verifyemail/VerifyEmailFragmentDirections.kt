/*
 * Builds the action from the email screen to the code-submission screen, carrying the email as its
 * one argument.
 */
package com.teldelor.move5.application.ui.verifyemail

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.teldelor.move.R

@StabilityInferred(parameters = 0)
class VerifyEmailFragmentDirections private constructor() {
  private data class ToSubmitOTPFragment(
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toSubmitOTPFragment

    /**
     * A new Bundle with the "email" key is built on every read, so callers can change it without
     * affecting this object.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun toSubmitOTPFragment(email: String): NavDirections = ToSubmitOTPFragment(email)
  }
}
