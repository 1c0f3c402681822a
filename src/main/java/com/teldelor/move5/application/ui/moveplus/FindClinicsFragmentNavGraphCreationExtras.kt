/*
 * Supplies view model creation extras from a caller's producer when one is given, else from the
 * back stack entry's defaults.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

internal class FindClinicsFragmentNavGraphCreationExtras(
	private val creationExtrasProducer: (() -> CreationExtras)?,
	private val backStackEntry: Lazy<NavBackStackEntry>,
) : Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		// Only this fallback resolves the lazy entry.
		return creationExtrasProducer?.invoke()
			?: backStackEntry.value.defaultViewModelCreationExtras
	}
}
