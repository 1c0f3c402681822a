package com.teldelor.move5.application.ui.moveplus

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.animation.ExperimentalAnimationApi
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.external.api.facade.model.HospitalInformation
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Find clinics' map: a marker per clinic of the search, and the clinic card of the marker a member taps or of the clinic tapped in the search list. */
@OptIn(ExperimentalAnimationApi::class, ExperimentalPagerApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's screen (the start command's), where the clinic card leaves the map's centre free
class FindClinicsMapTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    /** Move+ tab → Find clinics, which opens in map mode. */
    private fun openFindClinics(): FindClinicsActivity {
        val main = AppHost.signInToMain()
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_move_plus)
        AppHost.settle()
        AppHost.clickText((AppHost.tabFragment(main) as MyHealthFragment).requireView(), "Find clinics")
        return AppHost.launch(AppHost.awaitStarted()!!)
    }

    private fun mapOf(mapView: MapView): GoogleMap {
        var map: GoogleMap? = null
        mapView.getMapAsync { map = it }
        return AppUnderTest.waitFor { map }
    }

    /** A member's tap on the map where [marker] shows. */
    private fun tap(screen: FindClinicsActivity, mapView: MapView, marker: Marker) {
        val at = mapOf(mapView).projection.toScreenLocation(marker.position)
        val origin = IntArray(2).also { mapView.getLocationInWindow(it) }
        val x = origin[0] + at.x.toFloat()
        val y = origin[1] + at.y.toFloat()
        val down = SystemClock.uptimeMillis()
        screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x, y, 0))
        AppHost.settle()
    }

    @Test
    fun mapShowsAMarkerPerClinicAndATappedMarkerOpensItsCard() {
        val clinics = openFindClinics()
        val fragment = AppHost.shownFragment(clinics) as FindClinicsFragment
        val mapView = clinics.window.decorView.findViewWithTag<MapView>("map_view")
        val markers = AppUnderTest.waitFor { FindClinicsFragment.getMarkers(fragment).takeIf { it.isNotEmpty() } }
        AppHost.settle()
        val viewModel = FindClinicsFragment.getViewModelOf(fragment)
        assertEquals(viewModel.searchList.value!!.map { it.hospitalClinicName }, markers.map { (it.tag as HospitalInformation).hospitalClinicName })
        assertTrue(markers.all { it.isVisible })
        // the marker drawn on top among those in the camera's view (the whole world, or the first result the app focused)
        val shown = markers.last {
            val at = mapOf(mapView).projection.toScreenLocation(it.position)
            at.x in 0 until mapView.width && at.y in 0 until mapView.height
        }
        val clinic = shown.tag as HospitalInformation
        if (viewModel.selectedMarker.value == shown) tap(clinics, mapView, shown) // a tap on the selected marker lets it go
        assertFalse(clinic.fullAddress in AppUnderTest.texts(clinics))
        tap(clinics, mapView, shown)
        assertTrue(AppUnderTest.texts(clinics).containsAll(listOf(clinic.hospitalClinicName, clinic.fullAddress)))
    }

    @Test
    fun aClinicTappedInTheSearchListOpensItsCard() {
        val clinics = openFindClinics()
        AppHost.type(clinics.window.decorView, "nathan")
        AppUnderTest.click(clinics, "Kowloon Dental Centre")
        assertTrue(AppUnderTest.texts(clinics).containsAll(listOf("Kowloon Dental Centre", "8 Nathan Road, Tsim Sha Tsui")))
    }
}
