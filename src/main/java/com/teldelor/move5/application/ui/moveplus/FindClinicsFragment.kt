/*
 * Hosts the clinic finder as a Compose screen and connects it to a Google map and the device
 * location. ClinicsScreen builds the content and reaches the fragment's private members through
 * the companion accessors. The nav-graph view model holds the filters, search results, selected
 * marker and user location, while the fragment keeps the marker list shared with the screen. A
 * location-button tap or a permission grant leads to one high-accuracy fix, which is stored in the
 * view model and centres the map found by its "map_view" tag.
 */
package com.teldelor.move5.application.ui.moveplus

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.teldelor.move.R
import com.teldelor.move5.application.ui.moveplus.viewmodel.FindClinicsViewModel
import com.teldelor.newmove.external.api.facade.model.HospitalInformation
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
@OptIn(ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class)
class FindClinicsFragment : Hilt_FindClinicsFragment() {

    /**
     * Scoped to the myhealth_find_clinics navigation graph, so every destination in that graph
     * shares this instance while the graph is on the back stack.
     */
    internal val viewModel: FindClinicsViewModel by navGraphViewModels(R.id.myhealth_find_clinics) {
        defaultViewModelProviderFactory
    }

    /**
     * The fragment only reads this list, matching each marker's tag as HospitalInformation; screen
     * code reaches it through getMarkers.
     */
    private val markers = mutableListOf<Marker>()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The ComposeView is passed to ClinicsScreen as its host view, together with the saved
        // state.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    ClinicsScreen(this@FindClinicsFragment, savedInstanceState, this).content()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any district choice except the translated "nearby" option moves the map to the first
        // result; choosing "nearby" leaves the camera to the location flow.
        viewModel.districtFilterText.observe(viewLifecycleOwner) {
            if (it != translateOrEmpty(LocalizationKey.FindClinicsLocationOptionNearby)) {
                focusFirstSearchResult()
            }
        }
        viewModel.billingFilterText.observe(viewLifecycleOwner) {
            if (it != translateOrEmpty(LocalizationKey.FindClinicsAllBillingFilter)) {
                focusFirstSearchResult()
            }
        }

        // Tracked each time the view is created, so returning to this screen counts again.
        analyticsManager.trackHospitalListHomepage()
    }

    private fun requestLocationUpdates(context: Context) {
        val fusedClient = LocationServices.getFusedLocationProviderClient(context)
        // numUpdates = 1 stops the request after one fix, so no callback needs to be removed
        // later.
        val request = LocationRequest().apply {
            numUpdates = 1
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        // Callbacks arrive on the main looper, which lets them set LiveData value directly.
        fusedClient.requestLocationUpdates(request, object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // A result without a location is ignored, and the map stays where it is.
                result.lastLocation?.let { loc ->
                    viewModel.userLocation.value = loc
                    moveMapTo(LatLng(loc.latitude, loc.longitude))
                }
            }
        }, Looper.getMainLooper())
    }

    private fun focusFirstSearchResult() {
        lifecycleScope.launch {
            // The results are read 200 ms after the filter change, not at once; lifecycleScope
            // cancels this if the fragment is destroyed first.
            delay(200)
            val firstHospital = viewModel.searchList.value?.firstOrNull()
            // An empty or null search list does nothing.
            firstHospital?.let { hospital ->
                moveMapTo(LatLng(hospital.latitude, hospital.longitude))
                // The marker may be null when no marker matches the hospital
                val marker = markers.find { marker ->
                    (marker.tag as HospitalInformation?)?.hospitalClinicName == hospital.hospitalClinicName
                }
                viewModel.selectMarker(marker, cancelSameMarker = false)
            }
        }
    }

    private fun moveMapTo(latLng: LatLng) {
        // Does nothing if there is no view yet or no map with the "map_view" tag; the zoom level
        // is always 15.
        view?.findViewWithTag<MapView>("map_view")?.getMapAsync { googleMap ->
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        }
    }

    private fun enableMyLocation(mapView: MapView?, googleMap: GoogleMap) {
        mapView ?: return

        Timber.d("Turn on My Location")

        // The Maps SDK requires location permission for this call.
        googleMap.setMyLocationEnabled(true)

        // A selected marker takes priority: with one at 1.0,2.0 the camera goes there, and only
        // with no selection is a new fix requested.
        viewModel.selectedMarker.value?.position?.let {
            moveMapTo(it)
        } ?: requestLocationUpdates(mapView.context)
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> onLocationPermissionResult(isGranted) }

    private fun onLocationPermissionResult(isGranted: Boolean) {
        // selectedHospital receives the grant result whether it is true or false.
        viewModel.selectedHospital.value = isGranted
        if (isGranted) {
            // Once location is allowed, "all locations" filters switch to "nearby".
            resetLocationFilters()
            val mapView = view?.findViewWithTag<MapView>("map_view")
            Timber.d("Request permission: $mapView")
            // The my-location layer is enabled only after the async map is ready.
            mapView?.getMapAsync { googleMap -> enableMyLocation(mapView, googleMap) }
            analyticsManager.trackGpsEnabled()
        } else {
            analyticsManager.trackGpsNotEnabled()
            // On denial, the camera returns to the selected marker if there is one; otherwise it
            // stays where it is.
            viewModel.selectedMarker.value?.position?.let {
                moveMapTo(it)
            }
        }
    }

    private fun resetLocationFilters() {
        // Only the exact translated "all locations" value is replaced, so a district or city the
        // user picked is kept.
        if (viewModel.districtFilterText.value == translateOrEmpty(LocalizationKey.FindClinicsLocationOptionAllLocation)) {
            viewModel.districtFilterText.value =
                translateOrEmpty(LocalizationKey.FindClinicsLocationOptionNearby)
        }

        if (viewModel.selectedCityFilter.value == translateOrEmpty(LocalizationKey.FindClinicsLocationOptionAllLocation)) {
            viewModel.selectedCityFilter.value =
                translateOrEmpty(LocalizationKey.FindClinicsLocationOptionNearby)
        }
    }

    /**
     * The location button moves to the device location once permission is granted, and asks for
     * the permission otherwise.
     */
    fun onLocationButtonClicked(context: Context) {
        // When permission is already held, this only asks for a new fix and does not run
        // enableMyLocation again; a denied or new request goes through the launcher to
        // onLocationPermissionResult.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationUpdates(context)
        } else {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    companion object {
        // Accessors for the screen's content classes, which live outside the fragment.
        fun getViewModelOf(fragment: FindClinicsFragment) = fragment.viewModel

        fun getMarkers(fragment: FindClinicsFragment) = fragment.markers

        fun panMapTo(fragment: FindClinicsFragment, latLng: LatLng) = fragment.moveMapTo(latLng)

        fun resetLocationFilterState(fragment: FindClinicsFragment) = fragment.resetLocationFilters()

        fun initMap(fragment: FindClinicsFragment, mapView: MapView, googleMap: GoogleMap) =
            fragment.enableMyLocation(mapView, googleMap)

        fun getLocationPermissionLauncher(fragment: FindClinicsFragment) = fragment.locationPermissionLauncher
    }
}
