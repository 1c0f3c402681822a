/*
 * Hands out a navigation back stack entry's view model store, so view models obtained through it
 * are scoped to that entry.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

// Lazily aquire back stack entry when needed
internal class FindClinicsFragmentNavGraphViewModelStore(private val backStackEntry: Lazy<NavBackStackEntry>) :
	Function0<ViewModelStore> {

	override fun invoke(): ViewModelStore {
		return backStackEntry.value.viewModelStore
	}
}
