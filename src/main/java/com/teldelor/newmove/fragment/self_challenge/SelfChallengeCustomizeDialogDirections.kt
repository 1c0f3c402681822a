/*
 * Offers the one navigation action from the customize dialog to the self-challenge info dialog,
 * which passes no arguments.
 */
package com.teldelor.newmove.fragment.self_challenge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class SelfChallengeCustomizeDialogDirections private constructor() {
	companion object {
		fun toInfoDialog(): NavDirections = ActionOnlyNavDirections(R.id.toSelfChallengeInfoDialogFragment)
	}
}
