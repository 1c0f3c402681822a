/*
 * Supplies the argument-free action from the account-merge info screen to OTP verification,
 * carrying only the action id.
 */
package com.teldelor.newmove.account_merge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class AccountMergeInfoFragmentDirections private constructor() {
  public companion object {
    public fun toAccountMergeVerifyOtp(): NavDirections =
        ActionOnlyNavDirections(R.id.toAccountMergeVerifyOTPFragment)
  }
}
