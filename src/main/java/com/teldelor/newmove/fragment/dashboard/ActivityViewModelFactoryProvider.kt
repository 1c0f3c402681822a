/*
 * Supplies the host activity's default view model factory, so view models are built as the
 * activity builds them.
 */
package com.teldelor.newmove.fragment.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
  () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Throws if the fragment is not attached to an activity when invoked.
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
