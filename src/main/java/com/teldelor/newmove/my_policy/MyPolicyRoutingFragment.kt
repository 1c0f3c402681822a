/*
 * Decides, as soon as the fragment attaches, which of three My Policy screens to show, and
 * navigates there from this routing destination. It first copies the deep link argument into a
 * view model shared with the activity. It then checks the cached member and the DSA session, in
 * that order.
 */
package com.teldelor.newmove.my_policy

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.dsaframework.utils.common.DSASessionManager
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.my_policy.viewmodel.MyPolicyRoutingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MyPolicyRoutingFragment : Hilt_MyPolicyRoutingFragment() {

    val args by navArgs<MyPolicyRoutingFragmentArgs>()

    @Inject
    lateinit var appCache: AppCache

    val viewModel: MyPolicyRoutingViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        Timber.d("args: ${args.deepLink}")
        // The view model is scoped to the activity, so the deep link stays readable after
        // navigation leaves this fragment.
        viewModel.deepLink = args.deepLink

        val member = appCache.casMember
        // Branch order matters: a missing or invalid member goes to the non-member screen without
        // the DSA session ever being checked.
        when {
            // Non-Servicing User
            member == null || !member.isValidMoveUser -> {
                findNavController().navigate(
                    MyPolicyRoutingFragmentDirections.toMyPolicyNonMemberFragment()
                )
            }
            // Servicing User, No DSA Session
            !DSASessionManager.isSessionValid() -> {
                findNavController().navigate(
                    MyPolicyRoutingFragmentDirections.toServicingSignInFragment()
                )
            }
            // Servicing User, Valid DSA Session
            else -> {
                findNavController().navigate(
                    MyPolicyRoutingFragmentDirections.toMyPolicyMemberFragment()
                )
            }
        }
    }

}
