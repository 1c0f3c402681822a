/*
 * Supplies argument-free navigation actions out of the clinic search screen, each wrapping one
 * action resource id from the navigation graph.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teldelor.move.R

@StabilityInferred(parameters = 0)
public class FindClinicsFragmentDirections private constructor() {
  /**
   * The private constructor leaves this companion as the only way to get these actions.
   */
  public companion object {
    public fun actionToSelectOptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toSelectOptionFragment)

    public fun actionToDistrictOptionDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.toDistrictOptionDialog)
  }
}
