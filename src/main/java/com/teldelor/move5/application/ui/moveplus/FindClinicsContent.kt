package com.teldelor.move5.application.ui.moveplus

import androidx.compose.runtime.State

/**
 * Reads the find clinics screen's map/list mode (FindClinicsViewModel.loading, true while the map
 * is shown): the toggle switches to the list from this mode, and its icon shows the list.
 */
object FindClinicsContent {
    fun isListMode(state: State<Boolean?>): Boolean = state.value == true
}
