/*
 * Supplies the two argument-free navigation actions available from the join-acknowledgement
 * dialog. The private constructor means callers use only the companion factories.
 */
package com.teldelor.newmove.fragment.challenge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class ChallengeJoinAckDialogDirections private constructor() {

  companion object {

    fun toTrackerAlreadyJoinedFragment(): NavDirections = ActionOnlyNavDirections(R.id.toTrackerAlreadyJoinedFragment)


    fun toTrackerNotConnectedDialog(): NavDirections = ActionOnlyNavDirections(R.id.toTrackerNotConnectedDialog)
  }
}
