/*
 * Places the stubbed phone location on Nathan Road, opens Find clinics from the Move+ tab and
 * checks that the list puts the nearer of the two seeded clinics first, while the location filter
 * reads Nearby. The FusedLocation shadow in @Config supplies the position that LocationDevice.at
 * sets. The class teardown stops the backend and ends the location device.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.compose.animation.ExperimentalAnimationApi
import com.google.accompanist.pager.ExperimentalPagerApi
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.LocationDevice
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Find clinics' "Nearby": with the phone's location allowed, the clinics are listed nearest first. */
@OptIn(ExperimentalAnimationApi::class, ExperimentalPagerApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationDevice.FusedLocation::class])
class FindClinicsNearbyTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend(); LocationDevice.end() }
    }

    @Test
    fun nearbyListsTheClinicNearestThePhoneFirst() {
        LocationDevice.at(22.2958, 114.1722) // on Nathan Road, by the second of the seed's two clinics
        val main = AppHost.signInToMain()
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_move_plus)
        AppHost.settle()
        AppHost.clickText((AppHost.tabFragment(main) as MyHealthFragment).requireView(), "Find clinics")
        // The click only records the start intent; launching it here creates the activity that the
        // assertions read.
        val clinics: FindClinicsActivity = AppHost.launch(AppHost.awaitStarted()!!)
        val nearby = LocalizationKey.FindClinicsLocationOptionNearby.translateOrEmpty()
        AppUnderTest.waitForText(clinics, nearby) // the map is ready: with location allowed, the location filter is Nearby
        AppUnderTest.click(clinics, "location") // the list
        // Keeps just the two clinic names, in the order the text walk yields them, so other texts
        // on the screen can't change the comparison.
        val listed = AppUnderTest.texts(clinics).filter { it == "Harbour Clinic" || it == "Kowloon Dental Centre" }
        assertEquals(listOf("Kowloon Dental Centre", "Harbour Clinic"), listed)
        // The Nearby label must still show after switching to the list.
        assertTrue(nearby in AppUnderTest.texts(clinics))
    }
}
