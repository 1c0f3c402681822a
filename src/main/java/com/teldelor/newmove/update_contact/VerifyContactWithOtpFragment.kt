/*
 * Drives the OTP step of changing a contact email: the entered code is verified against the email
 * passed in the navigation arguments, and only after that succeeds is the contact update started
 * on a view model shared across the activity. The result of that update arrives on the shared view
 * model's state flow, which is collected for the life of the view. A success ends the activity
 * with RESULT_OK, and a failure becomes an OTP error event. Both flows show and dismiss the same
 * progress dialog. The shared update state is reset when the view is destroyed.
 */
package com.teldelor.newmove.update_contact

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.dacadoo.fragment.DacadooErrorDialogFragment
import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.view.ContactCSView
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.update_contact.UpdateContactInfoViewModel.UpdateUIState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifyContactWithOtpFragment : Hilt_VerifyContactWithOtpFragment(), DacadooErrorDialogFragment.Callback {
    /**
     * The email here is the identifier the OTP is checked against.
     */
    val args by navArgs<VerifyContactWithOtpFragmentArgs>()

    /**
     * Scoped to the activity, so this instance and its update state outlive this fragment's view;
     * onDestroyView clears that state.
     */
    private val updateContactVM by activityViewModels<UpdateContactInfoViewModel>()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var verifyOtp: VerifyOTP

    override fun onResendOtp() {
        analyticsManager.trackUpdateEmailResendOtp()
    }

    /**
     * Verification is launched first, and the button press is tracked after that.
     */
    override fun submitOtp(otp: String) {
        onVerifyOtp(otp)
        analyticsManager.trackUpdateEmailOtpCta()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super so that state this screen left in the activity-scoped view model is
        // cleared whenever its view goes away.
        updateContactVM.resetUpdateUIState()
    }

    override val identifier: String
        get() = args.email

    override val otpType: OtpType
        get() = OtpType.TYPE_EMAIL

    @Composable
    override fun GetHeader() {
        MoveHeader(
            title = translateOrEmpty(LocalizationKey.VerifyOtpTitle, "Verify OTP"),
            navIcon = NavIcon.BACK,
            fontSize = 26.sp,
            onClick = { findNavController().popBackStack() })
    }

    @Composable
    override fun GetPageEnd() {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(12.dp))

        Divider(modifier = Modifier.fillMaxWidth(), color = MoveColor.instance.navy06)

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(32.dp))

        ContactCSView(
            descText = translateOrEmpty(LocalizationKey.TwoFactorAuthHelpText),
            email = translateOrEmpty(LocalizationKey.AuthenticationCSEmail),
            phone = translateOrEmpty(LocalizationKey.AuthenticationCSPhone),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUIState()
        analyticsManager.trackUpdateEmailOtpPage()
    }

    private fun observeUIState() {
        // This runs in the view's scope rather than the fragment's, so collection lasts until the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector gets every emitted state, including null, and null is handled by
            // dismissing the progress dialog.
            updateContactVM.updateUIStateFlow.collect(UpdateStateCollector(this@VerifyContactWithOtpFragment))
        }
    }

    private fun onVerifyOtp(otp: String) {
        // Each submit starts a new collection in the view's scope, so any verification still
        // running is cancelled with the view.
        verifyOtp.verifyOtp(otp, identifier, otpType)
            .onEach { state ->
                when (state) {
                    is UIState.Success -> {
                        progressDialogManager.dismiss()
                        // The update result is not returned here; it comes back through
                        // updateUIStateFlow, which observeUIState collects.
                        updateContactVM.updateContact()
                        analyticsManager.trackUpdateEmailOtpVerified()
                    }
                    is UIState.Error -> {
                        progressDialogManager.dismiss()
                        // The error is re-emitted with the same code and exception, so the OTP
                        // screen gets the verifier's details.
                        viewModel.setOtpEvent(UIState.Error(state.errorCode, state.exception))

                        // Only error code 2002 is reported as an invalid-OTP analytics event;
                        // other errors are shown but not tracked.
                        if (state.errorCode == 2002) {
                            analyticsManager.trackUpdateEmailInvalidOtp()
                        }
                    }
                    is UIState.Loading -> {
                        progressDialogManager.show(childFragmentManager)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Holds the fragment so that each update state can reach its progress dialog, view model and
     * activity from outside the fragment body.
     */
    private class UpdateStateCollector(private val fragment: VerifyContactWithOtpFragment) :
            FlowCollector<UpdateUIState?> {
        override suspend fun emit(value: UpdateUIState?) {
            handleUpdateState(value)
        }

        private suspend fun handleUpdateState(state: UpdateUIState?) {
            when (state) {
                is UpdateUIState.Loading -> {
                    fragment.progressDialogManager.show(fragment.childFragmentManager)
                }
                is UpdateUIState.Success -> {
                    fragment.progressDialogManager.dismiss()
                    (fragment.activity)?.setResult(Activity.RESULT_OK)
                    fragment.activity?.finish()
                }
                is UpdateUIState.Error -> {
                    fragment.progressDialogManager.dismiss()
                    // An update failure is shown as a plain OTP error with no code or exception,
                    // unlike verification failures.
                    fragment.viewModel.setOtpEvent(UIState.Error())
                }
                else -> {
                    // Null and any other state only close the dialog, so a reset state leaves no
                    // spinner behind.
                    fragment.progressDialogManager.dismiss()
                }
            }
        }
    }

    override fun onRetry() {
        // Retrying from the error dialog leaves this screen instead of resubmitting.
        findNavController().popBackStack()
    }
}
