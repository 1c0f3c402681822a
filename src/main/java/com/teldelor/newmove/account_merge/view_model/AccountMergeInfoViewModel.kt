/*
 * Supplies the list of account-merge steps to show on screen: one step if the use case reports a
 * password reset within an hour, otherwise three. Each step's text is translated lazily, once per
 * ViewModel, with an English default passed alongside its key.
 */
package com.teldelor.newmove.account_merge.view_model

import androidx.lifecycle.ViewModel
import com.teldelor.newmove.account_merge.use_case.CheckAccountMergeUseCase
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountMergeInfoViewModel @Inject constructor(
    private val accountMergeUseCase: CheckAccountMergeUseCase
) : ViewModel() {
    /**
     * Recomputed on every read, so it follows the use case's current flag. A recent reset leaves
     * only the OTP verification step.
     */
    val steps: List<String>
        get() = if (accountMergeUseCase.isPasswordResetWithinAnHour) {
            listOf(lineItem1)
        } else {
            listOf(lineItem1, lineItem2, lineItem3)
        }

    private val lineItem1 by lazy {
        translateOrEmpty(
            LocalizationKey.AccountMergeInfoItem1,
            "Verify your account with an OTP (One-Time Password)"
        )
    }

    private val lineItem2 by lazy {
        translateOrEmpty(LocalizationKey.AccountMergeInfoItem2, "Create a new password")
    }

    private val lineItem3 by lazy {
        translateOrEmpty(LocalizationKey.AccountMergeInfoItem3, "Use the new password to log in")
    }
}
