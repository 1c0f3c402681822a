/*
 * Supplies the host activity's view model store; throws if the fragment is detached when invoked.
 */
package com.teldelor.newmove.fragment.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
