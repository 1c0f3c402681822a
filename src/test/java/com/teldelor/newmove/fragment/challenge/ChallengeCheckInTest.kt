/*
 * Runs the check-in flow against a backend seeded separately for each test. joinParkChallenge
 * edits the seed so the member is verified with an active API tracker, and the park challenge is
 * the only challenge, published and started a day ago. It then signs in, opens the rewards tab,
 * taps the join card and accepts in the detail screen. The location is fixed beforehand through
 * LocationDevice, whose shadow replaces the fused location provider. Each test waits for the
 * distance text, taps check in, and asks the backend's participation state whether the park
 * checkpoint was recorded.
 */
package com.teldelor.newmove.fragment.challenge

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.teldelor.move.R
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.LocationDevice
import com.teldelor.newmove.activity.challenge.ChallengeDetailActivity
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Location challenges: a member who joins a running check-in challenge from the rewards tab, with the phone
 * (the location stand-in) at its checkpoint, sees it in range and checks in; far from every checkpoint the check-in
 * button does not check in (the app only tells the member to come nearer).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationDevice.FusedLocation::class])
class ChallengeCheckInTest {
    /**
     * The device keystore is prepared once for the class, before any test signs in.
     */
    companion object {
        @BeforeClass @JvmStatic fun keystore() = AppGraph.deviceKeystore()
    }

    /**
     * Held per test rather than per class, because each test starts its own backend from an edited
     * seed.
     */
    private lateinit var backend: Backend

    /**
     * Runs after every test, stopping the backend and ending the fixed location so the next test
     * starts fresh.
     */
    @After
    fun down() { AppHost.stopBackend(); LocationDevice.end() }

    /** The member (e-mail verified, a Fitbit linked) joins the seed's park check-in challenge, running since yesterday, from the rewards tab. */
    private fun joinParkChallenge(): ChallengeDetailActivity {
        // The seed file is edited only in memory, and users[0] is the member who signs in; the
        // file on disk stays as it is.
        val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
        (seed["users"][0] as ObjectNode).put("isEmailVerified", true).putObject("tracker")
            .put("identifier", "fitbit-member").put("status", "active").put("type", "api").put("platform", "fitbit")
            .putObject("data").put("deviceName", "fitbit")
        // Yesterday is written as a UTC ISO timestamp, so publish and start fall one day back
        // whatever the device's zone.
        val yesterday = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)))
        val park = seed["challenges"].first { it["id"].asText() == "challenge-park" } as ObjectNode
        // putArray replaces the challenges array with a new one holding only the park challenge,
        // so the first join card found later is the park's.
        seed.putArray("challenges").add(park.put("publishDate", yesterday).put("startDate", yesterday))
        // The edited seed goes to a temp file deleted when the JVM exits, and the backend starts
        // from that file.
        backend = AppHost.startBackend(File.createTempFile("seed", ".json").apply { deleteOnExit(); ObjectMapper().writeValue(this, seed) })

        val main = AppHost.signInToMain()
        AppUnderTest.online()
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_rewards)
        AppHost.settle()
        AppUnderTest.click(main, LocalizationKey.RewardIntroCta.translateOrEmpty())
        val join = LocalizationKey.UpcomingMarketChallengeJoinCTA.translateOrEmpty()
        // The join text may sit on a child of the clickable node, so shows searches the node's
        // whole subtree.
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == join } || n.children.any { shows(it) }
        // The first clickable node whose subtree shows the join text has its OnClick semantics
        // action invoked directly.
        AppHost.nodes(main.window.decorView).first { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
        // The card's tap only recorded an intent, and the detail activity is launched from it.
        val detail = AppHost.launch<ChallengeDetailActivity>(AppHost.nextStarted()!!)
        AppUnderTest.click(detail, LocalizationKey.MarketChallengeJoinCTALabel.translateOrEmpty())
        // The join button opens an acknowledgement dialog; tapping its button completes the join.
        AppUnderTest.click(detail, LocalizationKey.ChallengeAckDialogAckBtn.translateOrEmpty())
        return detail
    }

    /**
     * True only when the member's participation in challenge-park has a checkIns field holding
     * park-1. Jackson's path returns a missing node instead of null, so an absent field gives
     * false.
     */
    private fun checkedIn() = backend.state().participationsOf("user-seed-1")["challenge-park"]?.path("checkIns")?.has("park-1") == true

    @Test
    fun memberAtTheCheckpointChecksIn() {
        LocationDevice.at(22.2785, 114.1745) // in Victoria Park, the challenge's checkpoint (200 m around 22.2783, 114.1747)
        val detail = joinParkChallenge()
        // Waiting for the distance text, formatted with "31", shows the location has been applied
        // before the check-in button is tapped.
        AppUnderTest.waitForText(detail, LocalizationKey.ChallengeDetailMeterAway.translateOrEmpty().format("31"))
        AppUnderTest.click(detail, LocalizationKey.ChallengeDetailCheckInButton.translateOrEmpty())
        // waitFor treats null as not yet, so mapping false to null keeps it polling until the
        // backend records the check-in.
        AppUnderTest.waitFor { if (checkedIn()) true else null }
    }

    @Test
    fun memberFarFromEveryCheckpointIsNotOfferedTheCheckIn() {
        LocationDevice.at(22.3193, 114.1694) // Mong Kok, 4.6 km north of the park
        val detail = joinParkChallenge()
        // The kilometre text is awaited so that the far location is in effect before the tap.
        AppUnderTest.waitForText(detail, LocalizationKey.ChallengeDetailKiloAway.translateOrEmpty().format("5"))
        AppUnderTest.click(detail, LocalizationKey.ChallengeDetailCheckInButton.translateOrEmpty())
        // Checked straight after the tap, with no wait: the backend must hold no check-in for the
        // checkpoint.
        assertFalse(checkedIn())
        assertFalse(LocalizationKey.ChallengeDetailCheckedIn.translateOrEmpty() in AppUnderTest.texts(detail))
    }
}
