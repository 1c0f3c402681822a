/*
 * Signs in through AppHost, switches the bottom navigator to the settings tab, taps the About row
 * and launches the activity that tap started. It gathers the About list's texts before and after
 * scrolling to its last row, and checks that all four rows appear. It then taps the terms row,
 * checks that the intent targets WebViewActivity with the backend's terms URL, and fetches that
 * URL directly to check the page it serves.
 */
package com.teldelor.newmove.fragment.about

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.teldelor.move.R
import com.teldelor.move5.application.ui.webview.WebViewActivity
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.activity.AboutActivity
import com.teldelor.newmove.fragment.setting.SettingFragment
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About: the settings tab's About row opens the About page, whose rows open their pages' addresses. */
@OptIn(ExperimentalAnimationApi::class)
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    /**
     * The backend is kept in the companion because the terms assertion builds its expected URL
     * from backend.url().
     */
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun up() { backend = AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }


    @Test
    fun theAboutRowShowsTheAboutPageWhoseTermsRowOpensTheTermsPage() {
        val main = AppHost.signInToMain()
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_setting)
        AppHost.settle()
        AppHost.tapSettingsRow(AppHost.tabFragment(main) as SettingFragment, "view_item_about")

        // Robolectric records started intents without launching them. nextStarted hands over the
        // tap's intent, and launch builds the About activity from it.
        val about: AboutActivity = AppHost.launch(AppHost.nextStarted()!!)
        val page = AppHost.shownFragment(about)!!.requireView()
        val rows = listOf(LocalizationKey.MoveWebsiteTitle, LocalizationKey.AboutTeldelorLabel,
            LocalizationKey.TermsAndConditionLabel, LocalizationKey.PersonalDataProtectionLabel).map { it.translateOrEmpty() }
        // The last row lies below the fold: the texts shown before and after scrolling to it.
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        // RecyclerView binds only the rows in view, so the texts are captured once, the list is
        // scrolled to its last item and settled, and the texts are captured again. A row found in
        // either capture counts.
        val shown = AppHost.texts(page).also { list.scrollToPosition(list.adapter!!.itemCount - 1); AppHost.settle() } + AppHost.texts(page)
        // The failure message lists every text seen, so a missing row can be compared with what
        // was actually shown.
        assertTrue(shown.toString(), shown.containsAll(rows))

        AppHost.clickText(page, LocalizationKey.TermsAndConditionLabel.translateOrEmpty())
        val opened = AppHost.nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, opened.component?.className)
        // The address travels as the intent extra named "url" and must be the backend's base URL
        // followed by /terms.
        assertEquals("${backend.url()}/terms", opened.getStringExtra("url"))
        // Opening the URL over HTTP checks that the address is actually served, not only that it
        // is well formed.
        assertTrue(URL(opened.getStringExtra("url")).readText().contains("<h1>Terms of use</h1>")) // the page the stand-in serves
    }
}
