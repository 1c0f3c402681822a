/*
 * Packs an identifier and a request code into a NavDirections for the toUpgradePasswordFragment
 * action; callers can only get one through the companion factory, since both classes have private
 * constructors.
 */
package com.teldelor.newmove.auth_complexity

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R

class VerifyOTPFragmentDirections private constructor() {
  private data class ToUpgradePasswordFragment(
    val identifier: String,
    val requestCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.toUpgradePasswordFragment

    override val arguments: Bundle
      get() {
      // Each read of arguments builds a new Bundle, so callers never share one instance.
      val result = Bundle()
      result.putString("identifier", this.identifier)
      result.putString("requestCode", this.requestCode)
      return result
    }
  }

  companion object {
    fun actionToUpgradePasswordFragment(identifier: String, requestCode: String): NavDirections =
        ToUpgradePasswordFragment(identifier, requestCode)
  }
}
