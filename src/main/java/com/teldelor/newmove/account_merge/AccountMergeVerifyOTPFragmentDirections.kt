/*
 * Wraps each resource action ID in ActionOnlyNavDirections, which carries no arguments; the
 * private constructor leaves the companion as the only entry point.
 */
package com.teldelor.newmove.account_merge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class AccountMergeVerifyOTPFragmentDirections private constructor() {
    companion object {
        fun toAccountMergeSuccessDialog(): NavDirections = ActionOnlyNavDirections(R.id.toAccountMergeSuccessDialog)
        fun toChangePasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.toChangePasswordFragment)
    }
}
