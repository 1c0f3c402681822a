/*
 * Runs the OTP step of an account merge password change. submitOtp verifies the entered code, a
 * successful check passes the returned request code to updatePassword, and a successful password
 * change opens the success dialog. The identifier and the OTP channel both come from
 * appCache.accountMerge, while viewModel, appCache and the overridden hooks belong to the
 * superclass. Errors from both verification and password change are posted to viewModel through
 * setOtpEvent, and a separate eventChangePassError observer hands its error to the previous screen
 * and pops this one. Analytics calls record the prompt, each submission and the OTP success and
 * failure hooks.
 */
package com.teldelor.newmove.account_merge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.newmove.account_merge.use_case.AccountMergeChangePasswordUseCase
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

@AndroidEntryPoint
class AccountMergePasswordOTPFragment : Hilt_AccountMergePasswordOTPFragment() {
    /**
     * Navigation arguments; only password is read, and it is sent unchanged as the new password in
     * updatePassword.
     */
    private val args: AccountMergePasswordOTPFragmentArgs by navArgs()

    @Inject
    lateinit var verifyOtp: VerifyOTP

    @Inject
    lateinit var accountMergeChangePasswordUseCase: AccountMergeChangePasswordUseCase

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private fun trackOtpCta() {
        analyticsManager.trackUpgradePasswordOtpCta()
    }

    // Hands a password change error back to the previous screen and closes this one
    private fun setupErrorObserver() {
        viewModel.eventChangePassError.observe(viewLifecycleOwner) {
            // The error goes onto the previous entry's SavedStateHandle before popBackStack,
            // because once this screen is popped previousBackStackEntry no longer refers to that
            // screen.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("BINDING_UPDATE_PASSWORD_ERROR_KEY", it)
            findNavController().popBackStack()
        }
    }

    /**
     * Changes the password using the request code from a successful OTP check. Loading is ignored,
     * so only verification posts a loading state. Success navigates with an empty code, which
     * navigateToNextPage does not use.
     */
    private fun updatePassword(reqCode: String) {
        accountMergeChangePasswordUseCase
            .changePassword(identifier = identifier, password = args.password, requestCode = reqCode)
            .onEach {
                when (it) {
                    is UIState.Error -> viewModel.setOtpEvent(UIState.Error(errorCode = it.errorCode, exception = it.exception))
                    is UIState.Loading -> {}
                    is UIState.Success -> navigateToNextPage("")
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The requestCode argument is ignored, so every call opens the success dialog.
     */
    override fun navigateToNextPage(requestCode: String) {
        findNavController()
            .navigate(
                AccountMergePasswordOTPFragmentDirections
                    .toAccountMergeSuccessDialog()
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupErrorObserver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before super.onCreateView, so the flag is already true while the inherited view is
        // built.
        viewModel.isAccountMerge = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Falls back to an empty string when no merge data is cached.
     */
    override val identifier: String
        get() = appCache.accountMerge?.identifier ?: ""

    // SGFindex users receive the OTP by e-mail, everyone else by phone
    override val otpType: OtpType
        get() {
            // A null accountMerge also gives phone, because null never equals TYPE_SGFindex.
            return if (appCache.accountMerge?.userType == User.UserType.TYPE_SGFindex) {
                OtpType.TYPE_EMAIL
            } else OtpType.TYPE_PHONE
        }

    @Composable
    override fun GetHeader() {
        MoveHeader(
            title = LocalizationKey.VerifyAccountOtpTitle.translateOrEmpty("Verify account")
        )
    }

    override fun onOtpSucceeded() {
        analyticsManager.trackUpgradePasswordOtpVerified()
    }

    override fun onOtpFailed() {
        analyticsManager.trackUpgradePasswordInvalidOtp()
    }

    @Composable
    override fun GetPageEnd() {
        Spacer(modifier = Modifier.size(12.dp))
        Divider(color = MoveColor.instance.navy06)
        Spacer(modifier = Modifier.size(32.dp))
        ContactCSView(
            LocalizationKey.AccountMergeOTPNeedHelp.translateOrEmpty(
                "Need help on getting OTP? Contact our Customer Centre to update your details"
            )
        )
    }

    override fun onViewReady() {
        analyticsManager.trackUpgradePasswordOtpPrompt()
    }

    /**
     * Launches verification on the view lifecycle scope, so collection stops when the view is
     * destroyed. trackOtpCta runs right after the launch, once per submission whatever the result.
     */
    override fun submitOtp(otp: String) {
        verifyOtp
            .verifyOtp(
                otp = otp,
                identifier = identifier,
                requestType = otpType
            )
            .onEach {
                when (it) {
                    is UIState.Error -> {
                        viewModel.setOtpEvent(UIState.Error(errorCode = it.errorCode, exception = it.exception))
                    }
                    is UIState.Loading -> viewModel.setOtpEvent(UIState.Loading())
                    is UIState.Success -> {
                        val resp = it.data
                        // A missing response or request code still calls updatePassword, passing
                        // an empty request code.
                        updatePassword(resp?.requestCode ?: "")
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        trackOtpCta()
    }
}
