/*
 * Builds the navigation action from the contact form to the OTP check screen. The email travels as
 * a string argument under the key "email". Only the companion factory can create the action.
 */
package com.teldelor.newmove.update_contact

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R

class FillContactInfoFragmentDirections private constructor() {
  private data class NavigateToVerifyContactWithOtp(
    public val email: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigateToVerifyContactWithOtp

    public override val arguments: Bundle
      get() {
        // Each read builds a fresh Bundle from the stored email.
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun navigateToVerifyContactWithOtp(email: String): NavDirections =
        NavigateToVerifyContactWithOtp(email)
  }
}
