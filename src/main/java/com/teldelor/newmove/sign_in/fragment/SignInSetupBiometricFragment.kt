/*
 * Drives the biometric-setup screen shown during sign-in by filling in the hooks of
 * Hilt_SignInSetupBiometricFragment: the analytics calls, the success route and the route taken
 * afterwards. Both view models are activity-scoped, so isNewUser and deepLink are read from state
 * shared with the other screens of the same activity.
 */
package com.teldelor.newmove.sign_in.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teldelor.move5.MyPoliciesDirections
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.my_policy.viewmodel.MyPolicyRoutingViewModel
import com.teldelor.newmove.sign_in.fragment.viewmodel.SignInViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInSetupBiometricFragment : Hilt_SignInSetupBiometricFragment() {

  private val signInViewModel: SignInViewModel by activityViewModels()

  private val myPolicyRoutingViewModel: MyPolicyRoutingViewModel by activityViewModels()

  override fun setResumePageToBiometric() {}

  /**
   * Forwards isForCWS unchanged so that the OTP-method screen stays on the same flow.
   */
  override fun navigateToSuccess() {
    findNavController()
        .navigate(
            SignInSetupBiometricFragmentDirections.signInBiometricOtpMethodAction(args.isForCWS))
  }

  override fun trackEnableCta() {
    analyticsManager.trackEnableBiometricsLogin()
  }

  override fun trackSkipCta() {
    analyticsManager.trackBiometricsMaybeLaterLogin()
  }

  override fun logBiometricAnalytics() {
    analyticsManager.trackBiometricsPageLogin()
  }

  override fun navigateNext() {
    // The branch order matters because isForCWS is checked before isNewUser. With isForCWS true,
    // even a new user goes to policy routing rather than account success. A bundle without the
    // flag also takes this branch, since the flag defaults to true.
    if (args.isForCWS) {
      findNavController().navigate(MyPoliciesDirections.myPolicyRoutingAction(myPolicyRoutingViewModel.deepLink))
    } else if (signInViewModel.isNewUser) {
      findNavController().navigate(SignInSetupBiometricFragmentDirections.createAccountSuccessAction())
    } else {
      findNavController().navigate(SignInSetupBiometricFragmentDirections.tncAction())
      // This runs after the navigate call, so the terms activity is started before the host
      // closes. If the fragment is detached, activity is null and nothing is finished.
      activity?.finish()
    }
  }

  @Composable
  override fun GetHeader() {
    MoveHeader(
        translateOrEmpty(
            LocalizationKey.SignInSetupBiometricTitle,
            "Enable Touch ID"))
  }
}
