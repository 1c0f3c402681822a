package com.teldelor.move5.application.ui.main

import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.tabs.TabLayout
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import com.teldelor.move.R
import com.teldelor.move5.application.MoveApplication
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.activity.ContactAgentActivity
import com.teldelor.newmove.account_merge.AccountMergeActivity
import com.teldelor.newmove.auth_complexity.PasswordSecureActivity
import com.teldelor.newmove.tool.navigation.NavigationHolder
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.json.JSONObject
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** After sign-in the main screen shows the dashboard tab; the bottom navigator switches the tab graphs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun stop() { AppHost.stopBackend() }
    }

    @Test
    fun theDashboardShowsFirstAndEachTabOpensItsGraph() {
        val main = AppHost.signInToMain()
        assertEquals(R.id.main_dashboard, AppHost.tabHost(main).navController.graph.id)

        val tabs = main.findViewById<TabLayout>(R.id.bottomTabLayout)
        val tags = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.tag }
        for ((tag, graph) in listOf(MoveBottomNavigator.MoveTabItem.REWARD.tag to R.id.main_rewards,
                MoveBottomNavigator.MoveTabItem.PROFILE.tag to R.id.main_setting,
                MoveBottomNavigator.MoveTabItem.MY_HEALTH.tag to R.id.main_move_plus)) {
            tabs.getTabAt(tags.indexOf(tag))!!.select()
            AppHost.settle()
            assertEquals(graph, AppHost.tabHost(main).navController.graph.id)
        }
    }

    /** The dashboard sends a member whose password predates the upgrade to the password upgrade. */
    @Test
    fun aMemberWithAnOldPasswordIsAskedToUpgradeIt() {
        AppHost.signInToMain("upgrade@example.com")
        assertEquals(PasswordSecureActivity::class.java.name, AppHost.awaitStarted()?.component?.className)
    }

    /** The dashboard sends a member with a servicing account still to bind to the account merge. */
    @Test
    fun aMemberWithAnUnboundServicingAccountIsAskedToMergeIt() {
        AppHost.signInToMain("merge@example.com")
        assertEquals(AccountMergeActivity::class.java.name, AppHost.awaitStarted()?.component?.className)
    }

    /** A push tapped while the app runs brings the running main screen to the landing's tab. */
    @Test
    fun aTappedPushWithALandingSwitchesTheRunningMainScreenToItsTab() {
        val main = AppHost.signInToMain()
        val push = OSNotificationOpenedResult(object : OSNotification() {
            override fun getAdditionalData() = JSONObject("""{"landing":"move://setting"}""")
        }, null)
        (AppHost.app as MoveApplication).moveNotificationOpenedHandler.get().notificationOpened(push)

        val intent = AppHost.nextStarted()!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // CLEAR_TOP to the running MainActivity hands it the intent
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent)
        AppHost.settle()
        assertEquals(R.id.main_setting, AppHost.tabHost(main).navController.graph.id)
    }

    /** The main screen opened with a landing (as the terms hand it on) opens the landing's screen once, and not again when it is recreated (a rotation). */
    @Test
    fun aLandingsScreenOpensOnceAndNotAgainWhenTheMainScreenIsRecreated() {
        AppHost.signInToMain()
        generateSequence { AppHost.nextStarted() }.count()
        val landing = NavigationHolder(R.id.main_dashboard, "move://main/contact_agent", "move://main/contact_agent")
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(AppHost.app, MainActivity::class.java).putExtra("navigationHolder", landing)).setup()
        AppHost.settle()
        fun opened() = generateSequence { AppHost.nextStarted() }.count { it.component?.className == ContactAgentActivity::class.java.name }
        assertEquals(1, opened())

        main.recreate()
        AppHost.settle()
        assertEquals(0, opened())
    }
}
