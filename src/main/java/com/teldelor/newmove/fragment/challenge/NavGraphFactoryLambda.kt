package com.teldelor.newmove.fragment.challenge

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/** Lambda which returns the default ViewModelProvider.Factory of the back stack entry which it depends on */

class NavGraphFactoryLambda : () -> ViewModelProvider.Factory {
  /**
   * Must be assigned before invoke, or access throws UninitializedPropertyAccessException.
   */
  lateinit var backStackEntry: Lazy<NavBackStackEntry>
  override operator fun invoke(): ViewModelProvider.Factory = backStackEntry.value.defaultViewModelProviderFactory
}
