/*
 * Walks the first-run flow against a backend that the companion starts once per class.
 * SelectionActivity shows the region list, then a language or city page, and WelcomeActivity
 * follows. pick and pickRegion tap list rows and Next buttons by view id and settle after each
 * tap, so every step sees the screen the previous tap produced. The tests check the stored region
 * or city, the class of the activity started next, and that onboarding appears only on the first
 * Welcome launch.
 */
package com.teldelor.newmove.fragment.select_region

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.data.pref.AppSharedPref
import com.teldelor.newmove.fragment.select_city.SelectCityFragment
import com.teldelor.newmove.fragment.select_language.SelectLanguageFragment
import androidx.compose.animation.ExperimentalAnimationApi
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.activity.SelectionActivity
import com.teldelor.newmove.activity.WelcomeActivity
import com.teldelor.newmove.on_boarding.OnBoardingFragment
import com.teldelor.newmove.sign_in.fragment.SignInFragment
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** First run from the launcher: region, city and language selection with its checks, then the welcome carousel. */
@OptIn(ExperimentalAnimationApi::class)
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    /** Splash → region list; Next stays off until a region is picked, then the region is stored and welcome opens. */
    private fun pickRegion(): Pair<SelectRegionFragment, Intent?> {
        val selection = AppHost.startAppUntil(SelectionActivity::class.java)
        val fragment = AppHost.shownFragment(selection) as SelectRegionFragment
        // The region page's Next is the titleText view; it stays disabled until a row is chosen.
        val next = fragment.requireView().findViewById<TextView>(R.id.titleText)
        assertFalse(next.isEnabled)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Picks row 0; !! fails if that row's holder is not bound.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RadioButton>(R.id.selectionRadioItem).performClick()
        AppHost.settle()
        assertTrue(next.isEnabled)
        next.performClick()
        AppHost.settle()
        // Hong Kong offers English and Traditional Chinese: the language comes next.
        pick(AppHost.shownFragment(selection) as SelectLanguageFragment, 0, R.id.titleText)
        // Choosing the language finishes the selection activity.
        assertTrue(selection.isFinishing)
        // Returns the region fragment, for its view model, together with the Intent of the next
        // started activity, which is null if none started.
        return fragment to AppHost.awaitStarted()
    }

    /** Picks item [position] of the list [page] shows and taps its Next button [next]. */
    private fun pick(page: Fragment, position: Int, next: Int) {
        // findViewHolderForAdapterPosition gives null for rows that are not bound, so position
        // must be a laid-out row.
        page.requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!
            .itemView.findViewById<RadioButton>(R.id.selectionRadioItem).performClick()
        AppHost.settle()
        // next is passed as an id because the pages differ: titleText on the region and language
        // pages, ctaText on the city page.
        page.requireView().findViewById<View>(next).performClick()
        AppHost.settle()
    }

    @Test
    fun aRegionWithCitiesAsksForTheCityBeforeWelcome() {
        val selection = AppHost.startAppUntil(SelectionActivity::class.java)
        // Here the city page follows instead of the language page.
        pick(AppHost.shownFragment(selection)!!, 2, R.id.titleText) // the Philippines, the third region
        pick(AppHost.shownFragment(selection) as SelectCityFragment, 0, R.id.ctaText)
        // A new AppSharedPref with a plain ObjectMapper reads back the stored city code.
        assertEquals("MNL", AppSharedPref(AppHost.app, ObjectMapper()).getCity())
        assertEquals(WelcomeActivity::class.java.name, AppHost.awaitStarted()?.component?.className)
    }

    @Test
    fun regionIsStoredAndWelcomeOpens() {
        val (fragment, welcome) = pickRegion()
        // Row 0 is stored as HK.
        assertEquals("HK", fragment.viewModel.currentCountry)
        assertEquals(WelcomeActivity::class.java.name, welcome?.component?.className)
    }

    @Test
    fun onBoardingShowsOnceThenSignIn() {
        // !! fails if the selection started nothing.
        val welcome = pickRegion().second!!
        val first = AppHost.launch<WelcomeActivity>(welcome)
        val onBoarding = AppHost.shownFragment(first) as OnBoardingFragment
        val root = onBoarding.requireView()
        // Tries Skip first; if that click throws, it taps Get started instead, so the test passes
        // whichever button the carousel shows.
        runCatching { AppHost.clickText(root, LocalizationKey.OnBoardingSliderSkip.translateOrEmpty()) }
            .getOrElse { AppHost.clickText(root, LocalizationKey.OnBoardingSliderGetStarted.translateOrEmpty()) }
        assertTrue(AppHost.shownFragment(first) is SignInFragment)

        // A second launch from a fresh intent must go straight to sign-in, so onboarding's
        // completion has to be kept.
        val again = AppHost.launch<WelcomeActivity>(Intent(AppHost.app, WelcomeActivity::class.java))
        assertTrue(AppHost.shownFragment(again) is SignInFragment)
    }
}
