/*
 * Provides the navigation actions out of the MyHealth screen. Each action is an action id with no
 * arguments, ready to pass to a NavController.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teldelor.move.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class MyHealthFragmentDirections private constructor() {
  companion object {
    fun toFindClinicsActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.toFindClinicsActivity)

    fun toAccessActivity(): NavDirections = ActionOnlyNavDirections(R.id.toAccessActivity)

    fun toMovePlusActivity(): NavDirections = ActionOnlyNavDirections(R.id.toMovePlusActivity)

    fun toHealthWellnessActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.toHealthWellnessActivity)
  }
}
