/*
 * Picks creation extras for a view model owned by a lazily resolved store owner.
 */
package com.teldelor.newmove.fragment.setup_tracker

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class SetupTrackerV2FragmentViewModelCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The order is the caller's extras, then the owner's defaults if it has a default factory,
        // then CreationExtras.Empty. The owner is resolved only when the caller gives none.
        return extrasProducer?.invoke()
            ?: (ownerProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
