/*
 * Supplies the single argument-free navigation action from the quit dialog to the create-account
 * screen.
 */
package com.teldelor.newmove.fragment.verify_email

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class VerifyEmailQuitDialogFragmentDirections private constructor() {
  companion object {
    fun actionToCreateAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.toCreateAccountFragment)
  }
}
