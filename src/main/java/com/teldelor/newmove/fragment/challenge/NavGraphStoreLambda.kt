package com.teldelor.newmove.fragment.challenge

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

/** Lambda which return the ViewModelStore of the NavBackStackEntry which it depends on */

class NavGraphStoreLambda(val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
  /**
   * Reading the Lazy here resolves the back stack entry on first use only.
   */
  override operator fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
