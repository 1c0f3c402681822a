/*
 * Provides the navigation action from step history to the step diagnostic screen, which the
 * chart's diagnostic click uses.
 */
package com.teldelor.newmove.fragment.step_detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class StepHistoryFragmentDirections {
    companion object {
        fun toStepDiagnosticFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.toStepDiagnosticFragment)
    }
}
