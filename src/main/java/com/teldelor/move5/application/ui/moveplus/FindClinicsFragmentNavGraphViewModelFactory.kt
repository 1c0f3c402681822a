package com.teldelor.move5.application.ui.moveplus

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

internal class FindClinicsFragmentNavGraphViewModelFactory : Function0<ViewModelProvider.Factory> {
	// Not set by the constructor; assigned by the caller before invoke()
	internal lateinit var backStackEntry: Lazy<NavBackStackEntry>

	/**
	 * Throws UninitializedPropertyAccessException if backStackEntry is unassigned when this runs.
	 */
	override fun invoke(): ViewModelProvider.Factory = backStackEntry.value.defaultViewModelProviderFactory
}
