/*
 * Callback that moves the fragment's navigation controller along the generated
 * actionToSelectOptionFragment direction.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.navigation.fragment.findNavController

class NavigateToClinicList(private val fragment: FindClinicsFragment) : Function0<Unit> {
    override fun invoke() {
        navigateToClinicList()
    }

    private fun navigateToClinicList() {
        fragment.findNavController()
            .navigate(FindClinicsFragmentDirections.actionToSelectOptionFragment())
    }
}
