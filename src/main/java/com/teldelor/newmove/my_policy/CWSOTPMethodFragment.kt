/*
 * Sets up a Hilt-injected OTP method screen that defaults to phone delivery, loads the user's
 * mobile number and lets the user continue to OTP verification. Before starting the mobile fetch
 * and handing view creation to the superclass, onCreateView resets the inherited email and mobile
 * state, selects the phone type and turns on masking in the activity-scoped view model. The fetch
 * collects UI states while the view lifecycle lasts, drives the progress and error dialogs, and
 * stores the number in mobile. The CTA and navigateToVerify both depend on otpTypeOption being
 * non-null.
 */
package com.teldelor.newmove.my_policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.view.ContactCSView
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager
import com.teldelor.newmove.my_policy.use_case.CWSGetMobileUseCase
import com.teldelor.newmove.my_policy.viewmodel.CWSSignInViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CWSOTPMethodFragment : Hilt_CWSOTPMethodFragment() {

    /**
     * This view model is scoped to the activity, so the masking flag set here is shared with other
     * fragments that get it from the same activity.
     */
    private val viewModel: CWSSignInViewModel by activityViewModels()

    @Inject
    lateinit var cwsGetMobileUseCase: CWSGetMobileUseCase

    @Inject
    lateinit var errorDialogManager: ErrorDialogManager

    override fun navigateToVerify() {
        // Nothing happens when no OTP type is selected. The mobile value passed on is whatever the
        // fetch has stored, which stays an empty string until the fetch succeeds.
        otpTypeOption.value?.let {
            findNavController().navigate(CWSOTPMethodFragmentDirections.toServicingVerifyOTP(it, mobile.value))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Clearing both values here means a number left over from an earlier view is not passed on
        // while the fetch is still running.
        email.value = ""
        mobile.value = ""

        otpTypeOption.value = OtpType.TYPE_PHONE
        viewModel.isMaskingEnabled = true

        fetchMobileNumber()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun fetchMobileNumber() {
        cwsGetMobileUseCase.fetchMobile()
            .onEach { uiState ->
                progressDialogManager.dismiss()
                // The progress dialog is dismissed on every emission before this branch runs, so
                // it stays visible only between a Loading state and the next state.
                when (uiState) {
                    is UIState.Loading -> {
                        progressDialogManager.show(childFragmentManager)
                    }
                    is UIState.Error -> {
                        errorDialogManager.show(childFragmentManager)
                    }
                    is UIState.Success -> {
                        // A Success without data, or with data but no mobile, leaves mobile as an
                        // empty string.
                        mobile.value = uiState.data?.mobile ?: ""
                    }
                    else -> {
                        // No Action required
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @Composable
    override fun renderPageHeader() {
        MoveHeader(
            title = translateOrEmpty(
                LocalizationKey.AuthenticationTitle,
                "Authentication"
            ),
            navIcon = NavIcon.BACK,
            onClick = {
                activity?.onBackPressed()
            }
        )
    }

    @Composable
    override fun renderPageCta() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The button is enabled only while an OTP type is selected, which onCreateView sets to
            // phone.
            NewCTAPrimary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = LocalizationKey.AuthenticationCTA.translateOrEmpty(),
                enabled = otpTypeOption.value != null,
                onClick = createSafeClick {
                    navigateToVerify()
                }
            )
        }
    }

    @Composable
    override fun renderContactCSView() {
        ContactCSView(
            descText = translateOrEmpty(
                LocalizationKey.AuthenticationChangeEmailDesc,
                "Changed your email address or phone number? Please contact our customer centre for more information."
            ),
            email = LocalizationKey.CwsOtpCsEmail.translateOrEmpty(),
            phone = LocalizationKey.CwsOtpCsPhone.translateOrEmpty()
        )
    }
}
