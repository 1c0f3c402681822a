/*
 * Verifies the forgot-password OTP and then opens the password reset screen. submitOtp runs the
 * OTP login use case and turns each state it emits into an OTP event on the inherited viewModel.
 * On success, it stores the returned tokens in the DSA session. Identifier, OTP type and date of
 * birth come from the navigation arguments, and the identifier is normalized first. The reset
 * screen receives the identifier and the request code.
 */
package com.teldelor.newmove.my_policy

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.dsaframework.utils.common.DSASessionManager
import com.teldelor.dsaframework.utils.error.DSAException
import com.teldelor.dsaframework.utils.model.DSAModel
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.external.api.app.model.CWSAccess
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.my_policy.use_case.CWSLoginWithOTP
import com.teldelor.newmove.sign_in.use_case.IdentifierHandling
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class CWSForgotPasswordVerifyOTPFragment : Hilt_CWSForgotPasswordVerifyOTPFragment() {

    val args: CWSForgotPasswordVerifyOTPFragmentArgs by navArgs()

    @Inject
    lateinit var cwsLoginWithOTP: CWSLoginWithOTP

    @Inject
    lateinit var identifierHandling: IdentifierHandling

    /**
     * Each read normalizes the raw argument again, so callers always get the normalized form,
     * never the value as typed.
     */
    override val identifier: String
        get() = identifierHandling.normalizeIdentifier(args.identifier)
    override val otpType: OtpType
        get() = args.otpType
    override val dob: String
        get() = args.dob

    /**
     * Save the access token to DSA. A failure is only logged.
     */
    private fun saveAccessToDsa(access: CWSAccess) {
        // Only DSAException is caught; any other exception from storeSession goes back to
        // submitOtp's onEach.
        try {
            DSASessionManager.storeSession(
                DSAModel.Token(
                    access.accessToken, access.refreshToken, access.expiresIn
                )
            )
            Timber.d("saveAccessToDSA success")
        } catch (e: DSAException) {
            Timber.i(e, "saveAccessToDSA failed")
        }
    }

    //for navigating to reset Password screen
    override fun navigateToNextPage(requestCode: String) {
        // The same normalized identifier used for the OTP login is passed on with the request
        // code.
        findNavController().navigate(
            CWSForgotPasswordVerifyOTPFragmentDirections.toUpgradePasswordFragment(
                identifier, requestCode
            )
        )
    }

    override fun submitOtp(otp: String){
        // Each call starts a new collection tied to the view lifecycle, so it stops when the view
        // is destroyed.
        cwsLoginWithOTP.loginWithOtp(
            otp,
            identifier,
            otpType
        ).onEach {
            when (it) {
                is UIState.Error -> {
                    // The error is rebuilt with its exception and errorCode so the view model gets
                    // the same failure details.
                    viewModel.setOtpEvent(UIState.Error(exception = it.exception, errorCode = it.errorCode))
                }

                is UIState.Loading -> {
                    viewModel.setOtpEvent(UIState.Loading())
                }

                is UIState.Success -> {
                    // If data is null, no session is stored, but a Success with a null request
                    // code is still sent.
                    it.data?.let { access ->
                        saveAccessToDsa(access)
                    }
                    // Only the request code goes on to the view model; the tokens are kept in the
                    // DSA session.
                    viewModel.setOtpEvent(UIState.Success(it.data?.requestCode))
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flag is set before super.onViewCreated, so it is already in place while the base
        // setup runs.
        viewModel.isForgetPassword = true
        super.onViewCreated(view, savedInstanceState)
    }

    @Composable
    override fun GetHeader() {
        MoveHeader(
            title = LocalizationKey.VerifyAccountOtpTitle.translateOrEmpty("Verify account"),
            navIcon = NavIcon.BACK,
            onClick = createSafeClick {
                // Goes back to the previous destination instead of leaving the flow through the
                // routing action.
                findNavController().navigateUp()
            })
    }
}
