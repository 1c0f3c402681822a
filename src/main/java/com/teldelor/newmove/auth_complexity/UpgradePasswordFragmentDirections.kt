/*
 * Builds the navigation actions that leave the upgrade-password screen: an argument-free action to
 * the success screen and an action to the error dialog that carries three arguments. Both come
 * only from the companion factories, because the outer constructor and the argument-carrying class
 * are private. The argument Bundle is rebuilt each time arguments is read.
 */
package com.teldelor.newmove.auth_complexity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R
import java.io.Serializable

class UpgradePasswordFragmentDirections private constructor() {
  private data class ToUpdatePasswordErrorDialog(
    public val errorMessage: String,
    public val isProfileEntry: Boolean,
    public val entryPoint: UpgradePasswordErrorEntryPoint,
  ) : NavDirections {
    public override val actionId: Int = R.id.toUpdatePasswordErrorDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("errorMessage", this.errorMessage)
        result.putBoolean("isProfileEntry", this.isProfileEntry)
        // The entry point is stored as Parcelable if its type implements it, otherwise as
        // Serializable; if it is neither, no entryPoint key is written at all.
        if (Parcelable::class.java.isAssignableFrom(UpgradePasswordErrorEntryPoint::class.java)) {
          result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpgradePasswordErrorEntryPoint::class.java)) {
          result.putSerializable("entryPoint", this.entryPoint as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun toUpgradePasswordSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toUpgradePasswordSuccessFragment)

    /**
     * Called with no arguments, this yields an empty message, isProfileEntry false and entry point
     * NONE.
     */
    public fun toUpdatePasswordErrorDialog(
      errorMessage: String = "",
      isProfileEntry: Boolean = false,
      entryPoint: UpgradePasswordErrorEntryPoint = UpgradePasswordErrorEntryPoint.NONE,
    ): NavDirections = ToUpdatePasswordErrorDialog(errorMessage, isProfileEntry, entryPoint)
  }
}
