/*
 * Chooses the view model factory for a lazily resolved owner, falling back to the fragment's own
 * default factory.
 */
package com.teldelor.newmove.fragment.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider2(private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>,) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved only when a factory is requested; an owner without a default
        // factory gets the fragment's factory instead.
        val owner = ownerProducer.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
  }
}
