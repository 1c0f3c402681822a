package com.teldelor.newmove.fragment.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * The fallback is this fragment's own factory, not the activity's, so an owner without a default
 * factory still gets one tied to this fragment.
 */
@Suppress("UNUSED")
class SettingFragmentOwnerFactory<out OWNER : ViewModelStoreOwner>(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<OWNER>,
) : Function0<ViewModelProvider.Factory> by {
    // If the owner is a HasDefaultViewModelProviderFactory and its getDefaultViewModelProviderFactory()
    // doesn't return null, return that value; otherwise return the fragment's default factory
    when (val owner = ownerProducer.value) {
        is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
        else -> null
    } ?: fragment.defaultViewModelProviderFactory
}
