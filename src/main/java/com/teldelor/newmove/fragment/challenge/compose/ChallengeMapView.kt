/*
 * Draws a challenge's checkpoints on a map above a list of checkpoint rows, and each row can offer
 * check-in and directions actions. When Play services are missing, a tinted placeholder box
 * replaces the map. The map and the list share selectedLocationId: tapping a row sets it, an
 * effect zooms the map to the marker tagged with that id, and the recenter button clears it. The
 * AndroidView factory adds the markers and circles once and keeps them in remembered lists. The
 * update block restyles them when the location or check-ins change. The distance helpers at the
 * bottom drive marker styling, row sorting and range checks, and they treat a missing location as
 * infinitely far away.
 */
package com.teldelor.newmove.fragment.challenge.compose

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.github.barteksc.pdfviewer.util.MathUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.teldelor.move.R
import com.teldelor.move.app.model.Resource
import com.teldelor.move.app.model.Status
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.AnimatedCTA
import com.teldelor.newmove.compose.view.AnimatedState
import com.teldelor.newmove.compose.view.IconOptionCTA
import com.teldelor.newmove.compose.view.IconWhiteCTA
import com.teldelor.newmove.external.api.facade.model.ChallengesDetail
import com.teldelor.newmove.external.api.facade.model.ChallengesDetail.Challenge.Goal.LocationValue.CheckPoint
import com.teldelor.newmove.external.api.facade.model.UserGoal.Data.CheckInInformation
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import com.teldelor.newmove.widget.snackbar.MoveSnackBar
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * All data comes in through parameters, so the caller must recompose with new checkedIns or
 * currentLocation to refresh markers and rows. When isOrganized is false, marker taps do nothing,
 * circles are not tappable, there is no recenter button, rows ignore taps, and rows show only name
 * and address. onCheckIn receives the checkpoint id, and only a returned Status.SUCCESS counts as
 * a successful check-in.
 */
@SuppressLint("MissingPermission")
@Composable
@Suppress("LongParameterList", "LongMethod")
fun ChallengeMapView(
    bundle: Bundle?,
    checkPoints: List<CheckPoint>,
    language: String,
    checkedIns: List<CheckInInformation> = listOf(),
    view: View? = null,
    isOrganized: Boolean = false,
    showCheckIn: Boolean = false,
    isLocationEnabled: Boolean = false,
    currentLocation: Location? = null,
    onCheckIn: (suspend (locationId: String) -> Resource<*>?)? = null,
    onCheckInSuccess: () -> Unit = {},
    onCheckInFailed: () -> Unit = {},
    analytics: AnalyticsManager? = null,
    analyticsChallengeBundle: HashMap<String, String> = HashMap()
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        // Held with remember, not rememberSaveable, so the selection is lost on a configuration
        // change. A matching row gets a green border, and the effect below moves the camera to its
        // marker.
        var selectedLocationId by remember { mutableStateOf<String?>(null) }
        
        Box {
            // Evaluated on each recomposition. When it fails, no MapView is created, so none of
            // the map effects or listeners in the else branch exist.
            if (!isPlayServicesAvailable(context)) {
                // Keyed on Unit, so the failure event is sent once while this branch stays
                // composed, not on every recomposition.
                LaunchedEffect(key1 = Unit) {
                    analytics?.trackMapLoadFailed(analyticsChallengeBundle)
                }
                
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(275.dp)
                        .background(colorResource(R.color.navy01_alpha_40)),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = translateOrEmpty(
                            LocalizationKey.ChallengeDetailMapNotAvailable,
                            "Not available"
                        ),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        style = MoveTypography.captionText
                    )
                }
            } else {
                // Remembered so the same MapView instance, with its markers and circles, survives
                // recomposition. The AndroidView factory returns this instance rather than
                // creating one.
                val mapView = remember { MapView(context) }
                
                val lifecycleOwner = LocalLifecycleOwner.current
                // Forwards start, resume, pause and stop from the host lifecycle to the MapView,
                // which needs them to render. Create is done in the factory and destroy in
                // onDispose, so ON_CREATE and ON_DESTROY are ignored here.
                DisposableEffect(lifecycleOwner) {
                    val observer = LifecycleEventObserver { _, event ->
                        when (event) {
                            Lifecycle.Event.ON_START -> mapView.onStart()
                            Lifecycle.Event.ON_RESUME -> mapView.onResume()
                            Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                            Lifecycle.Event.ON_STOP -> mapView.onStop()
                            else -> Unit
                        }
                    }
                    lifecycleOwner.lifecycle.addObserver(observer)
                    onDispose {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                        mapView.onDestroy()
                    }
                }
                
                // Handles to the markers added by the factory, each tagged with its checkpoint id.
                // The selection effect and the update block look markers up here instead of adding
                // new ones.
                val markerMutableList = remember {
                    mutableListOf<Marker>()
                }
                
                // Holds circles only for points that were not checked in when the factory ran. A
                // point already checked in then has no circle entry to restyle.
                val circleMutableList = remember {
                    mutableListOf<Circle>()
                }
                
                LaunchedEffect(key1 = Unit) {
                    analytics?.trackMapLoadedSuccessfully(analyticsChallengeBundle)
                }
                
                // The keys are the flag and whether a location exists, not the location itself.
                // This reruns when a location first appears or disappears, not on every new fix.
                // When it runs, it turns on the my-location layer and refits the camera so the
                // user is in view.
                LaunchedEffect(key1 = isLocationEnabled, key2 = currentLocation != null) {
                    if (isLocationEnabled && isOrganized) {
                        mapView.getMapAsync { googleMap ->
                            googleMap.isMyLocationEnabled = true
                            mapView.fitMapToPoints(checkPoints, currentLocation)
                        }
                    }
                }
                
                // Reruns whenever the selection changes and zooms to level 17 on the marker whose
                // tag equals the id. If no marker matches, for example after the recenter button
                // sets null, the camera is left where the other code put it.
                LaunchedEffect(selectedLocationId) {
                    Timber.d("UserSelectedPoint Launcheffect: $selectedLocationId")
                    mapView.getMapAsync { googleMap ->
                        markerMutableList.find {
                            it.tag == selectedLocationId
                        }?.position?.let { pos ->
                            googleMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    pos, 17f
                                )
                            )
                        }
                    }
                }
                
                // The factory runs once and builds the map content from the parameters of that
                // moment. The update lambda then restyles the existing objects on later
                // recompositions. onCreate must precede the other MapView lifecycle calls, so the
                // factory calls it first with the saved bundle and calls onStart at its end.
                AndroidView(
                    factory = {
                        mapView.onCreate(bundle)
                        
                        mapView.getMapAsync { googleMap ->
                            googleMap.mapType = GoogleMapOptions().mapToolbarEnabled(true).mapType
                            val uiSettings = googleMap.uiSettings
                            // With gestures off the user cannot pan or zoom. Every camera move
                            // comes from code: marker taps, circle taps, row taps, the location
                            // effect and the recenter button.
                            uiSettings.setAllGesturesEnabled(false)
                            uiSettings.isMyLocationButtonEnabled = false
                            // Caps zoom at 17, the same level used when focusing a single point.
                            googleMap.setMaxZoomPreference(17f)
                            
                            // Returning true consumes the tap, so the map does not run its default
                            // behaviour of showing an info window and centering on the marker.
                            // When not organized, the tap is swallowed with no camera move.
                            googleMap.setOnMarkerClickListener { marker ->
                                if (isOrganized) {
                                    googleMap.moveCamera(
                                        CameraUpdateFactory.newLatLngZoom(
                                            marker.position, 17f
                                        )
                                    )
                                    analytics?.trackMapPinClick(analyticsChallengeBundle)
                                }
                                return@setOnMarkerClickListener true
                            }
                            
                            // Gathers every checkpoint for the first camera position. Unlike
                            // fitMapToPoints, it does not add the user's location.
                            val latLongBuilder = LatLngBounds.builder()
                            
                            // Clearing both lists before adding keeps them in step with what is
                            // drawn if this callback runs again, so later lookups never hit a
                            // handle from an earlier pass.
                            markerMutableList.clear()
                            
                            circleMutableList.clear()
                            
                            checkPoints.forEach {
                                val latlng = LatLng(it.latitude, it.longitude)
                                latLongBuilder.include(latlng)
                                
                                // A point counts as checked in when any entry in checkedIns
                                // carries its id. Duplicate entries change nothing, and each
                                // lookup is a linear scan.
                                val isCheckedIn = checkedIns.find { check ->
                                    check.locationId == it.id
                                } != null
                                
                                // Uses the currentLocation held when the factory ran. With a null
                                // location the distance is Float.MAX_VALUE, so no point starts in
                                // range.
                                val isWithinRadius = latlng.isWithinRadius(
                                    currentLocation, it.radius
                                )
                                
                                // Checked-in takes priority over in-range, so a point the user
                                // stands inside but has already checked into still gets the
                                // checked icon.
                                val markerDrawable: Int = when {
                                    isCheckedIn -> {
                                        R.drawable.ic_spotlight_marker_checked
                                    }
                                    isWithinRadius -> {
                                        // in range
                                        R.drawable.ic_spotlight_marker_in_range
                                    }
                                    else -> {
                                        R.drawable.ic_spotlight_marker
                                    }
                                }
                                
                                val marker = googleMap.addMarker(
                                    MarkerOptions().position(latlng).icon(
                                        BitmapDescriptorFactory.fromResource(markerDrawable)
                                    )
                                )
                                
                                // The tag links the marker to its checkpoint id for the selection
                                // effect and the update block. addMarker can return null, and a
                                // null marker is simply not stored.
                                marker?.tag = it.id
                                marker?.let { value ->
                                    markerMutableList.add(value)
                                }
                                
                                // will draw circle if checked in is false. if true we dont mind whether you are in range or not
                                if (!isCheckedIn) {
                                    // The radius is in meters, the same unit as the distance test
                                    // above. The fill is green04 when in range and navy05
                                    // otherwise. The circle is tappable only when isOrganized is
                                    // true.
                                    var circle = CircleOptions().center(latlng).radius(it.radius.toDouble())
                                        .strokeWidth(2f).fillColor(
                                            mapView.resources.getColor(
                                                if (isWithinRadius) R.color.green04_alpha_20 else R.color.navy05_alpha_30
                                            )
                                        ).clickable(isOrganized)
                                    
                                    // so there is no border if within range. if out of range there is a border
                                    if (!isWithinRadius) {
                                        circle = circle.strokeColor(
                                            mapView.resources.getColor(
                                                R.color.navy06
                                            )
                                        )
                                    }
                                    
                                    // Each new circle is tagged with the checkpoint id and stored
                                    // for the update block.
                                    googleMap.addCircle(circle)
                                        .also { newCircle ->
                                            newCircle.tag = it.id
                                            circleMutableList.add(newCircle)
                                        }
                                }
                            }
                            // The 150 is padding in pixels between the bounds and the map edge, so
                            // outer markers are not drawn against the border.
                            googleMap.moveCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    latLongBuilder.build(), 150
                                )
                            )
                            
                            // Fires only for circles created as clickable, which requires
                            // isOrganized. It zooms to level 17 on the circle centre and logs the
                            // same pin-click event as a marker tap.
                            googleMap.setOnCircleClickListener { circle ->
                                googleMap.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        circle.center, 17f
                                    )
                                )
                                analytics?.trackMapPinClick(analyticsChallengeBundle)
                            }
                        }
                        
                        mapView.onStart()
                        return@AndroidView mapView
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(275.dp),
                    update = {
                        Timber.d("map view refresh isOngoing: $isOrganized")
                        if (isOrganized && isLocationEnabled) {
                            // Runs only when organized with location enabled. It recomputes each
                            // point's state from the latest currentLocation and checkedIns, and
                            // changes icons and colours on existing objects without adding or
                            // removing any.
                            checkPoints.forEach {
                                val latlng = LatLng(it.latitude, it.longitude)
                                
                                val isCheckedIn = checkedIns.find { check ->
                                    check.locationId == it.id
                                } != null
                                
                                val isWithinRadius = latlng.isWithinRadius(
                                    currentLocation, it.radius
                                )
                                
                                val markerDrawable: Int = when {
                                    // Same priority as in the factory: checked in first, then in
                                    // range, then the default pin.
                                    isCheckedIn -> R.drawable.ic_spotlight_marker_checked
                                    isWithinRadius -> R.drawable.ic_spotlight_marker_in_range
                                    else -> R.drawable.ic_spotlight_marker
                                }
                                
                                markerMutableList.find { marker ->
                                    marker.tag == it.id
                                }?.setIcon(BitmapDescriptorFactory.fromResource(markerDrawable))
                                
                                // Circles are found by exact centre coordinates. A point checked
                                // in after the factory ran keeps its circle, and only the circle's
                                // range colours change here.
                                circleMutableList.find { circle ->
                                    circle.center.latitude == latlng.latitude &&
                                        circle.center.longitude == latlng.longitude
                                }?.let { circle ->
                                    val resources = context.resources
                                    circle.fillColor = resources.getColor(
                                        if (isWithinRadius) R.color.green04_alpha_20 else R.color.navy05_alpha_30
                                    )
                                    // 0 is a fully transparent colour int, so in-range circles
                                    // lose their outline, while out-of-range ones get navy06.
                                    circle.strokeColor =
                                        if (!isWithinRadius) resources.getColor(R.color.navy06) else 0
                                }
                            }
                        }
                    }
                )
                
                // Shown only for organized challenges. The Play services check repeats the outer
                // branch condition.
                if (isOrganized && isPlayServicesAvailable(context)) {
                    FloatingActionButton(
                        modifier = Modifier
                            .padding(8.dp)
                            .align(Alignment.BottomEnd),
                        backgroundColor = Color.White,
                        onClick = createSafeClick {
                            // Clearing the selection removes the row highlight. The camera then
                            // fits all checkpoints plus the user's location when it is known.
                            selectedLocationId = null
                            mapView.fitMapToPoints(checkPoints, currentLocation)
                            analytics?.trackMapCenterOnMe(analyticsChallengeBundle)
                        }
                    ) {
                        Icon(painterResource(id = R.drawable.ic_map_recenter), null)
                    }
                }
            }
        }
        
        // checked-in points go last, the others are ordered by distance from the user
        val list = checkPoints.sortedWith(
            Comparator { o1, o2 ->
                val distance1 = currentLocation.distanceToLocation(
                    o1.latitude, o1.longitude
                )
                val distance2 = currentLocation.distanceToLocation(
                    o2.latitude, o2.longitude
                )
                
                val isPoint1CheckedIn = checkedIns.find {
                    it.locationId == o1.id
                } != null
                val isPoint2CheckedIn = checkedIns.find {
                    it.locationId == o2.id
                } != null
                
                when {
                    // A checked-in point compares as greater than one not checked in, so checked-in
                    // points sink below the rest. Distance orders pairs with the same check-in state.
                    isPoint1CheckedIn != isPoint2CheckedIn -> if (isPoint1CheckedIn) 1 else -1
                    // Example: two open points at 120 m and 300 m sort as 120 m first. With a null
                    // location every distance is Float.MAX_VALUE and compares as 0, and sortedWith
                    // is stable, so the input order is kept within each group.
                    distance1 > distance2 -> 1
                    distance1 < distance2 -> -1
                    else -> 0
                }
            }
        )
        
        list.forEach {
            // Keying on the id ties each row's remembered checkInState and coroutine scope to its
            // checkpoint. When re-sorting moves a row, its button state moves with it.
            key(it.id) {
            val isCheckedIn = checkedIns.find { check ->
                check.locationId == it.id
            } != null
            
            val selected = selectedLocationId == it.id
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = when {
                            isCheckedIn -> colorResource(R.color.navy07)
                            else -> Color.White
                        }
                    )
                    .clickable {
                        // Rows ignore taps unless the challenge is organized, so the selection and
                        // camera stay unchanged.
                        if (isOrganized) {
                            selectedLocationId = it.id
                        }
                    }
                    .border(
                        width = 1.dp,
                        color = colorResource(if (selected) R.color.green04 else R.color.navy06)
                    ),
                verticalArrangement = Arrangement.Top
            ) {
                // Falls back to a default-constructed translation when the list has no entry for
                // this language.
                val localization = it.localization[language]
                    ?: ChallengesDetail.Challenge.Goal.LocationValue.CheckPoint.LocationTranslation()
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    text = localization.name,
                    style = MoveTypography.h5DemiBold
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    text = localization.address,
                    style = MoveTypography.subBody,
                    color = colorResource(R.color.navy04)
                )
                
                // Only tests that a location is present. Together with the two flags, it chooses
                // between the distance and check-in block and the caution row below.
                val hasLocationPermission = currentLocation != null
                
                if (isOrganized && isLocationEnabled && (hasLocationPermission)) {
                    
                    // currentLocation is non-null inside this branch, so this is a real
                    // straight-line distance in meters, not the Float.MAX_VALUE used for a missing
                    // location.
                    val distanceFromItem = currentLocation.distanceToLocation(
                        it.latitude, it.longitude
                    )
                    
                    // The comparison is strict, so a user exactly at the radius is out of range.
                    // This matches isWithinRadius used for the markers.
                    val isWithinRadius = distanceFromItem < it.radius
                    
                    // Example: 2300 m takes the kilometre branch and passes 2.3 to MathUtils.ceil.
                    // Exactly 1000 m is not above 1000f, so it uses the meter text. The number is
                    // inserted into the translated text with String.format.
                    var distanceFromItemText = when {
                        isCheckedIn -> translateOrEmpty(LocalizationKey.ChallengeDetailCheckedIn)
                        distanceFromItem > 1000f -> {
                            val distanceInKm = MathUtils.ceil(distanceFromItem / 1000)
                            String.format(
                                translateOrEmpty(
                                    LocalizationKey.ChallengeDetailKiloAway
                                ), distanceInKm.toString()
                            )
                        }
                        else -> {
                            val roundedRemainingDistance = MathUtils.ceil(distanceFromItem)
                            String.format(
                                translateOrEmpty(
                                    LocalizationKey.ChallengeDetailMeterAway
                                ), roundedRemainingDistance.toString()
                            )
                        }
                    }
                    
                    // The text is green04 when the user is in range or has checked in, and navy04
                    // otherwise.
                    Text(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        text = "$distanceFromItemText",
                        style = MoveTypography.subBodyDemiBold,
                        color = colorResource(
                            if ((isWithinRadius.not() && isCheckedIn.not())) R.color.navy04 else R.color.green04
                        )
                    )
                    
                    Spacer(modifier = Modifier.height(16.dp))
                    // The initial value is read only when this row key is first composed. After
                    // that, only the click handler changes it, so a later change in checkedIns
                    // does not reset it.
                    val checkInState = remember {
                        mutableStateOf(
                            if (isCheckedIn) AnimatedState.SUCCESS else AnimatedState.DEFAULT
                        )
                    }
                    // This scope belongs to the row. If the row leaves composition, a running
                    // check-in coroutine is cancelled before it can update the state or call the
                    // callbacks.
                    val coroutineScope = rememberCoroutineScope()
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Enabled only when showCheckIn is true and the user is inside the radius.
                        // Other taps go to the disabled handler.
                        AnimatedCTA(
                            text = translateOrEmpty(LocalizationKey.ChallengeDetailCheckInButton),
                            enabled = showCheckIn && isWithinRadius,
                            onEnabledClick = createSafeClick {
                                // Set before the coroutine starts, so the button shows loading
                                // while onCheckIn suspends.
                                checkInState.value = AnimatedState.LOADING
                                analytics?.trackCheckInCta(analyticsChallengeBundle)
                                coroutineScope.launch {
                                    val resource = onCheckIn?.invoke(it.id)
                                    // Any other result, including a null resource when onCheckIn
                                    // is absent, takes the failure path. That path returns the
                                    // button to DEFAULT so it can be tried again.
                                    if (resource?.status == Status.SUCCESS) {
                                        analytics?.trackCheckInSuccess(
                                            analyticsChallengeBundle
                                        )
                                        
                                        onCheckInSuccess.invoke()
                                        
                                        checkInState.value =
                                            AnimatedState.SUCCESS
                                    }
                                    else {
                                        analytics?.trackCheckInFailed(
                                            analyticsChallengeBundle
                                        )
                                        
                                        onCheckInFailed.invoke()
                                        checkInState.value = AnimatedState.DEFAULT
                                    }
                                }
                            },
                            onDisabledClick = createSafeClick {
                                // Nothing is shown when no view was passed. A challenge that has
                                // not started takes precedence over being out of range.
                                view?.let { snackBarView ->
                                    if (!showCheckIn) {
                                        analytics?.trackCheckInNotStarted(analyticsChallengeBundle)
                                        MoveSnackBar.make(
                                            view = snackBarView,
                                            iconRes = R.drawable.ic_information_white,
                                            message = translateOrEmpty(
                                                LocalizationKey.ChallengeDetailToastChallengeNotYetStart
                                            )
                                        ).show()
                                    } else if (!isWithinRadius) {
                                        analytics?.trackCheckInNotWithinRange(analyticsChallengeBundle)
                                        MoveSnackBar.make(
                                            view = snackBarView,
                                            iconRes = R.drawable.ic_information_white,
                                            message = translateOrEmpty(
                                                LocalizationKey.ChallengeDetailToastCheckInNotNearby
                                            )
                                        ).show()
                                    }
                                }
                            },
                            state = checkInState.value
                        )
                        
                        // The directions button appears only in DEFAULT, so it is hidden while
                        // loading and after a successful check-in.
                        if (checkInState.value == AnimatedState.DEFAULT) {
                            IconWhiteCTA(
                                translateOrEmpty(LocalizationKey.ChallengeDetailMapViewButton),
                                painterResource(R.drawable.ic_location),
                                createSafeClick {
                                    // Builds a geo URI that searches for the coordinates, with the
                                    // encoded place name in parentheses as the label.
                                    val gmmIntentUri = Uri.parse(
                                        "geo:0,0?q=${it.latitude}, ${it.longitude}(${Uri.encode(
                                            localization.name
                                        )})"
                                    )
                                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                                    // Limits the intent to the package named here, so it is not
                                    // offered to other map apps.
                                    mapIntent.setPackage("com.google.android.apps.maps")
                                    context.startActivity(mapIntent)
                                    analytics?.trackMapViewCta(analyticsChallengeBundle)
                                }
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(6.dp))
                }
                else if (isOrganized) {
                    // The challenge is organized, but location is disabled or unknown. A caution
                    // line replaces the distance and check-in block.
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painterResource(R.drawable.ic_caution),
                            "error",
                            Modifier.size(16.dp),
                            tint = Color.Red
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = translateOrEmpty(
                                LocalizationKey.ChallengeDetailMapNoPermissionError
                            ),
                            style = MoveTypography.captionTextDemiBold,
                            color = Color.Red
                        )
                    }
                    
                    Spacer(modifier = Modifier.height(6.dp))
                }
                
                Spacer(modifier = Modifier.height(10.dp))
                Divider(color = colorResource(R.color.navy06))
            }
            }
        }
    }
    // Sits outside the Column and adds space below the whole list.
    Spacer(modifier = Modifier.height(30.dp))
}

/**
 * A null context yields a null result code, which never equals SUCCESS, so the function returns
 * false.
 */
private fun isPlayServicesAvailable(context: Context?): Boolean {
    val resultCode = context?.let {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(it)
    }
    
    return resultCode == ConnectionResult.SUCCESS
}

/**
 * A null location gives Float.MAX_VALUE, so the check is false for any finite radius.
 */
private fun LatLng.isWithinRadius(
    currentLocation: Location?, radius: Float
): Boolean {
    return currentLocation.distanceToLocation(latitude, longitude) < radius
}

/**
 * A null receiver returns Float.MAX_VALUE. This makes a missing location sort last within its
 * check-in group and never count as in range. Otherwise the function returns Location.distanceTo
 * in meters.
 */
@SuppressLint("MissingPermission")
private fun Location?.distanceToLocation(
    latitude: Double, longitude: Double
): Float {
    if (this == null) {
        return Float.MAX_VALUE
    }
    val toLocation = Location("").apply {
        this.latitude = latitude
        this.longitude = longitude
    }
    return distanceTo(toLocation)
}

/**
 * Fits the camera to every checkpoint and, when known, the user's position, with 150 pixels of
 * padding. The move waits in getMapAsync until the map is ready.
 */
@SuppressLint("MissingPermission")
private fun MapView.fitMapToPoints(
    checkPoints: List<CheckPoint>, currentLocation: Location?
) {
    this.getMapAsync { googleMap ->
        val latLongBuilder = LatLngBounds.builder()
        
        checkPoints.forEach {
            latLongBuilder.include(LatLng(it.latitude, it.longitude))
        }
        
        if (currentLocation != null) {
            latLongBuilder.include(
                LatLng(
                    currentLocation.latitude, currentLocation.longitude
                )
            )
        }
        
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                latLongBuilder.build(), 150
            )
        )
    }
}
