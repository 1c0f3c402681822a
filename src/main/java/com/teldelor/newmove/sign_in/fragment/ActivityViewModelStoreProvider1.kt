package com.teldelor.newmove.sign_in.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns the viewModelStore of the [Fragment]'s activity.
 */
class ActivityViewModelStoreProvider1(
  private val fragment: Fragment,
) : () -> ViewModelStore {
  /**
   * Throws IllegalStateException when called before attach or after detach.
   */
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
