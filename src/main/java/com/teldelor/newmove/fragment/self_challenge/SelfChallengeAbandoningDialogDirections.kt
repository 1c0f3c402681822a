/*
 * Builds the navigation request for the toSetupFragment action. toSetupFragment wraps the reset id
 * in a private data class, and its arguments getter puts that id into a new Bundle under the key
 * "resetId" each time it is read.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R

class SelfChallengeAbandoningDialogDirections private constructor() {
  private data class ToSetupFragment(
    val resetId: String,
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
    fun toSetupFragment(resetId: String): NavDirections = ToSetupFragment(resetId)
  }
}
