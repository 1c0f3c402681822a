package com.teldelor.newmove.fragment.setting

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// region Custom owner view model stores + shared interface
@Suppress("UNUSED")
class SettingFragmentOwnerStore<out OWNER : ViewModelStoreOwner>(
    private val ownerProducer: Lazy<OWNER>,
) : Function0<ViewModelStore> by {
    /**
     * Reading ownerProducer.value here creates the owner on first invocation, not when this is constructed.
     */
    ownerProducer.value.viewModelStore
}
