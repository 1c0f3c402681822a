/*
 * Supplies the view model store of a lazy owner, which is resolved when invoked if it is not
 * already.
 */
package com.teldelor.newmove.fragment.dashboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: Lazy<ViewModelStoreOwner>) :
  () -> ViewModelStore {
  override fun invoke() = ownerProducer.value.viewModelStore
}
