/*
 * Creates the one navigation action from this screen, carrying an Int entryPoint. The factory
 * wraps the value in a private data class, and each read of arguments builds a new Bundle holding
 * it under "entryPoint".
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.teldelor.move.R

@StabilityInferred(parameters = 0)
class CreateAccountSuccessFragmentDirections private constructor() {
  companion object {
    fun toSetupTrackerV2Fragment(entryPoint: Int): NavDirections =
        ToSetupTrackerV2Fragment(entryPoint)

    private data class ToSetupTrackerV2Fragment(
      val entryPoint: Int
    ) : NavDirections {
      override val actionId: Int = R.id.toSetupTrackerV2Fragment
      override val arguments: Bundle
        get() {
          val result = Bundle()
          // putInt stores the raw value. Nothing checks its range, so zero or negative values pass
          // through unchanged.
          result.putInt("entryPoint", this.entryPoint)
          return result
        }
    }
  }
}
