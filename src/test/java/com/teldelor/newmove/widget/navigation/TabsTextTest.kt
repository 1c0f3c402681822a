package com.teldelor.newmove.widget.navigation

import android.app.Activity
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.fragment.setting.SettingFragment
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A member's walk in each shipped region (HK, SG, PH) with the shipped configuration, through its tabs and every
 * settings row: each tab's first screen and each row's screen (or dialog) shows its texts, none missing.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class TabsTextTest(private val region: Int, private val member: String) {
    companion object {
        @BeforeClass @JvmStatic fun keystore() = AppGraph.deviceKeystore()

        /** The region's place in the first run's list, and the seed's member of that region. */
        @JvmStatic @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
        fun members() = listOf(arrayOf<Any>(0, "member@example.com"), arrayOf<Any>(1, "walk-sg@example.com"), arrayOf<Any>(2, "ph.member@example.com"))
    }

    @Before fun up() { AppHost.startBackend() } // not in @BeforeClass: the suite runs that once more, outside the members' runs

    @After fun down() { AppHost.stopBackend() }

    @Test
    fun everyTabAndSettingsRowShowsItsTexts() {
        AppUnderTest.online()
        val main = AppHost.signInToMain(member, region)
        val tabs = listOf(
            LocalizationKey.MyPoliciesBottomNavigation, LocalizationKey.MyHealthLabel, LocalizationKey.MyWinTitle,
            LocalizationKey.ProfileBottomNavigation, LocalizationKey.ProgressTitle
        )
        val missing = mutableMapOf<String, List<String>>()
        fun look(screen: String, shown: List<String>) =
            shown.filter { "missing_translation" in it }.takeIf { it.isNotEmpty() }?.let { missing[screen] = it }
        fun lookAtTab() = look(AppHost.tabFragment(main).javaClass.simpleName, AppUnderTest.texts(main))
        lookAtTab()
        // an HK or SG policy holder has no My Policies tab (its servicing pages serve PH alone)
        tabs.filter { it.translateOrEmpty() in AppUnderTest.texts(main) }.forEach { tab ->
            AppUnderTest.click(main, tab.translateOrEmpty())
            lookAtTab()
        }
        AppUnderTest.click(main, LocalizationKey.ProfileBottomNavigation.translateOrEmpty())
        AppHost.settingsRowIdentities(AppHost.tabFragment(main)).forEach { row ->
            // the Policy address row shows its page in the My Policies tab
            if (AppHost.tabFragment(main) !is SettingFragment) AppUnderTest.click(main, LocalizationKey.ProfileBottomNavigation.translateOrEmpty())
            AppHost.tapSettingsRow(AppHost.tabFragment(main), row)
            val started = AppHost.nextStarted()
            if (started != null) {
                val screen: Activity = AppHost.launch(started)
                look("$row: ${screen.javaClass.simpleName}", AppUnderTest.texts(screen))
                AppHost.back(screen, main)
            } else {
                look(row, AppUnderTest.texts(main))
                ShadowDialog.getShownDialogs().forEach { it.dismiss() }
                AppHost.settle()
            }
        }
        assertEquals(emptyMap<String, List<String>>(), missing)
    }
}
