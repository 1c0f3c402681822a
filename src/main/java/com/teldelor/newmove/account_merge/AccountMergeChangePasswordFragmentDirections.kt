/*
 * Builds navigation actions for the change-password screen. Each private data class pairs an
 * action id with a getter that packs its fields into a fresh Bundle under fixed keys, and the
 * companion factory returns one as plain NavDirections.
 */
package com.teldelor.newmove.account_merge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.auth_complexity.UpgradePasswordErrorEntryPoint
import java.io.Serializable

class AccountMergeChangePasswordFragmentDirections private constructor() {
  private data class ToAccountMergePasswordOTPFragment(
    public val password: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toAccountMergePasswordOTPFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads the value back under the key "password", so this key must match
        // its declared argument name.
        result.putString("password", this.password)
        return result
      }
  }

  private data class ToUpdatePasswordErrorDialog(
    public val errorMessage: String,
    public val entryPoint: UpgradePasswordErrorEntryPoint
  ) : NavDirections {
    public override val actionId: Int = R.id.toUpdatePasswordErrorDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("errorMessage", this.errorMessage)
        // The entry point is stored as a Parcelable if its type implements Parcelable, otherwise
        // as a Serializable. If it is neither, the key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(UpgradePasswordErrorEntryPoint::class.java)) {
          result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpgradePasswordErrorEntryPoint::class.java)) {
          result.putSerializable("entryPoint", this.entryPoint as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun toAccountMergePasswordOtp(password: String): NavDirections =
        ToAccountMergePasswordOTPFragment(password)
  }
}
