/*
 * Covers two paths through the Move+ tab. A medical card image loads from the backend and opens
 * the card screen when tapped. The Find clinics card's finder is launched and narrowed by a text
 * search and a billing filter. Each test signs in and selects the tab through the bottom
 * navigator; starts are only recorded, so the finder is launched explicitly.
 */
package com.teldelor.move5.application.ui.moveplus

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.compose.animation.ExperimentalAnimationApi
import com.google.accompanist.pager.ExperimentalPagerApi
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Move+ tab: the member's medical card and access cards from the backend; "Find clinics" opens the clinic finder, which lists the clinics that its search and filters narrow. */
@OptIn(ExperimentalAnimationApi::class, ExperimentalPagerApi::class)
@RunWith(RobolectricTestRunner::class)
class MyHealthFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun medicalCardShowsTheMembersCardImage() {
        val main = AppHost.signInToMain()
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_move_plus)
        // the card's image view, enabled once its image loaded: the backend's card-shaped placeholder
        val card = AppUnderTest.waitFor {
            // The block yields null until a matching view exists, and the waited-for card is then
            // used as non-null.
            AppHost.shownViews(main.window.decorView).filterIsInstance<ImageView>().firstOrNull {
                val image = (it.drawable as? BitmapDrawable)?.bitmap
                // Integer width*10/height equals 16 for images near 16:10: 800×500 gives 16, and
                // 800×480 also gives 16 (16.6 truncated), while 800×520 gives 15.
                it.isEnabled && image != null && image.width * 10 / image.height == 16
            }
        }
        assertFalse(LocalizationKey.MyHealthMedicalCardRequestError.translateOrEmpty() in AppUnderTest.texts(main))
        card.performClick()
        assertEquals(MyHealthMedicalCardActivity::class.java.name, AppHost.awaitStarted()?.component?.className)
    }

    @Test
    fun findClinicsCardOpensTheClinicFinder() {
        val main = AppHost.signInToMain()
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_move_plus)
        AppHost.settle()
        val myHealth = AppHost.tabFragment(main) as MyHealthFragment
        AppHost.clickText(myHealth.requireView(), "Find clinics")
        val finder = AppHost.awaitStarted()!!
        assertEquals(FindClinicsActivity::class.java.name, finder.component?.className)
        // the seed's Hong Kong clinics, in list mode; the search and a filter narrow them
        val clinics: FindClinicsActivity = AppHost.launch(finder)
        fun listed() = AppUnderTest.texts(clinics).filter { it == "Harbour Clinic" || it == "Kowloon Dental Centre" }
        // Clicking "location" shows the list, as in the nearby test, with both seeded clinics in
        // seed order.
        AppUnderTest.click(clinics, "location")
        assertEquals(listOf("Harbour Clinic", "Kowloon Dental Centre"), listed())
        // "nathan" leaves only the clinic whose address matches. "clear" then empties the search
        // before the billing filter is opened and Out-patient picked, which leaves Harbour Clinic.
        AppHost.type(clinics.window.decorView, "nathan")
        assertEquals(listOf("Kowloon Dental Centre"), listed())
        AppUnderTest.click(clinics, "clear")
        AppUnderTest.click(clinics, LocalizationKey.FindClinicsAllBillingFilter.translateOrEmpty())
        AppUnderTest.click(clinics, LocalizationKey.FindClinicsBillingOptionOutPatient.translateOrEmpty())
        assertEquals(listOf("Harbour Clinic"), listed())
    }
}
