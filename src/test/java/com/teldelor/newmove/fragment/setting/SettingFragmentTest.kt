/*
 * Tests the settings tab of a signed-in main screen. It checks that the tab shows the member's
 * email, and that logging out through its confirmation dialog starts the welcome screen and clears
 * the cached user. Both tests share a backend started once for the class.
 */
package com.teldelor.newmove.fragment.setting

import android.view.View
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.move.R
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.activity.WelcomeActivity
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

/** The settings tab and logout from it. */
@OptIn(ExperimentalAnimationApi::class)
@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    private fun openSettings(main: MainActivity): SettingFragment {
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_setting)
        AppHost.settle()
        return AppHost.tabFragment(main) as SettingFragment
    }

    @Test
    fun settingsShowTheSignedInMember() {
        val settings = openSettings(AppHost.signInToMain())
        // texts() is called twice, once to build the failure message and once for the check
        // itself.
        assertTrue(AppHost.texts(settings.requireView()).toString(), "member@example.com" in AppHost.texts(settings.requireView()))
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToWelcome() {
        val main = AppHost.signInToMain()
        val settings = openSettings(main)
        val list = settings.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The logout row sits at the end of the list, and a RecyclerView only binds rows near its
        // scroll position. Without this scroll, findViewById may not find the label.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.settle()
        list.findViewById<View>(R.id.logoutLabel).performClick()
        AppHost.settle()
        // The cast to LogoutDialog throws if the tag lookup returns null or a fragment of another
        // type.
        val dialog = settings.childFragmentManager.findFragmentByTag(LogoutDialog::class.java.simpleName) as LogoutDialog
        AppHost.clickText(dialog.requireView(), LocalizationKey.LogoutLabel.translateOrEmpty())

        assertEquals(WelcomeActivity::class.java.name, AppHost.nextStarted()?.component?.className)
        // After logout the settings fragment's cache must no longer hold the user model.
        assertEquals(null, settings.cache.newUserModel)
    }
}
