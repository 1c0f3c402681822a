/*
 * Returns the host activity's view model store, so view models fetched through it are shared at
 * activity scope.
 */
package com.teldelor.newmove.fragment.setup_tracker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SetupTrackerV2FragmentActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
