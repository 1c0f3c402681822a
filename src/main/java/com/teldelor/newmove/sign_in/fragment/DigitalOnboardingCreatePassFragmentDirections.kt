/*
 * Offers one navigation action, toCreateAccountSuccessFragment, which passes no arguments:
 * ActionOnlyNavDirections carries only the action id and an empty Bundle.
 */
package com.teldelor.newmove.sign_in.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

@StabilityInferred(parameters = 0)
class DigitalOnboardingCreatePassFragmentDirections private constructor() {
  companion object {
    fun toCreateAccountSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toCreateAccountSuccessFragment)
  }
}
