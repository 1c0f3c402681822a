/*
 * Tests the already-connected path of tracker setup, using a backend whose seed enables the unbind
 * button and sets a daily force-unbind limit of 2. A helper adds the member with a given count of
 * force unbinds for today and gives another account an active tracker on the phone. It then signs
 * in, opens setup from the dashboard's tracker status, and taps Samsung Health until the
 * already-connected dialog shows. One test unbinds the phone and then binds it here; the other,
 * with the day's limit used up, expects only the way back.
 */
package com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker

import android.content.pm.PackageInfo
import android.view.View
import androidkeystore.AndroidKeyStoreProvider
import backend.Backend
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.SetupTrackerActivity
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import java.io.File
import java.net.URI
import java.security.Security
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.After
import org.junit.Before
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Tracker already bound elsewhere: binding a phone that another account holds opens the already-connected
 * dialog; its unbind, while the member has force unbinds left today, frees the tracker at the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ForceUnbindTrackerTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun up() {
            Security.addProvider(AndroidKeyStoreProvider())
            val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
            val config = seed.with("packages").with("prd-configuration.zip")
            config.with("prd-master-configuration.json").with("content").with("trackers").with("samsung").putArray("permissions")
                .add("com.samsung.health.step_count").add("com.samsung.shealth.step_daily_trend")
            // With the limit at 2, a count of 1 today leaves one unbind and a count of 2 leaves
            // none.
            config.with("prd-hk-configuration.json").with("content").put("isUnbindTrackerCTAEnabled", true).put("forceUnbindTrackerDailyLimit", 2)
            val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); ObjectMapper().writeValue(this, seed) }
            backend = Backend.start(URI(System.getProperty("backend.url") ?: "http://localhost:8080").port, file)
        }

        @AfterClass @JvmStatic fun down() { backend.stop() }
    }

    /**
     * Reset on both sides of each test so one test's health data or tracker binding does not carry
     * into the next.
     */
    @Before @After fun noHealthData() { System.clearProperty("health.data"); AppHost.freshTrackers() }

    /**
     * The identifier expected for the local phone: uuid phone-1 twice, then mobile_phone, joined
     * by @.
     */
    private val phone = "phone-1@phone-1@mobile_phone"

    /** The member signed in from the app's start, another account holding the phone's tracker, and the setup opened from the dashboard. */
    private fun setupWithPhoneBoundElsewhere(forceUnbindsToday: Int): Triple<ObjectNode, ObjectNode, SetupTrackerActivity> {
        System.setProperty("health.data", File.createTempFile("health", ".json").apply { deleteOnExit(); writeText("""
            {"samsungHealth": {"localDevice": {"uuid": "phone-1", "customName": "My phone", "group": 360001}, "devices": []}}""") }.path)
        shadowOf(AppHost.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.sec.android.app.shealth" })
        // The phone is online (a failed bind offline only shows the network error).
        AppUnderTest.online()
        val seedUser = ObjectMapper().readTree(File("stubs/backend/seed.json"))["users"][0] as ObjectNode
        // The day is taken at UTC+8, and forceUnbindCount holds the unbinds already used on that
        // day.
        val member = backend.state().addUser(seedUser.deepCopy().put("id", "user-25").put("email", "m25@example.com").put("mobile", "+85290000025")
            .put("forceUnbindDay", LocalDate.now(ZoneOffset.ofHours(8)).toString()).put("forceUnbindCount", forceUnbindsToday))
        val other = backend.state().addUser(seedUser.deepCopy().put("id", "user-other").put("email", "other@example.com").put("mobile", "+85290000026"))
        // The other account holds the phone's tracker, active, under the same identifier, which is
        // what makes the bind conflict.
        other.putObject("tracker").put("identifier", phone).put("status", "active").putObject("data").put("deviceName", "samsunghealth")
        val main = AppHost.signInToMain("m25@example.com")
        main.findViewById<View>(R.id.trackerStatusView).performClick()
        AppHost.settle()
        // The tracker status tap starts setup through an intent, and the test launches that
        // recorded intent itself.
        val setup: SetupTrackerActivity = AppHost.launch(AppHost.nextStarted()!!)
        setup.findViewById<View>(R.id.samsungHealthView).performClick()
        // The helper returns only once the already-connected dialog is the destination, so every
        // test starts there.
        AppUnderTest.waitForDestination(setup, R.id.alreadyConnectTrackerDialog)
        return Triple(member, other, setup)
    }

    @Test
    fun theUnbindFreesTheTrackerFromTheOtherAccountAndItThenBindsHere() {
        val (member, other, setup) = setupWithPhoneBoundElsewhere(forceUnbindsToday = 1)
        // The dialog shows the contested identifier somewhere on screen.
        assertTrue(AppUnderTest.texts(setup).any { phone in it })

        AppUnderTest.click(setup, LocalizationKey.NewSetupTrackerAlreadyConnectedUnbindButton.translateOrEmpty())
        AppUnderTest.click(setup, LocalizationKey.UnbindTrackerHalfModalUnbindNowCTA.translateOrEmpty())
        AppUnderTest.waitForDestination(setup, R.id.forceUnbindTrackerSucessDialog)
        assertFalse(other.has("tracker"))
        // The unbind used one of the day's allowance: the count goes from 1 to 2.
        assertEquals(2, member["forceUnbindCount"].asInt())

        // "Connect tracker" returns to the set-up, with none of the dialogs about the tracker left.
        AppUnderTest.click(setup, LocalizationKey.UnbindCompleteScreenCTA.translateOrEmpty())
        assertEquals(R.id.setupTrackerV2Fragment, AppUnderTest.destination(setup))
        val shown = AppUnderTest.texts(setup)
        // Neither the contested identifier nor the unbind action may remain among the shown texts.
        assertFalse(shown.toString(), shown.any { phone in it || it == LocalizationKey.UnbindTrackerHalfModalUnbindNowCTA.translateOrEmpty() })
        setup.findViewById<View>(R.id.samsungHealthView).performClick()
        // With the other account freed, tapping Samsung Health again binds the phone here and
        // setup finishes.
        AppUnderTest.waitFor { if (setup.isFinishing) true else null }
        assertEquals(phone, member["tracker"]["identifier"].asText())
    }

    @Test
    fun withTheDaysForceUnbindsUsedUpOnlyTheWayBackIsOffered() {
        // At 2 of 2 used, the dialog offers the error button and no unbind, and neither account's
        // binding changes.
        val (member, other, setup) = setupWithPhoneBoundElsewhere(forceUnbindsToday = 2)
        val shown = AppUnderTest.texts(setup)
        assertTrue(LocalizationKey.NewSetupTrackerAlreadyConnectedErrorButton.translateOrEmpty() in shown)
        assertFalse(LocalizationKey.NewSetupTrackerAlreadyConnectedUnbindButton.translateOrEmpty() in shown)
        assertTrue(other.has("tracker"))
        assertFalse(member.has("tracker"))
    }
}
