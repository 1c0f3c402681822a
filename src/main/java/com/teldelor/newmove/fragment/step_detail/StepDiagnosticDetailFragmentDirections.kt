/*
 * Provides the two argument-free navigation actions out of the diagnostic detail screen, one to
 * the info dialog and one to the in-app report form.
 */
package com.teldelor.newmove.fragment.step_detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class StepDiagnosticDetailFragmentDirections private constructor() {
  companion object {
    fun toStepDiagnosticInfoDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toStepDiagnosticInfoDialogFragment)

    fun toDiagnosticInAppFormFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toDiagnosticInAppFormFragment)
  }
}
