/*
 * Decides where the user goes after the biometric sign-in OTP is verified, and supplies the
 * sign-in analytics events, OTP type and header that the inherited OTP screen asks for. Routing
 * reads the inherited nav args first, then state held in two view models scoped to the host
 * activity. CWS flows go to my policies. Other flows go to account-creation success for new users,
 * or to the terms activity for returning users.
 */
package com.teldelor.newmove.sign_in.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.teldelor.move5.MyPoliciesDirections
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.my_policy.viewmodel.MyPolicyRoutingViewModel
import com.teldelor.newmove.sign_in.fragment.viewmodel.SignInViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

class SignInBiometricVerifyOTPFragment : RegisterBiometricVerifyOTPFragment() {

    /**
     * Because it is scoped to the activity, this reads the same instance that earlier sign-in
     * screens wrote isNewUser into.
     */
    private val signInViewModel by activityViewModels<SignInViewModel>()
    private val myPolicyRoutingViewModel by activityViewModels<MyPolicyRoutingViewModel>()

    override fun navigateToNextPage(requestCode: String) {

        // isForCWS is true unless the caller passed false (see the args default), so CWS routing
        // is the default path.
        if (args.isForCWS) {
            // The deep link stored on the shared routing view model goes along so that my policies
            // can continue to its target.
            findNavController().navigate(MyPoliciesDirections.toMyPolicies(myPolicyRoutingViewModel.deepLink))
        } else {
            // Navigate to the next fragment
            if (signInViewModel.isNewUser) {
                findNavController().navigate(
                    SignInBiometricVerifyOTPFragmentDirections
                        .actionToCreateAccountSuccess()
                )
            } else {
                findNavController().navigate(
                    SignInBiometricVerifyOTPFragmentDirections
                        .actionToTncActivity()
                )
                // Finishing the current activity after starting the terms activity means back does
                // not return to the OTP screen.
                activity?.finish()
            }
        }
    }

    override fun trackScreenView() {
        analyticsManager.trackVerifyBiometricsOtpLogin()
    }

    override fun trackOtpError() {
        analyticsManager.trackVerifyBiometricsInvalidOtpLogin()
    }

    override fun trackOtpSuccess() {
        analyticsManager.trackVerifyBiometricsOtpVerifiedLogin()
    }

    /**
     * Comes straight from the nav args, so the caller decides which OTP kind is verified.
     */
    override val otpType: OtpType
        get() = args.otpType

    @Composable
    override fun GetHeader() {
        MoveHeader(title = translateOrEmpty(LocalizationKey.VerifyAccountOtpTitle, "Verify account"))
    }
}
