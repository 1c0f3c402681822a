/*
 * Callback that shows or hides each of the fragment's markers by running the view model's
 * matchesFilters on the HospitalInformation in its tag. Markers without a tag keep their current
 * visibility. No marker is added or removed.
 */
package com.teldelor.move5.application.ui.moveplus

import com.google.android.gms.maps.MapView
import com.teldelor.newmove.external.api.facade.model.HospitalInformation

class MarkerVisibility(private val fragment: FindClinicsFragment) : Function1<MapView, Unit> {
    override fun invoke(mapView: MapView) {
        updateMarkerVisibility(mapView)
    }

    private fun updateMarkerVisibility(mapView: MapView) {
        FindClinicsFragment.getMarkers(fragment).forEach { marker ->
            (marker.tag as HospitalInformation?)?.let { info ->
                marker.isVisible = FindClinicsFragment.getViewModelOf(fragment).matchesFilters(info)
            }
        }
    }
}
