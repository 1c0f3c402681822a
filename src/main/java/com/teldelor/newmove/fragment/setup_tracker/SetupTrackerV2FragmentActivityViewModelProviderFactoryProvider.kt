/*
 * Returns the host activity's default view model factory, read fresh on each call; requireActivity
 * throws if the fragment is not attached.
 */
package com.teldelor.newmove.fragment.setup_tracker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SetupTrackerV2FragmentActivityViewModelProviderFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
