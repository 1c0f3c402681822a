package com.teldelor.newmove.fragment.setup_tracker

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class SetupTrackerV2FragmentViewModelStoreProvider(private val ownerProducer: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    /**
     * Reading ownerProducer.value resolves the owner on first use, not at construction.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer.value.viewModelStore
    }
}
