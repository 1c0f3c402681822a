/*
 * This fragment checks a one-time password during account identification and sends the user to the
 * right next screen based on the navigation arguments. submitOtp picks one of two flows. One flow
 * verifies the OTP, then either activates a Move key or opens account creation. The other flow
 * logs in with the OTP, stores the returned user data in an activity-scoped view model and opens
 * password creation. Error and loading states from both flows go to viewModel.setOtpEvent, and
 * analytics hooks record each step. Every flow is collected in the view lifecycle scope, so
 * collection stops when the view is destroyed.
 */
package com.teldelor.newmove.sign_in.fragment

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.move.R
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.view.ContactCSView
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyModel
import com.teldelor.newmove.fragment.movekey.navigateToMemberOffer
import com.teldelor.newmove.fragment.movekey.navigateToMoveKeySuccess
import com.teldelor.newmove.sign_in.fragment.viewmodel.DigitalOnboardShareVM
import com.teldelor.newmove.sign_in.use_case.ActivateMove
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP
import com.teldelor.newmove.utility.masked.maskAccountNumber
import com.teldelor.newmove.utility.masked.maskEmail
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class AccountIdentifyOTPFragment : Hilt_AccountIdentifyOTPFragment() {

    /**
     * Supplies the identifier, its type, the branching flags, and the docId and dob used for
     * activation.
     */
    val args: AccountIdentifyOTPFragmentArgs by navArgs()

    @Inject
    lateinit var verifyOtp: VerifyOTP

    @Inject
    lateinit var activateMove: ActivateMove

    /**
     * Scoped to the activity, so redeemEnable reflects state shared with other fragments of that
     * activity.
     */
    private val linkMoveKeyVM: LinkMoveKeyModel by activityViewModels()

    /**
     * Fetched from the activity's ViewModelProvider on first use, so every fragment in the
     * activity gets the same instance. requireActivity throws if the fragment is not attached at
     * that moment.
     */
    private val digitalOnboardVm: DigitalOnboardShareVM by lazy {
        ViewModelProvider(requireActivity()).get(DigitalOnboardShareVM::class.java)
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Each of these hooks only records an analytics event. onOtpSucceeded and onOtpFailed are also
     * called from this fragment's own result handlers.
     */
    override fun onProceed() {
        analyticsManager.trackCustomerIdentificationCta()
    }

    override fun onOtpFailed() {
        analyticsManager.trackCustomerIdentificationInvalidOtp()
    }

    override fun onOtpSucceeded() {
        analyticsManager.trackCustomerIdentificationOtpVerified()
    }

    override fun onResendOtp() {
        analyticsManager.trackCustomerIdentificationResendOtp()
    }

    override fun onViewReady() {
        analyticsManager.trackCustomerIdentificationOtpPage()
    }

    override fun submitOtp(otp: String) {
        // The comparison with true sends a null flag to the plain verification path, not to
        // digital onboarding.
        if (args.info.isDigitalOnboarding == true) {
            loginWithOtpForDigitalOnboard(otp)
        } else {
            verifyOtpAndContinue(otp)
        }
    }

    private fun verifyOtpAndContinue(otp: String) {
        // Each submission starts a new collector, so resubmitting runs a second verification
        // alongside any still in progress.
        verifyOtp.verifyOtp(otp, identifier, otpType)
            .onEach {
                when (it) {
                    is UIState.Success -> {
                        // When true, the flow activates a Move key. Otherwise it goes straight to
                        // account creation.
                        if (args.info.isIdentifyDashBoard) {
                            activateMoveKey(args.info?.selectedIdentificationDocument)
                        } else {
                            navigateToCreateAccount()
                        }
                        // Recorded once verification succeeds, even though the key activation
                        // started above is still asynchronous and may fail later.
                        onOtpSucceeded()
                    }
                    is UIState.Error -> {
                        // The error code and exception are passed on unchanged, so the shared OTP
                        // state shows the same failure.
                        this@AccountIdentifyOTPFragment.viewModel.setOtpEvent(UIState.Error(it.errorCode, it.exception))
                        onOtpFailed()
                    }
                    is UIState.Loading -> {
                        this@AccountIdentifyOTPFragment.viewModel.setOtpEvent(UIState.Loading())
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun activateMoveKey(selectedIdentificationDocument: String?) {
        activateMove.activate(args.info.docId, args.info.dob, selectedIdentificationDocument)
            .onEach {
                // The dialog is dismissed on every emission, including Loading just before it is
                // shown again. It therefore stays visible only while the latest state is Loading.
                progressDialogManager.dismiss()
                when (it) {
                    is UIState.Success -> {
                        Timber.d("Activate Move key Success: %s", it)
                        // Navigation and the activity result happen only after activation
                        // succeeds. An error leaves the user on this screen with the error event
                        // set.
                        returnResult()
                    }
                    is UIState.Error -> {
                        this@AccountIdentifyOTPFragment.viewModel.setOtpEvent(UIState.Error(it.errorCode, it.exception))
                        Timber.d(it.exception)
                    }
                    is UIState.Loading -> {
                        progressDialogManager.show(childFragmentManager)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun navigateToCreateAccount() {
        findNavController().navigate(R.id.toCreateAccountFragment)
    }

    private fun navigateToCreatePass(requestCode: String, username: String) {
        navigateToDigitalOnboarding(requestCode, username)
    }

    /**
     * The username and request code travel as bundle strings under these keys. A null username is
     * stored as a null value.
     */
    private fun navigateToDigitalOnboarding(requestCode: String, username: String?) {
        val bundle = Bundle()
        bundle.putString("DIGITAL_ONBOARDING_IDENTIFIER", username)
        bundle.putString("DIGITAL_ONBOARDING_REQUEST_CODE", requestCode)
        findNavController().navigate(R.id.navigateToDigitalOnboardingCreatePass, bundle)
    }

    private fun loginWithOtpForDigitalOnboard(otp: String) {
        loginWithOTP.digitalOnboard = true
        val params = loginWithOTP.loginWithOtp(otp, identifier = identifier, requestType = otpType)

        // The flag set above must already be in place when this flow runs; onDestroyView clears it back to
        // null.
        params.onEach { it ->
            when (it) {
                is UIState.Success -> {
                    // Missing fields fall back to empty strings. For example, a null data object
                    // navigates with requestCode "" and username "" rather than stopping.
                    val requestCode = it.data?.requestCode ?: ""
                    val username = it.data?.user?.username ?: ""
                    // The access data and user are saved in the shared view model before
                    // navigating, so they are set before the next destination opens.
                    digitalOnboardVm.setUserData(it.data?.access, it.data?.user)
                    navigateToCreatePass(requestCode, username)
                }
                is UIState.Error<*> -> {
                    viewModel.setOtpEvent(UIState.Error(it.errorCode, it.exception))
                    onOtpFailed()
                }
                is UIState.Loading<*> -> {
                    viewModel.setOtpEvent(UIState.Loading())
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun returnResult() {
        // redeemEnable chooses the member offer screen over the plain success screen.
        if (linkMoveKeyVM.redeemEnable) {
            navigateToMemberOffer()
        } else {
            navigateToMoveKeySuccess()
        }
        // The result is set on the host activity after navigation is requested. If the fragment is
        // detached, activity is null and no result is set.
        activity?.setResult(Activity.RESULT_OK)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loginWithOTP.digitalOnboard = null
    }

    private fun trackContactCentre() {
        analyticsManager.trackCsEmailOtp()
    }

    private fun trackHelpClick() {
        analyticsManager.trackCsPhoneNumber()
    }

    /**
     * Both getters read the arguments on each access. The base class and verifyChannelText rely on
     * them for every request.
     */
    override val identifier: String
        get() = args.info.identifier

    override val otpType: OtpType
        get() = args.info.identifierType

    /**
     * Footer below the OTP input. Each contact action only logs analytics here. The default text
     * is used when the localisation key has no translation.
     */
    @Composable
    override fun GetPageEnd() {
        Spacer(modifier = Modifier.height(12.dp))
        Divider(color = MoveColor.navy06)
        Spacer(modifier = Modifier.height(32.dp))
        ContactCSView(
            descText = translateOrEmpty(
                LocalizationKey.AccountIdentifyOTPNeedHelp,
                default = "Need help on getting OTP? Contact our Customer Centre to update your details"
            ),
            onEmailClick = {
                trackContactCentre()
            },
            onPhoneClick = {
                trackHelpClick()
            }
        )
    }

    @Composable
    override fun GetHeader() {
        // The back icon pops this destination off the navigation stack.
        MoveHeader(title = translateOrEmpty(LocalizationKey.AccountIdentifyOtpTitle, default = "Verify account"), navIcon = NavIcon.BACK, onClick = {
            findNavController().popBackStack()
        })
    }

    companion object {}

    /**
     * The when has no else branch, so these two branches cover every OtpType. String.format
     * inserts the masked identifier into the translated template for email or phone.
     */
    override val verifyChannelText: String
        get() = when (otpType) {
            OtpType.TYPE_EMAIL -> String.format(
                translateOrEmpty(LocalizationKey.AuthenticationEmailFormat, default = "Registered email address \n(sample@mail.example)"),
                identifier.maskEmail()
            )
            OtpType.TYPE_PHONE -> String.format(
                translateOrEmpty(LocalizationKey.AuthenticationPhoneFormat, default = "Registered phone number \n(852) 00000000"),
                identifier.maskAccountNumber()
            )
        }
}
