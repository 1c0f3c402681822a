/*
 * Provides the navigation action from the code-submission screen to the success screen. The action
 * carries no arguments, so it holds only the action id.
 */
package com.teldelor.move5.application.ui.verifyemail

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

@StabilityInferred(parameters = 0)
class SubmitOTPFragmentDirections private constructor() {
  public companion object {
    public fun toVerifySuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toVerifySuccessFragment)
  }
}
