/*
 * Builds the argument-free navigation action from the deletion warning screen to the
 * confirm-delete destination.
 */
package com.teldelor.newmove.delete_account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class AccountDeletionWarningFragmentDirections {
    companion object {
        fun toConfirmDelete(): NavDirections =
            ActionOnlyNavDirections(R.id.navigateToConfirmDelete)
    }
}
