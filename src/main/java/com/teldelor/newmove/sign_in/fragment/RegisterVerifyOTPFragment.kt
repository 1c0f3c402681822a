/*
 * Runs the email OTP step of registration. The code is checked by one of two paths, chosen by
 * whether the view model treats the account type as staff or agent, and progress is reported
 * through the view model's OTP event. For other users, a successful code can first trigger account
 * activation using data held in an activity-scoped view model. The email is then marked verified
 * in the cache and the user is routed onward. Back presses and the change-email link both lead to
 * a quit-confirmation dialog.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R
import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.noRippleClickable
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.sign_in.dialog.MoveAccountType
import com.teldelor.newmove.sign_in.dialog.accountTypeFromBundle
import com.teldelor.newmove.sign_in.dialog.accountTypeToBundle
import com.teldelor.newmove.sign_in.fragment.viewmodel.ActivateMoveViewModel
import com.teldelor.newmove.sign_in.use_case.ActivateMove
import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic
import com.teldelor.newmove.sign_in.use_case.ResumePage
import com.teldelor.newmove.tool.advertising.AdIdManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.debounced
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class RegisterVerifyOTPFragment : Hilt_RegisterVerifyOTPFragment() {
    @Inject
    lateinit var verifyOtp: VerifyOTP

    @Inject
    lateinit var activateMove: ActivateMove

    @Inject
    lateinit var registerResumeLogic: RegisterResumeLogic

    @Inject
    lateinit var adIdManager: AdIdManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    override lateinit var biometricManager: BiometricManager

    /**
     * Scoped to the activity rather than this fragment, so values such as docNumber, dob and
     * isInputVerified are shared with other fragments of the same activity.
     */
    private val activateMoveViewModel: ActivateMoveViewModel by activityViewModels()

    // Account type from the arguments, falling back to the one stored in the view model
    private val accountType: MoveAccountType? by lazy {
        // Resolved only once, on first access; later changes to the stored value are not seen
        // through this property.
        arguments?.accountTypeFromBundle() ?: viewModel.accountTypeStored
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerResumeLogic.setResumePage(ResumePage.REGISTER_OTP)

        // Tied to viewLifecycleOwner, so the callback is removed with the view; it replaces the
        // default pop with navigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) {
            navigateBack()
        }
        // Writes the resolved type back to the view model, so a type that arrived only in the
        // arguments is also stored there.
        viewModel.setAccountType(accountType)
    }

    @Composable
    override fun GetHeader() = MoveHeader(LocalizationKey.VerifyAccountOtpTitle.translateOrEmpty("Verify account")) {}

    @Composable
    override fun GetPageEnd() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(Modifier.height(12.dp))
            Divider(color = MoveColor.navy06)
            Spacer(Modifier.height(20.dp))
            // The link goes through navigateBack, the same route as a back press, so it opens the
            // quit dialog instead of returning directly.
            MoveHtmlText(
                text = LocalizationKey.VerifyOtpChangeEmail.translateOrEmpty("Change Email"),
                style = MoveTypography.subBody,
                fontResId = R.font.html_font_family_regular_demibold,
                modifier =
                    Modifier
                        .noRippleClickable(onClick = debounced { navigateBack() }),
            )
        }
    }

    override fun onViewReady() {
        analyticsManager.trackVerifyEmailRegistration()
    }

    override fun submitOtp(otp: String) {
        if (viewModel.isStaffOrAgent(accountType)) {
            onStaffAgentSubmitOtp(otp)
        } else {
            onNonPolicySubmitOtp(otp)
        }
    }

    override fun onOtpFailed() {
        analyticsManager.trackVerifyEmailInvalidOtp()
    }

    override fun onOtpSucceeded() {
        analyticsManager.trackVerifyEmailOtpVerified()
    }

    override val otpType: OtpType
        get() = OtpType.TYPE_EMAIL

    override fun navigateToNextPage(requestCode: String) {
        Timber.d("navigateToNextPage: accountType = $accountType")

        // A valid Move user takes priority over the account type: a staff member whose cached
        // member is valid still goes to the success page.
        val casMember = appCache.getCasMember()
        val isValidMoveUser = casMember != null && casMember.isValidMoveUser

        if (isValidMoveUser) {
            findNavController().navigate(
                RegisterVerifyOTPFragmentDirections.toCreateAccountSuccess(),
            )
        } else if (viewModel.isStaffOrAgent(accountType)) {
            Timber.d("navigateToNextPage: accountType = ${viewModel.isStaffOrAgent(accountType)}")
            // The staff path never reaches onOtpVerified, so the email is marked verified here
            // before moving on.
            markEmailVerified()
            // Unlike the other branches, this uses the raw action id so the account type can
            // travel in the bundle.
            findNavController().navigate(
                R.id.toSetupTrackerV2Fragment,
                accountTypeToBundle(accountType),
            )
        } else {
            findNavController().navigate(
                RegisterVerifyOTPFragmentDirections.toSetupTrackerV2(),
            )
        }
    }

    private fun onNonPolicySubmitOtp(otp: String) {
        Timber.d("onNonPolicySubmitOtp")
        // The flow is collected in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        verifyOtp.verifyOtp(
            otp = otp,
            identifier = identifier,
            requestType = otpType,
        ).onEach {
            when (it) {
                is UIState.Error -> {
                    viewModel.setOtpEvent(UIState.Error(it.errorCode, it.exception))
                    onOtpFailed()
                }
                is UIState.Success -> {
                    // requestCode is null when the success state carries no data.
                    onOtpVerified(
                        it.data?.requestCode,
                    )
                }

                is UIState.Loading -> {
                    viewModel.setOtpEvent(UIState.Loading())
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // launchIn returns without waiting, so this event fires on submit, before any result
        // arrives.
        analyticsManager.trackVerifyEmailCta()
    }

    private suspend fun onOtpVerified(requestCode: String?) {
        // When the earlier inputs are verified, activation must succeed before the email is marked
        // verified and success is emitted.
        val isVerified = activateMoveViewModel.isInputVerified
        if (isVerified) {
            activateMove.activate(
                id = activateMoveViewModel.docNumber,
                birthday = activateMoveViewModel.dob,
                selectedIdentificationDocument = activateMoveViewModel.getSelectedIdentificationDocument(),
            ).onEach {
                // Activation errors reuse the OTP error event; Loading emits nothing, so the
                // screen keeps whatever event it last had.
                when (it) {
                    is UIState.Error -> {
                        viewModel.setOtpEvent(UIState.Error(it.errorCode, it.exception))
                    }
                    is UIState.Success -> {
                        Timber.d("activate move key finished")
                        adIdManager.trackAdvertisingId(context?.applicationContext)
                        markEmailVerified()
                        viewModel.setOtpEvent(UIState.Success(requestCode))
                    }

                    is UIState.Loading -> {
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        } else {
            // With no verified inputs, the same three steps run immediately without activation.
            adIdManager.trackAdvertisingId(context?.applicationContext)
            markEmailVerified()
            viewModel.setOtpEvent(UIState.Success(requestCode))
        }
        // This runs as soon as the OTP is accepted, because the activation flow above is launched,
        // not awaited, so the event is tracked whatever activation later returns.
        onOtpSucceeded()
    }

    private fun markEmailVerified() {
        // If the cache holds no new user model, the also block still runs and passes null back to
        // setEncryptedNewUserModel.
        appCache.getNewUserModel()?.apply {
            // apply changes the cached object and returns it, so also writes that same changed
            // model back through the encrypted setter.
            isEmailVerified = true
        }.also { newUserModel ->
            appCache.setEncryptedNewUserModel(newUserModel)
        }
    }

    private fun onStaffAgentSubmitOtp(otp: String) {
        Timber.d("onStaffAgentSubmitOtp")

        // If the account type or its value is null, nothing is submitted and no OTP event is set.
        accountType?.value?.let { accountType ->
            viewModel.verifyOTPForStaffAgent(identifier, otp, accountType)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun navigateBack() {
        val navDestination = findNavController().currentDestination
        // The dialog action is navigated from this fragment's destination, so nothing happens once
        // another destination, such as the dialog itself, is current; this stops repeat presses
        // from stacking dialogs.
        if (navDestination != null && navDestination.id == R.id.registerVerifyOTPFragment) {
            findNavController().navigate(
                RegisterVerifyOTPFragmentDirections.toVerifyEmailQuitDialog(),
            )

            // Tracked only when the dialog was actually opened.
            analyticsManager.trackChangeEmailRegistration()
        }
    }
}
