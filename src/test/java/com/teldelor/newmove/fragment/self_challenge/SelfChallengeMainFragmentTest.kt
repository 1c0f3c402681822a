/*
 * Runs the self-set challenge screens against a backend seeded for each test. up edits an
 * in-memory copy of the seed: the first user gets an active tracker of type samsunghealth, and the
 * configuration grants two step permissions. It then writes a health data file whose path goes
 * through the health.data property. The file-level helpers open the screen from the Rewards tab,
 * open its setup, tap views in the top dialog or by text, and call the SelfSetTargets endpoint
 * with the signed-in token. down stops the backend, clears the property and resets trackers, so no
 * test sees another's data.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.teldelor.move.R
import com.teldelor.move.auth.AuthManager
import com.teldelor.move.data.pref.EncryptedAuthSharedPref
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.self_challenge.SelfChallengeMainActivity
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModelTest.Companion.policyZone
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Self-set challenge: from the Rewards tab, a member sets a daily target that the backend keeps. */
@RunWith(RobolectricTestRunner::class)
class SelfChallengeMainFragmentTest {
    companion object {
        /**
         * Runs once before any test in the class.
         */
        @BeforeClass @JvmStatic fun keystore() = AppGraph.deviceKeystore()
    }

    /** The member uses Samsung Health on this phone, which holds 3,456 steps today (the policy's date). */
    @Before
    fun up() {
        val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
        (seed["users"][0] as ObjectNode).putObject("tracker").put("identifier", "phone-1").put("status", "active")
            .put("type", "samsunghealth").putObject("data").put("deviceName", "samsunghealth")
        // Jackson's with returns each object on the path, creating any that is missing, so the
        // chain works whether or not those keys exist.
        seed.with("packages").with("prd-configuration.zip").with("prd-master-configuration.json").with("content")
            .with("trackers").with("samsung").putArray("permissions").add("com.samsung.health.step_count").add("com.samsung.shealth.step_daily_trend")
        // The backend starts from the edited temp copy, which is deleted on JVM exit.
        AppHost.startBackend(File.createTempFile("seed", ".json").apply { deleteOnExit(); ObjectMapper().writeValue(this, seed) })
        // Today's date in the policy zone as a whole-day epoch value: shift now by the zone's raw
        // offset, then truncate to full days. For example, with a +8 h zone and now at 20:00 UTC,
        // the shifted time falls on the next day, so day_time is that day's 00:00 value.
        val today = (System.currentTimeMillis() + policyZone.rawOffset) / TimeUnit.DAYS.toMillis(1) * TimeUnit.DAYS.toMillis(1)
        // The file holds one step_daily_trend entry of 3,456 steps for today from device phone-1,
        // the same identifier the seeded tracker uses.
        System.setProperty("health.data", File.createTempFile("health", ".json").apply { deleteOnExit(); writeText("""
            {"samsungHealth": {"localDevice": {"uuid": "phone-1"}, "granted": ["com.samsung.health.step_count", "com.samsung.shealth.step_daily_trend"],
            "data": {"com.samsung.shealth.step_daily_trend": [{"day_time": $today, "count": 3456, "calorie": 120.5, "deviceuuid": "phone-1", "source_type": -2}]}}}""") }.path)
    }

    @After
    fun down() { AppHost.stopBackend(); System.clearProperty("health.data"); AppHost.freshTrackers() }

    @Test
    fun memberSetsATargetFromTheRewardsTab() {
        val selfSet = openSelfSetSetup()
        tapDialogView(R.id.startNowButton) // the first preset, selected from the start
        assertEquals(R.id.main_fragment, AppUnderTest.destination(selfSet))
        // Reads the stored target back from the backend with a GET and no body.
        val target = ObjectMapper().readTree(selfSetTargets("GET", null))["data"]
        // 5000 steps and the active status come from the first preset that was just started.
        assertEquals(5000, target["steps"].asInt())
        assertEquals("active", target["status"].asText())
        // the running target's card: its steps per day, its first day of the preset's 7, today's steps from the phone,
        // and its period from today to its last day, both dates in the policy's zone
        val day = SimpleDateFormat(LocalizationKey.SelfSetChallengeOngoingPeriodDateFormat.translateOrEmpty(), Locale.ENGLISH).apply { timeZone = policyZone }
        // The period runs from today to six days later, seven days counting both ends, with both
        // dates formatted in the policy zone.
        val now = System.currentTimeMillis()
        val period = LocalizationKey.SelfSetChallengeOngoingPeriodStringFormat.translateOrEmpty()
            .format(day.format(Date(now)), day.format(Date(now + TimeUnit.DAYS.toMillis(6))))
        val shown = AppHost.texts(selfSet.window.decorView)
        // shown.toString() is the failure message, listing every text found on screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("5,000", "Day 1 of 7", "3,456", period)))
    }

    @Test
    fun beforeATargetTheScreenHasNoProgressCardAndTheReminderClosesWithItsX() {
        val selfSet = openSelfSetChallenge()
        tapDialogView(R.id.closeIcon) // the reward tutorial's intro
        val perDay = LocalizationKey.SelfSetChallengeDashboardProgressCardPerDay.translateOrEmpty()
        // With no target yet, the per-day text of the progress card must be absent.
        assertFalse(AppHost.texts(selfSet.window.decorView).contains(perDay))
        val reminder = selfSet.findViewById<TextView>(R.id.titleText)
        assertTrue(reminder.isShown && reminder.text.isNotEmpty())
        selfSet.findViewById<View>(R.id.secondaryIcon).performClick()
        // Tapping secondaryIcon must hide the reminder.
        assertFalse(reminder.isShown)
    }
}

/** The Rewards tab's self-set card: the self-set challenge screen, showing the reward tutorial's intro. */
internal fun openSelfSetChallenge(): SelfChallengeMainActivity {
    val main = AppHost.signInToMain()
    // Selects the Rewards tab through the bottom navigator, not by tapping its view.
    main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_rewards)
    AppHost.settle()
    // Taps by translated text: first the rewards intro's CTA, then the self-set CTA.
    AppUnderTest.click(main, LocalizationKey.RewardIntroCta.translateOrEmpty())
    AppUnderTest.click(main, LocalizationKey.RewardMainSelfSetCta.translateOrEmpty())
    // Launches the activity from the next started Intent; !! fails if none was started.
    return AppHost.launch(AppHost.nextStarted()!!)
}

/** [openSelfSetChallenge], then the pending screen's setup (after closing the reward tutorial's intro). */
internal fun openSelfSetSetup(): SelfChallengeMainActivity {
    val selfSet = openSelfSetChallenge()
    tapDialogView(R.id.closeIcon)
    tapTextView(selfSet.window.decorView, LocalizationKey.SelfSetChallengeDashboardPendingSetYourTarget.translateOrEmpty())
    // The setup dialog must be the current navigation destination before the caller taps inside
    // it.
    assertEquals(R.id.selfChallengeSetupDialog, AppUnderTest.destination(selfSet))
    return selfSet
}

/** The member's self-set targets at the backend, with the session the app signed in with. */
internal fun selfSetTargets(method: String, body: String?): String {
    // Reads the access token the app stored at sign-in from the encrypted auth preferences.
    val token = AuthManager(EncryptedAuthSharedPref(AppHost.app, ObjectMapper())).accessToken
    // backend.url comes from a system property; userId is fixed to the seed's user-seed-1.
    val url = URL("${System.getProperty("backend.url")}/facade/SelfSetTargets?userId=user-seed-1")
    return (url.openConnection() as HttpURLConnection).run {
        requestMethod = method
        setRequestProperty("MAuthorization", token)
        // With a body, enables output and sends it as JSON; callers that pass null send no body.
        if (body != null) {
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
        }
        // Returns the whole response text; inputStream throws for an error status, so a failing
        // call fails the test.
        inputStream.bufferedReader().readText()
    }
}

/**
 * Searches depth first from root for the first shown TextView whose text equals text exactly, then
 * clicks it and settles; !! fails when nothing matches.
 */
internal fun tapTextView(root: View, text: String) {
    fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    find(root)!!.performClick()
    AppHost.settle()
}

/** Taps the view [id] of the dialog on top. */
internal fun tapDialogView(id: Int) {
    // Of all showing dialogs, keeps those that hold a view with id and taps it in the last one,
    // the dialog on top; last throws if no dialog has that view.
    ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<View>(id) }.last().performClick()
    AppHost.settle()
}
