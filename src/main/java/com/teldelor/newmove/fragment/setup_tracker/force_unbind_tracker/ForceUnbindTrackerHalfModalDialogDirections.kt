/*
 * Supplies this dialog's one navigation action, toward the success dialog, from a holder that
 * can't be instantiated.
 */
package com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class  ForceUnbindTrackerHalfModalDialogDirections private constructor() {

    companion object {
        fun actionToSuccessDialog(): NavDirections {
            return ActionOnlyNavDirections(R.id.toForceUnbindTrackerSucessDialog)
        }
    }
}
