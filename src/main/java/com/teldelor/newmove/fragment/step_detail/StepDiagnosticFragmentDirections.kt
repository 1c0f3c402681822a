/*
 * Provides argument-free navigation actions from the step diagnostic screen to its detail screen,
 * the info dialog and the in-app form. Each action wraps only a navigation-graph action id.
 */
package com.teldelor.newmove.fragment.step_detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class StepDiagnosticFragmentDirections private constructor() {
  companion object {
    fun toStepDiagnosticDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toStepDiagnosticDetailFragment)

    fun toStepDiagnosticInfoDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toStepDiagnosticInfoDialogFragment)

    fun toDiagnosticInAppFormFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toDiagnosticInAppFormFragment)
  }
}
