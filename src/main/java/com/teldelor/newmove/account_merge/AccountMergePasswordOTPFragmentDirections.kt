/*
 * Exposes one argument-free navigation action, from the OTP fragment to the account merge success
 * dialog, behind a private constructor.
 */
package com.teldelor.newmove.account_merge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class AccountMergePasswordOTPFragmentDirections private constructor() {
    companion object {
        fun toAccountMergeSuccessDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.toAccountMergeSuccessDialog)
    }
}
