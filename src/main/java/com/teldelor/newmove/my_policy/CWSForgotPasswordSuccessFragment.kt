package com.teldelor.newmove.my_policy

import androidx.navigation.fragment.findNavController
import com.teldelor.move5.MyPoliciesDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CWSForgotPasswordSuccessFragment : Hilt_CWSForgotPasswordSuccessFragment() {
    /**
     * Leaves through the graph's routing action instead of finishing the activity.
     */
    override fun finishActivity() {
        findNavController().navigate(MyPoliciesDirections.toRoutingFragment(MyPolicyDeepLink.NONE))
    }
}
