/*
 * Supplies the single action from the switch dialog to the tracker-not-connected dialog; it
 * carries no arguments, only the action id.
 */
package com.teldelor.newmove.fragment.self_challenge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class SwitchToMarketChallengeDialogDirections private constructor() {
    companion object {
        fun toTrackerNotConnectedDialog(): NavDirections = ActionOnlyNavDirections(R.id.toTrackerNotConnectedDialog)
    }
}
