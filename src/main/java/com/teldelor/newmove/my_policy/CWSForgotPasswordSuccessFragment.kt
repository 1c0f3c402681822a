package com.teldelor.newmove.my_policy

import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CWSForgotPasswordSuccessFragment : BaseCWSForgotPasswordSuccessFragment() {
    /**
     * Leaves through the routing fragment's success action instead of finishing the activity.
     */
    override fun finishActivity() {
        findNavController().navigate(MyPolicyRoutingFragmentDirections.successFlowComplete())
    }
}
