/*
 * Specialises the superclass's success screen. Finishing navigates with
 * ForgetPasswordSuccessFragmentDirections.toTNCActivity() and then closes the hosting activity,
 * while the dismiss and display hooks send the upgrade-password analytics events.
 */
package com.teldelor.newmove.sign_in.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.findNavController
import com.teldelor.newmove.auth_complexity.UpgradePasswordSuccessFragment

@StabilityInferred(parameters = 0)
class ForgetPasswordSuccessFragment : UpgradePasswordSuccessFragment() {

  // Navigates on with the action's default argument, then closes the hosting activity.
  override fun finishActivity() {
    findNavController()
        .navigate(ForgetPasswordSuccessFragmentDirections.toTNCActivity())
    // activity is null once the fragment is detached, and in that case the safe call skips finish
    // instead of throwing.
    activity?.finish()
  }

  /**
   * analyticsManager is not declared here, so it comes from the superclass.
   */
  override fun onDismissed() {
    analyticsManager.trackUpgradePasswordSuccessCta()
  }

  override fun trackSuccessScreen() {
    analyticsManager.trackUpgradePasswordSuccessPopup()
  }
}
