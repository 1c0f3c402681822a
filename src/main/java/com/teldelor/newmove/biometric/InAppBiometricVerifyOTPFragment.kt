/*
 * Reuses the biometric registration OTP screen for the in-app flow. It takes the OTP type from its
 * arguments, sets its own header and analytics events, and decides where to go after success. When
 * the activity was opened with isForCWS, it opens account management using the deep link from the
 * activity-scoped routing view model.
 */
package com.teldelor.newmove.biometric

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teldelor.move5.MyPoliciesDirections
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.my_policy.viewmodel.MyPolicyRoutingViewModel
import com.teldelor.newmove.sign_in.fragment.RegisterBiometricVerifyOTPFragment
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

class InAppBiometricVerifyOTPFragment : RegisterBiometricVerifyOTPFragment() {
    /**
     * Scoped to the activity, so deepLink holds whatever other screens in the same activity
     * stored.
     */
    private val myPolicyRoutingViewModel: MyPolicyRoutingViewModel by activityViewModels()

    /**
     * Always false, whatever the activity's isForCWS argument says. That argument is read only in
     * navigateToNextPage.
     */
    override fun getIsForCWS(): Boolean = false

    override val otpType: OtpType
        get() = args.otpType

    @Composable
    override fun GetHeader() {
        MoveHeader(translateOrEmpty(LocalizationKey.VerifyAccountOtpTitle, "Verify account"))
    }

    override fun navigateToNextPage(requestCode: String) {
        // The cast requires this fragment to be hosted by InAppBiometricOTPActivity. The reference
        // is taken before finish is requested, so its arguments can still be read afterward.
        val activity = activity as InAppBiometricOTPActivity
        this.activity?.finish()
        // Without isForCWS the flow just ends by finishing the activity.
        if (activity.inAppBiometricArgs.isForCWS) {
            findNavController().navigate(
                MyPoliciesDirections.actionGlobalAccountManagement(myPolicyRoutingViewModel.deepLink),
            )
        }
    }

    /**
     * These overrides send the in-app profile analytics events in place of the base screen's own.
     */
    override fun trackBindError() {
        analyticsManager.trackBiometricBindError()
    }

    override fun trackBindSuccess() {
        analyticsManager.trackBiometricsOn()
    }

    override fun trackOtpError() {
        analyticsManager.trackVerifyBiometricsInvalidOtpProfile()
    }

    override fun trackOtpSuccess() {
        analyticsManager.trackVerifyBiometricsOtpVerifiedProfile()
    }

    override fun trackScreenView() {
        analyticsManager.trackVerifyBiometricsOtpProfile()
    }
}
