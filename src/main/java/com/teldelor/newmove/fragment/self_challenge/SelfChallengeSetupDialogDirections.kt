/*
 * Builds the navigation actions that leave the setup dialog. One goes to the info dialog and
 * carries no arguments. The other goes to the customize fragment and carries resetId in a Bundle
 * under the key "resetId". Callers use only the companion factories, since the outer class cannot
 * be instantiated.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class SelfChallengeSetupDialogDirections private constructor() {
  private class ToSetupCustomizeFragment(
    val resetId: String
  ) : NavDirections {
    override val actionId: Int = R.id.toSetupCustomizeFragment
    /**
     * A fresh Bundle is built on every read, so edits to a returned bundle never reach this object
     * or later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("resetId", this.resetId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Only resetId decides equality, so two actions with the same id compare equal and hash
      // alike.
      if (other !is ToSetupCustomizeFragment) return false

      if (resetId != other.resetId) return false

      return true
    }

    override fun hashCode(): Int {
      return resetId.hashCode()
    }

    override fun toString(): String {
      return "ToSetupCustomizeFragment(resetId=$resetId)"
    }
  }

  companion object {
    fun toSelfChallengeInfoDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.toSelfChallengeInfoDialogFragment)

    fun toSetupCustomizeFragment(resetId: String): NavDirections =
        ToSetupCustomizeFragment(resetId)
  }
}
