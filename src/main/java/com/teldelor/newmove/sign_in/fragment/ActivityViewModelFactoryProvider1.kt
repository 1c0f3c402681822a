package com.teldelor.newmove.sign_in.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the default view model provider factory of the [Fragment]'s activity.
 */
class ActivityViewModelFactoryProvider1(
  private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
  /**
   * Needs an attached fragment, because requireActivity throws IllegalStateException otherwise.
   */
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
