/*
 * Builds the navigation action that leads from the reward tutorial dialog to the setup screen,
 * carrying a reset id as a string argument in its bundle.
 */
package com.teldelor.newmove.fragment.tutorial

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R

class SelfChallengeRewardTutorialDialogDirections private constructor() {
  private data class ToSetupFragment(
    val resetId: String
  ) : NavDirections {
    override val actionId: Int = R.id.toSetupFragment
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("resetId", this.resetId)
        return result
      }
  }

  companion object {
    /**
     * The bundle always holds the resetId key, even when the caller passes no id and the default
     * is used.
     */
    fun toSetup(resetId: String = ""): NavDirections = ToSetupFragment(resetId)
  }
}
