/*
 * Handles the OTP step of a policy sign-in flow. submitOtp sends the code through the injected
 * VerifyOTP use case and passes its Loading, Success and Error states on to the inherited
 * viewModel. On success it first calls continueSignIn on the activity-scoped CWSSignInViewModel.
 * navigateToNextPage then leads either to biometric registration or back to the policies screen
 * with the routing view model's deep link. Turning biometrics on in the child toggle dialog starts
 * credential setup, and its result picks between the success view and the policies screen.
 */
package com.teldelor.newmove.my_policy

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move5.MyPoliciesDirections
import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.my_policy.viewmodel.CWSSignInViewModel
import com.teldelor.newmove.my_policy.viewmodel.MyPolicyRoutingViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import java.io.InvalidObjectException
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class CWSVerifyOTPFragment : Hilt_CWSVerifyOTPFragment() {

    @Inject
    lateinit var verifyOtp : VerifyOTP

    @Inject
    override lateinit var biometricManager: BiometricManager

    /**
     * Activity-scoped, so the deepLink read here is the one held for the whole activity and not a
     * per-fragment copy.
     */
    private val myPolicyRoutingViewModel by activityViewModels<MyPolicyRoutingViewModel>()

    private val args: CWSVerifyOTPFragmentArgs by navArgs()

    /**
     * Activity-scoped, so shouldRegisterBiometric and the state behind continueSignIn are shared
     * with the other fragments of this activity.
     */
    private val cwsSignInViewModel by activityViewModels<CWSSignInViewModel>()

    /**
     * Registered as a field because Activity Result launchers must be registered before the
     * fragment is started. Every result goes to handleCreateCredentialResult.
     */
    private val createCredentialIntentLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ::handleCreateCredentialResult
    )

    /**
     * The OTP is verified against the mobile number passed in the navigation arguments.
     */
    override val identifier: String
        get() = args.mobile

    override val otpType: OtpType
        get() = args.otpType

    /**
     * Opens the success view with isSetup true only when parseFidoResult gives a Success with
     * non-null data. Any other outcome, including a Success with null data, returns to the
     * policies screen with the stored deep link.
     */
    private fun handleCreateCredentialResult(activityResult: ActivityResult) {
        val fidoResult = biometricManager.parseFidoResult(activityResult)
        if (fidoResult is UIState.Success && fidoResult.data != null) {
            val isSetup = true
            findNavController().navigate(
                MyPoliciesDirections.actionGlobalFragmentCWSSuccessView(isSetup)
            )
        } else {
            findNavController().navigate(
                MyPoliciesDirections.actionGlobalFragmentMyPolicies(myPolicyRoutingViewModel.deepLink)
            )
        }
    }

    override fun navigateToNextPage(requestCode: String) {
        // Opens biometric registration in CWS mode when the sign-in view model asks for it, and
        // otherwise returns to the policies screen. requestCode is not read here.
        if (cwsSignInViewModel.shouldRegisterBiometric) {
            val isCws = true
            findNavController().navigate(
                MyPoliciesDirections.actionGlobalFragmentBiometricRegView(isCws)
            )
        } else {
            findNavController().navigate(
                MyPoliciesDirections.actionGlobalFragmentMyPolicies(myPolicyRoutingViewModel.deepLink)
            )
        }
    }

    /**
     * Collects the verification flow in the view lifecycle scope, so collection ends when the view
     * is destroyed. Each call starts a new collection.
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
                    is UIState.Loading -> viewModel.setOtpEvent(UIState.Loading())
                    is UIState.Success -> {
                        // continueSignIn runs before the Success event is posted. If it throws
                        // InvalidObjectException, no Success is reported: the error is logged and
                        // recorded, a toast is shown and the user goes back to the policies
                        // screen.
                        try {
                            cwsSignInViewModel.continueSignIn()
                            viewModel.setOtpEvent(UIState.Success(it.data?.requestCode))
                        } catch (e: InvalidObjectException) {
                            Timber.d(e)
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Toast.makeText(context, "token invalid", Toast.LENGTH_SHORT)
                                .show()
                            findNavController().navigate(
                                MyPoliciesDirections.actionGlobalFragmentMyPolicies(myPolicyRoutingViewModel.deepLink)
                            )
                        }
                    }
                    is UIState.Error -> viewModel.setOtpEvent(UIState.Error(it.errorCode, it.exception))
                    else -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts biometric credential setup when the toggle dialog reports it was switched on
        childFragmentManager.setFragmentResultListener("biometric_toggle_dialog_request_key", viewLifecycleOwner) { requestKey, bundle ->
            if (requestKey == "biometric_toggle_dialog_request_key") {
                // Setup starts only when the flag is true. A missing key reads as false, so
                // nothing happens.
                if (bundle.getBoolean("bundle_turn_on_state_key")) {
                    biometricManager.setupBiometric(lifecycleScope, createCredentialIntentLauncher, true)
                }
            }
        }
    }

    @Composable
    override fun GetHeader() {
        // The back icon hands off to the activity's own back handling.
        MoveHeader(
            title = translateOrEmpty(LocalizationKey.VerifyAccountOtpTitle, "Verify account"),
            navIcon = NavIcon.BACK,
            onClick = { activity?.onBackPressed() }
        )
    }

    /**
     * Left empty, so nothing is added below the page content.
     */
    @Composable
    override fun GetPageEnd() {
    }
}
