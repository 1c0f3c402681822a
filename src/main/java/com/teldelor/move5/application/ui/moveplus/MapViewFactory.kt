/*
 * Builds the Google MapView that hosts the clinic markers and wires it to the fragment once the
 * map is ready. The factory forwards lifecycle calls to the new view. The asynchronous map
 * callback sets gestures, then either initialises location features or asks for permission. It
 * then installs the marker click handler and rebuilds the fragment's shared marker list from the
 * hospital state, keeping whichever hospital the view model already had selected.
 */
package com.teldelor.move5.application.ui.moveplus

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.teldelor.move.R
import com.teldelor.newmove.external.api.facade.model.HospitalInformation

class MapViewFactory(
    private val bundle: Bundle?,
    private val fragment: FindClinicsFragment,
    private val hospitalList: State<List<HospitalInformation>?>,
) : Function1<Context, MapView> {
    override fun invoke(ctx: Context): MapView {
        return MapView(ctx).apply {
            tag = "map_view"
            // MapView needs onCreate before getMapAsync and onResume; the bundle lets the map
            // restore its saved state.
            onCreate(bundle)
            // The callback fires once the map is ready, which may be after this factory has
            // returned the view.
            getMapAsync { googleMap ->
                configureMap(fragment, this, hospitalList, googleMap)
            }
            onResume()
        }
    }

    companion object {
        private fun configureMap(
            fragment: FindClinicsFragment,
            mapView: MapView,
            hospitalList: State<List<HospitalInformation>?>,
            googleMap: GoogleMap,
        ) {
            googleMap.uiSettings.apply {
                isRotateGesturesEnabled = true
                isZoomGesturesEnabled = true
                isMyLocationButtonEnabled = false
            }
            // Check and request location permission if needed
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // With fine location granted, filter state is reset and the selectedHospital flag
                // set before initMap, and GPS use is logged.
                FindClinicsFragment.resetLocationFilterState(fragment)
                FindClinicsFragment.getViewModelOf(fragment).run { selectedHospital.value = true }
                FindClinicsFragment.initMap(fragment, mapView, googleMap)
                fragment.analyticsManager.trackGpsEnabled()
            } else {
                // Without permission the map still gets its click listener and markers below; the
                // result of this request is not handled here.
                FindClinicsFragment.getLocationPermissionLauncher(fragment).launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            googleMap.setOnMarkerClickListener { marker ->
                onMarkerClick(fragment, marker)
            }
            // Clear existing markers and add new ones
            FindClinicsFragment.getMarkers(fragment).clear()
            // The hospital list must be loaded before the map becomes ready: a null value throws
            // here, and an empty list leaves the map without markers.
            hospitalList.value!!.forEach { info ->
                val marker = googleMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(info.latitude, info.longitude))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_blue))
                )
                // This tag is what the click, focus and visibility callbacks read back to identify
                // the hospital.
                marker?.tag = info
                if (marker != null) {
                    FindClinicsFragment.getMarkers(fragment).add(marker)
                    // Markers are recreated on every configure, so an earlier selection is carried
                    // over by clinic name and re-selected with cancelSameMarker = false, unlike
                    // the user-click path.
                    if (info.hospitalClinicName == (FindClinicsFragment.getViewModelOf(fragment).selectedMarker.value?.tag as HospitalInformation?)?.hospitalClinicName) {
                        FindClinicsFragment.getViewModelOf(fragment)
                            .selectMarker(marker, cancelSameMarker = false)
                    }
                }
            }
        }

        private fun onMarkerClick(
            fragment: FindClinicsFragment,
            marker: Marker,
        ): Boolean {
            FindClinicsFragment.getViewModelOf(fragment).selectMarker(marker, cancelSameMarker = true)
            // Returning true consumes the click, so the map skips its default of centring on the
            // marker and opening an info window.
            return true
        }
    }
}
