/*
 * Picks the factory for a view model owned by a lazily resolved store owner, falling back to the
 * fragment's own default factory.
 */
package com.teldelor.newmove.fragment.setup_tracker

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SetupTrackerV2FragmentViewModelProviderFactoryProvider(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The first read of the lazy owner may run its producer, and an owner without
        // HasDefaultViewModelProviderFactory yields null.
        val hasDefaultViewModelProviderFactory = ownerProducer.value as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory: ViewModelProvider.Factory? =
            hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory
        }
        // This line is reached only when the owner offers no default factory.
        return fragment.defaultViewModelProviderFactory
    }
}
