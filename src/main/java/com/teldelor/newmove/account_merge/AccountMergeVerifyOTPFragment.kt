/*
 * Runs the OTP step of an account merge. submitOtp sends the code through verifyOtp, and when that
 * flow succeeds, its request code is passed to mergeAccount, whose success then navigates on. Both
 * flows are collected in the view lifecycle scope, and their errors, plus the verify step's
 * loading state, are forwarded to viewModel.setOtpEvent. The identifier and OTP channel are
 * re-read from appCache.accountMerge on every access. The page reached after a merge depends on
 * checkAccountMergeUseCase.isPasswordResetRequired.
 */
package com.teldelor.newmove.account_merge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teldelor.newmove.account_merge.use_case.AccountMergeUseCase
import com.teldelor.newmove.account_merge.use_case.CheckAccountMergeUseCase
import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.view.ContactCSView
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.external.api.model.User
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class AccountMergeVerifyOTPFragment : Hilt_AccountMergeVerifyOTPFragment() {

    @Inject
    lateinit var verifyOtp: VerifyOTP

    @Inject
    lateinit var accountMergeUseCase: AccountMergeUseCase

    @Inject
    lateinit var checkAccountMergeUseCase: CheckAccountMergeUseCase

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * With no cached merge record, this yields an empty string, and verification is sent with it.
     */
    override val identifier: String
        get() = this.appCache.accountMerge?.identifier ?: ""

    /**
     * Only the TYPE_SGFindex user type gets an email OTP; every other type, and a missing merge
     * record, gets a phone OTP.
     */
    override val otpType: OtpType
        get() = if (appCache.accountMerge?.userType == User.UserType.TYPE_SGFindex) OtpType.TYPE_EMAIL else OtpType.TYPE_PHONE

    override fun onViewReady() {
        analyticsManager.trackOtpViaPhone()
    }

    override fun submitOtp(otp: String) {
        // Collection stops when the fragment's view is destroyed, so results arriving after that
        // are dropped.
        verifyOtp.verifyOtp(otp, identifier, otpType).onEach {
            when (it) {
                is UIState.Error -> {
                    viewModel.setOtpEvent(UIState.Error(it.errorCode, it.exception))
                }

                is UIState.Loading -> {
                    viewModel.setOtpEvent(UIState.Loading())
                }

                is UIState.Success -> {
                    // A success with no data or no requestCode still goes on to the merge, with an
                    // empty request code.
                    val requestCode = it.data?.requestCode ?: ""
                    // Only starts a second collection and returns; it does not wait for the merge
                    // result.
                    accountMerge(requestCode)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Runs right after launchIn returns, so the submit is tracked before any verification
        // result arrives.
        trackOtpSubmit()
    }

    private suspend fun accountMerge(requestCode: String) {
        // Loading emissions fall into the empty else branch, so no new OTP event is sent while the
        // merge runs.
        accountMergeUseCase.mergeAccount(requestCode, appCache.accountMerge?.userType).onEach {
            when (it) {
                is UIState.Error -> {
                    viewModel.setOtpEvent(UIState.Error(it.errorCode, it.exception))
                }

                is UIState.Success -> {
                    Timber.d("Account Merge Success: ${it.data}")
                    // navigateToNextPage ignores its argument, so the empty string has no effect.
                    navigateToNextPage("")
                }

                else -> {
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun trackOtpSubmit() {
        analyticsManager.trackOtpViaPhoneCta()
    }

    override fun navigateToNextPage(requestCode: String) {
        // A required password reset takes precedence over the success dialog.
        if (checkAccountMergeUseCase.isPasswordResetRequired) {
            findNavController().navigate(
                AccountMergeVerifyOTPFragmentDirections.toChangePasswordFragment()
            )
        } else {
            findNavController().navigate(
                AccountMergeVerifyOTPFragmentDirections.toAccountMergeSuccessDialog()
            )
        }
    }

    override fun onOtpFailed() {
        analyticsManager.trackOtpViaPhoneInvalid()
    }

    override fun onOtpSucceeded() {
        analyticsManager.trackOtpViaPhoneVerified()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set before delegating to super.onCreateView, so anything reading the flag during that
        // call already sees true.
        viewModel.isAccountMerge = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Composable
    override fun GetHeader() {
        MoveHeader(
            title = translateOrEmpty(LocalizationKey.VerifyAccountOtpTitle, "Verify account")
        )
    }

    @Composable
    override fun GetPageEnd() {
        // Adds 12dp of space, a divider and then 32dp of space between the content above and the
        // help view.
        Spacer(modifier = Modifier.height(12.dp))
        Divider(color = MoveColor.navy06)
        Spacer(modifier = Modifier.height(32.dp))

        ContactCSView(descText = translateOrEmpty(
            LocalizationKey.AccountMergeOTPNeedHelp,
            "Need help on getting OTP? Contact our Customer Centre to update your details"
        ))
    }
}
