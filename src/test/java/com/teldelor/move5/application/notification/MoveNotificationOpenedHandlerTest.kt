/*
 * Hands the opened-notification handler that the application holds a notification whose data
 * carries a landing deep link. It then checks the activity start that was recorded: the splash
 * screen, carrying a NavigationHolder extra with the rewards graph and the path as given. The
 * backend runs once for the whole class.
 */
package com.teldelor.move5.application.notification

import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import com.teldelor.move.R
import com.teldelor.move5.application.MoveApplication
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.activity.SplashScreenActivity
import com.teldelor.newmove.tool.navigation.NavigationHolder
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tapped push with a landing deep link starts the app at the splash, carrying the target tab and path. */
@RunWith(RobolectricTestRunner::class)
class MoveNotificationOpenedHandlerTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun stop() { AppHost.stopBackend() }
    }

    /**
     * Wraps the JSON string as the notification's additional data, with a fixed id and null as the
     * second argument; a malformed string makes JSONObject throw before the handler runs.
     */
    private fun opened(data: String) = OSNotificationOpenedResult(object : OSNotification() {
        override fun getNotificationId() = "n-1"
        override fun getAdditionalData() = JSONObject(data)
    }, null)

    @Test
    fun tapWithoutARunningScreenStartsTheSplashWithTheLandingsTabAndPath() {
        // the handler MoveApplication registered with OneSignal at start
        (AppHost.app as MoveApplication).moveNotificationOpenedHandler.get()
            .notificationOpened(opened("""{"type":"announcement","landing":"move://reward/rewards"}"""))

        // The handler is called directly, so the splash start is only recorded, not launched; !!
        // fails the test when nothing was started.
        val started = AppHost.nextStarted()!!
        assertEquals(SplashScreenActivity::class.java.name, started.component!!.className)
        val target = started.getParcelableExtra<NavigationHolder>("intent_open_target_navigation_key")!!
        assertEquals(R.id.main_rewards, target.graphId)
        assertEquals("move://reward/rewards", target.path)
    }
}
