/*
 * Returns the hosting activity's view model store, so view models kept there are shared at
 * activity scope.
 */
package com.teldelor.newmove.fragment.challenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ChallengeDetailViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
