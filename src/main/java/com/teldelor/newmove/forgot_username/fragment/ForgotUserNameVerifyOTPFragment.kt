/*
 * Verifies the one-time code for the forgot-username flow and, once it is accepted, fetches the
 * account's user names and opens the success screen with them. submitOtp collects the verify flow
 * and, on Success, calls fetchForgotUserName, which collects the username request and passes its
 * data to navigateToUserNames. Both flows are launched in viewLifecycleOwner.lifecycleScope, so
 * they stop when this fragment's view is destroyed. Failures from either step reach the shared
 * viewModel through setOtpEvent.
 */
package com.teldelor.newmove.forgot_username.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.dacadoo.fragment.DacadooErrorDialogFragment
import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.external.api.facade.model.ForgotUserNameResponse
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.forgot_username.use_case.ForgotUserNameViewUseCase
import com.teldelor.newmove.sign_in.use_case.IdentifierHandling
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ForgotUserNameVerifyOTPFragment : Hilt_ForgotUserNameVerifyOTPFragment(), DacadooErrorDialogFragment.Callback {

    @Inject
    lateinit var forgotUserNameViewUseCase: ForgotUserNameViewUseCase

    @Inject
    lateinit var verifyOtp: VerifyOTP

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var identifierHandling: IdentifierHandling

    val args: ForgotUserNameVerifyOTPFragmentArgs by navArgs()

    /**
     * The identifier is read from the navigation args and normalised on every access, and that
     * value is what gets sent with the code.
     */
    override val identifier: String
        get() = identifierHandling.normalizeIdentifier(args.identifier)

    override val otpType: OtpType
        get() = args.otpType

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This flag is set before super.onCreateView runs, so it is already in place while the
        // inherited view is built.
        viewModel.isMaskedVerifyChannelText = true

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Composable
    override fun GetHeader() {
        MoveHeader(
            title = translateOrEmpty(LocalizationKey.VerifyAccountOtpTitle, "Verify account"),
            navIcon = NavIcon.BACK,
            style = MoveTypography.h3DemiBold,
            fontSize = 26.sp,
            onClick = createSafeClick {
                // The back icon returns to the previous destination without verifying.
                findNavController().navigateUp()
            }
        )
    }

    @Composable
    override fun GetBodySpacer() {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
        )

        Divider(color = MoveColor.navy06)

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
        )
    }

    /**
     * Each of the next six hooks only records an analytics event for this flow.
     */
    override fun onErrorViewCreated() {
        analyticsManager.trackForgotUsernameError()
    }

    override fun onProceed() {
        analyticsManager.trackForgotUsernameOtpCta()
    }

    override fun onOtpFailed() {
        analyticsManager.trackForgotUsernameInvalidOtp()
    }

    override fun onOtpSucceeded() {
        analyticsManager.trackForgotUsernameOtpVerified()
    }

    override fun onResendOtp() {
        analyticsManager.trackForgotUsernameResendOtp()
    }

    override fun onViewReady() {
        analyticsManager.trackForgotUsernameOtpPage()
    }

    override fun onRetry() {
        // A retry here leaves the screen through a back press instead of sending the code again.
        requireActivity().onBackPressed()
    }

    override fun submitOtp(otp: String) {
        verifyOtp.verifyOtp(
            otp = otp,
            identifier = identifier,
            requestType = otpType,
        ).onEach { uiState ->
            when (uiState) {
                is UIState.Loading -> {
                    viewModel.setOtpEvent(UIState.Loading())
                }
                is UIState.Success -> fetchForgotUserName()
                is UIState.Error -> {
                    viewModel.setOtpEvent(UIState.Error(uiState.errorCode, uiState.exception))

                    // onOtpFailed runs after the error event is set, which records the invalid
                    // code.
                    onOtpFailed()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun fetchForgotUserName() {
        // The verification is recorded as successful before the username request starts.
        onOtpSucceeded()

        // A missing token is passed to the request as an empty string.
        forgotUserNameViewUseCase.forgotUserName(args.token ?: "").onEach { uiState ->
            progressDialogManager.dismiss()
            when (uiState) {
                is UIState.Success -> navigateToUserNames(uiState.data)
                is UIState.Loading -> progressDialogManager.show(childFragmentManager)
                else -> viewModel.setOtpEvent(UIState.Error(uiState.errorCode, uiState.exception))
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun navigateToUserNames(data: ForgotUserNameResponse?) {
        val userNameList = mutableListOf<String>()

        // Phone numbers are shown with the local "0" prefix instead of "+84"
        data?.username?.let {
            if (!it.isNullOrEmpty()) {
                // replace swaps every "+84" in the string, not only a leading one.
                userNameList.add(it.replace("+84", "0"))
            }
        }

        data?.mobile?.let {
            if (!it.isNullOrEmpty()) {
                userNameList.add(it.replace("+84", "0"))
            }
        }

        data?.email?.let {
            if (!it.isNullOrEmpty()) {
                // Email addresses are added without any change.
                userNameList.add(it)
            }
        }

        // The list becomes the userNames argument of the success screen, and it may be empty if
        // the response has no values or is null.
        val direction = ForgotUserNameVerifyOTPFragmentDirections.toForgotUserNameSuccessFragment(
            userNameList.toTypedArray()
        )
        findNavController().navigate(direction)
    }
}
