/*
 * Returns the hosting activity's default view-model factory on each call, and throws if the
 * fragment is detached.
 */
package com.teldelor.newmove.fragment.challenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ChallengeDetailFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
