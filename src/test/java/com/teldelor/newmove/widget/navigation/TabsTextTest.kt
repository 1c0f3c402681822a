package com.teldelor.newmove.widget.navigation

import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An HK policy holder's walk through the tabs with the shipped configuration: each tab's first screen shows its texts, none missing. */
@RunWith(RobolectricTestRunner::class)
class TabsTextTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun everyTabShowsItsTexts() {
        AppUnderTest.online()
        val main = AppHost.signInToMain()
        val tabs = listOf(
            // no My Policies: its servicing pages serve PH alone, so an HK policy holder has no such tab
            LocalizationKey.MyHealthLabel, LocalizationKey.MyWinTitle,
            LocalizationKey.ProfileBottomNavigation, LocalizationKey.ProgressTitle
        )
        val missing = mutableMapOf<String, List<String>>()
        fun look(screen: String) = AppUnderTest.texts(main).filter { "missing_translation" in it }
            .takeIf { it.isNotEmpty() }?.let { missing[screen] = it }
        look(AppHost.tabFragment(main).javaClass.simpleName)
        tabs.forEach { tab ->
            AppUnderTest.click(main, tab.translateOrEmpty())
            look(AppHost.tabFragment(main).javaClass.simpleName)
        }
        assertEquals(emptyMap<String, List<String>>(), missing)
    }
}
