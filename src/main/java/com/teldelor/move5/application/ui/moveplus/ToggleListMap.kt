/*
 * Callback for the list/map switch. It clears the selected marker and sets loading to the opposite
 * of the current list-mode value. It then logs two analytics events in list mode or one in map
 * mode.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.compose.runtime.State

class ToggleListMap(
    private val fragment: FindClinicsFragment,
    private val state: State<Boolean?>,
) : Function0<Unit> {
    override fun invoke() {
        toggleListMapMode()
    }

    private fun toggleListMapMode() {
        FindClinicsFragment.getViewModelOf(fragment).run {
            loading.value = !FindClinicsContent.isListMode(state)
            selectedMarker.value = null
            if (FindClinicsContent.isListMode(state)) {
                fragment.analyticsManager.trackClinicListView()
                fragment.analyticsManager.trackClinicListViewButton()
            } else {
                fragment.analyticsManager.trackMapViewButton()
            }
        }
    }
}
