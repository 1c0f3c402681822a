/*
 * Supplies view model creation extras: the given producer takes priority, then the owner's
 * defaults, then empty extras.
 */
package com.teldelor.newmove.fragment.dashboard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerProducer: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // Reading ownerProducer.value resolves the lazy owner; an owner without default factory
    // support yields CreationExtras.Empty.
    return extrasProducer?.invoke() ?: (ownerProducer.value as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
