/*
 * Creates the action from the intro dialog to the reward tutorial dialog, writing both flags into
 * a bundle under the keys the intro dialog's own arguments use.
 */
package com.teldelor.newmove.fragment.tutorial

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R

class SelfChallengeRewardTutorialIntroDialogDirections private constructor() {
  private data class ToSelfChallengeRewardTutorialDialog(
    val isAutoShowSetTarget: Boolean,
    val isAllowSetNewTarget: Boolean
  ) : NavDirections {
    /**
     * The private constructor and class leave the companion factory as the only way to get this
     * action.
     */
    override val actionId: Int = R.id.toSelfChallengeRewardTutorialDialog
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isAutoShowSetTarget", this.isAutoShowSetTarget)
        result.putBoolean("isAllowSetNewTarget", this.isAllowSetNewTarget)
        return result
      }
  }

  companion object {
    fun toSelfChallengeRewardTutorialDialog(isAutoShowSetTarget: Boolean,
        isAllowSetNewTarget: Boolean): NavDirections =
        ToSelfChallengeRewardTutorialDialog(isAutoShowSetTarget, isAllowSetNewTarget)
  }
}
