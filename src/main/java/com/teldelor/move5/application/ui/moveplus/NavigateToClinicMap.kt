package com.teldelor.move5.application.ui.moveplus

import androidx.navigation.fragment.findNavController

class NavigateToClinicMap(private val fragment: FindClinicsFragment) : Function0<Unit> {
    override fun invoke() {
        navigateToClinicMap()
    }

    /**
     * findNavController throws if the fragment is not in a NavHost, and navigate throws if
     * actionToDistrictOptionDialog is not valid from the current destination.
     */
    private fun navigateToClinicMap() {
        fragment.findNavController()
            .navigate(FindClinicsFragmentDirections.actionToDistrictOptionDialog())
    }
}
