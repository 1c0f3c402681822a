/*
 * Builds the navigation actions that leave the user identity dialog. One goes to the activate-move
 * destination with no arguments, and one goes to the eligible-policy dialog carrying a
 * MoveAccountType.
 */
package com.teldelor.newmove.sign_in.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R
import java.io.Serializable

class CreateAccountUserIdentityDialogDirections private constructor() {
  private data class ToMoveEligiblePolicyDialog(
    public val accountType: MoveAccountType
  ) : NavDirections {
    public override val actionId: Int = R.id.toMoveEligiblePolicyDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // MoveAccountType is an enum that does not implement Parcelable, so it fails this check.
        // As an enum it is Serializable, so the putSerializable branch is taken, storing it under
        // the key accountType.
        if (Parcelable::class.java.isAssignableFrom(MoveAccountType::class.java)) {
          result.putParcelable("accountType", this.accountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoveAccountType::class.java)) {
          result.putSerializable("accountType", this.accountType as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun toActivateMove(): NavDirections = ActionOnlyNavDirections(R.id.toActivateMoveFragment)

    public fun toMoveEligiblePolicy(accountType: MoveAccountType): NavDirections =
        ToMoveEligiblePolicyDialog(accountType)
  }
}
