/*
 * Finishes the upgrade-password screen by navigating to the success destination when navigateNext
 * is invoked; both page-tracking hooks are overridden to do nothing.
 */
package com.teldelor.newmove.my_policy

import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
@AndroidEntryPoint
open class CWSUpgradePasswordFragment : Hilt_CWSUpgradePasswordFragment() {

    override fun trackPageView() {
    }


    override fun navigateNext() {
        findNavController().navigate(
            CWSUpgradePasswordFragmentDirections.toUpgradePasswordSuccess()
        )
    }

    override fun trackPageExit() {
    }
}
