package com.teldelor.newmove.fragment.dashboard

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.teldelor.move.R
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.MoveProgramDetailsActivity
import com.teldelor.newmove.activity.SetupTrackerActivity
import com.teldelor.newmove.activity.StepHistoryActivity
import com.teldelor.newmove.activity.challenge.ChallengeDetailActivity
import com.teldelor.newmove.epoxy.dashboard.DashboardChallengePendingStartModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardChallengeUpcomingModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardDASModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardSetupTrackerModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardTodayStepModel_
import com.teldelor.newmove.fragment.birthday_event.BirthdayBadgeFragment
import com.teldelor.newmove.fragment.birthday_event.BirthdayRewardFragment
import com.teldelor.newmove.fragment.challenge_completion.badge.CompletionBadgeDialogFragment
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerV2Fragment
import com.teldelor.newmove.fragment.step_detail.StepHistoryFragment
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModelTest.Companion.policyZone
import com.teldelor.newmove.rewards.rewardz.RewardWebViewActivity
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.MoveSwipeRefreshLayout
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Dashboard cards: a signed-in member taps a card on the dashboard tab and reaches its screen; the
 * dashboard's sync and the celebrations that follow it, the birthday reward's card opening its page
 * in the rewards web view.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardCardsTest {
    companion object {
        @BeforeClass @JvmStatic fun keystore() = AppGraph.deviceKeystore()
    }

    private val health = File.createTempFile("health", ".json").apply { deleteOnExit() }

    @After
    fun down() { AppHost.stopBackend(); System.clearProperty("health.data"); AppHost.freshTrackers() }

    @Test
    fun connectTrackerCardOpensTrackerSetup() {
        backend()
        val setup = AppHost.launch<SetupTrackerActivity>(tapCard(AppHost.signInToMain(), DashboardSetupTrackerModel_::class.java))
        assertTrue(AppHost.shownFragment(setup) is SetupTrackerV2Fragment)
    }

    @Test
    fun aMemberWithoutATrackerIsAskedToConnectOneAndConnectNowOpensTrackerSetup() {
        backend { seed ->
            seed.with("packages").with("prd-configuration.zip").with("prd-hk-configuration.json").with("content").put("isDashboardConnectTrackerPopupEnabled", true)
        }
        val main = AppHost.signInToMain()
        AppUnderTest.waitForText(main, LocalizationKey.DashboardConnectTrackerPopupTitle.translateOrEmpty())
        AppUnderTest.click(main, LocalizationKey.DashboardConnectTrackerPopupConnectNow.translateOrEmpty())
        val setup = AppHost.launch<SetupTrackerActivity>(AppUnderTest.waitFor { AppHost.nextStarted() })
        assertTrue(AppHost.shownFragment(setup) is SetupTrackerV2Fragment)
    }

    @Test
    fun todayStepCardOpensStepHistory() {
        backend { seed ->
            trackerMember(seed, 0 to 1200, 1 to 3000) // the today-step card is the dashboard's where the daily activity card is off
            // registered a week ago: a first sync reads the phone from the registration day (the stand-in's default is now)
            (seed["users"][0] as ObjectNode).put("created", iso.format(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7))))
            seed.with("packages").with("prd-configuration.zip").with("prd-hk-configuration.json").with("content").put("yourDailyActivityCardControlEnabled", false)
        }
        val main = AppHost.signInToMain()
        val history = AppHost.launch<StepHistoryActivity>(tapCard(main, DashboardTodayStepModel_::class.java))
        val fragment = AppHost.shownFragment(history) as StepHistoryFragment
        // the week chart ends with yesterday's and today's synced counts
        assertEquals(listOf(3000f, 1200f), AppUnderTest.waitFor { fragment.viewModel.chartData.takeLast(2).takeIf { it.sum() > 0 } })
        assertEquals("1,200", main.findViewById<android.widget.TextView>(R.id.todayStepCountTextView).text.toString())
    }

    @Test
    fun dasCardOpensMoveProgramDetailsWhoseIntroShowsTheLevelStepsTheDetailsShow() {
        backend { trackerMember(it) }
        val details = AppHost.launch<MoveProgramDetailsActivity>(tapCard(AppHost.signInToMain(), DashboardDASModel_::class.java))
        fun values(key: LocalizationKey) = Regex(Regex.escape(key.translateOrEmpty()).replace("%s", "\\E(.+)\\Q")).let { format ->
            AppUnderTest.texts(details).mapNotNull { format.matchEntire(it)?.groupValues?.get(1) }
        }
        assertTrue(values(LocalizationKey.MoveProgramDailyAverage).isNotEmpty())
        val minimums = values(LocalizationKey.MoveProgramProgramMinimumStep) // the stand-in's levels, the highest first
        assertTrue(LocalizationKey.MoveProgramNotEligible.translateOrEmpty() !in AppUnderTest.texts(details)) // a qualified member
        assertTrue("Level 1" in AppUnderTest.texts(details)) // the level bars' labels carry their numbers

        // The toolbar's info button opens the programme's intro, whose levels read their steps from the configuration.
        AppHost.shownViews(details.findViewById(R.id.toolbar)).filterIsInstance<AppCompatImageView>().single().performClick()
        AppHost.settle()
        val steps = values(LocalizationKey.ProgramDetailRewardRequirementLevel1Desc) // "Daily average of %s", as level 2's
        assertEquals(listOf("5,000", "8,000", "10,000"), steps)
        assertEquals(minimums.reversed(), steps)
    }

    @Test
    fun aSuspendedMembersProgramDetailsShowTheSuspendedBanner() {
        backend { trackerMember(it); (it["users"][0] as ObjectNode).put("memberStatus", "S") }
        val details = AppHost.launch<MoveProgramDetailsActivity>(tapCard(AppHost.signInToMain(), DashboardDASModel_::class.java))
        val banner = listOf(LocalizationKey.SuspendedWarningBannerTitle, LocalizationKey.SuspendedWarningBannerMessage).map { it.translateOrEmpty() }
        assertTrue(AppUnderTest.texts(details).containsAll(banner))
    }

    @Test
    fun aTerminatedMembersProgramDetailsShowTheEndedBanner() {
        backend { trackerMember(it); (it["users"][0] as ObjectNode).put("memberStatus", "T") }
        val details = AppHost.launch<MoveProgramDetailsActivity>(tapCard(AppHost.signInToMain(), DashboardDASModel_::class.java))
        assertTrue(AppUnderTest.texts(details).contains(LocalizationKey.TerminatedWarningBannerTitle.translateOrEmpty()))
    }

    @Test
    fun memberJoinsAnUpcomingChallengeFromItsCard() {
        backend { seed ->
            trackerMember(seed)
            (seed["challenges"][0] as ObjectNode).put("startDate", iso.format(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(2))))
        }
        val main = AppHost.signInToMain()
        AppUnderTest.online() // the join's refresh of the challenges asks the network first
        val detail = AppHost.launch<ChallengeDetailActivity>(tapCard(main, DashboardChallengeUpcomingModel_::class.java))
        AppUnderTest.click(detail, LocalizationKey.MarketChallengeJoinCTALabel.translateOrEmpty())
        AppUnderTest.click(detail, LocalizationKey.ChallengeAckDialogAckBtn.translateOrEmpty())
        assertEquals("challenge-steps", facade("GET", "/Challenges/detail?challengeId=challenge-steps")["participation"]["challengeId"].asText())
        detail.finish() // back on the dashboard, the card shows the joined challenge waiting for its start
        assertEquals("challenge-steps", AppUnderTest.waitFor { models(main).filterIsInstance<DashboardChallengePendingStartModel_>().firstOrNull() }.challengeId)
        assertTrue(models(main).filterIsInstance<DashboardChallengeUpcomingModel_>().none { it.challengeItemUpcoming.id == "challenge-steps" })
    }

    @Test
    fun pullToRefreshUploadsTheDaysNewCount() {
        backend { trackerMember(it, 0 to 1200) }
        val main = AppHost.signInToMain() // the main screen's start syncs
        assertEquals(1200, AppUnderTest.waitFor { stepsToday() })

        // The member walks on, then pulls the dashboard down past the sync height and lets go.
        phoneSteps(0 to 3400)
        val refresh = AppHost.tabFragment(main).requireView().findViewById<MoveSwipeRefreshLayout>(R.id.splRefresh)
        fun touch(action: Int, y: Float) =
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, refresh.width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 20f)
        for (step in 1..30) touch(MotionEvent.ACTION_MOVE, 20f + step * 40f)
        touch(MotionEvent.ACTION_UP, 1220f)
        AppUnderTest.waitFor { stepsToday()?.takeIf { it == 3400 } }
    }

    @Test
    fun syncedStepsPassingAJoinedChallengesGoalAreCelebratedWithItsBadge() {
        backend { seed ->
            trackerMember(seed, 0 to 1500)
            val goal = seed["challenges"][0]["goals"][0] as ObjectNode
            // the dialog names the badge when its localization's image index holds an image (a full URL: this machine's)
            goal.put("value", 1000)["rewards"].let { (it[0]["data"]["badge"]["data"]["images"] as com.fasterxml.jackson.databind.node.ArrayNode).add(System.getProperty("backend.url") + "/badge/walker.png") }
        }
        facade("POST", "/Challenges/accept?challengeId=challenge-steps") // joined earlier
        val main = AppHost.signInToMain()
        assertEquals(1500, AppUnderTest.waitFor { stepsToday() }) // the main screen's start syncs
        assertTrue("Walker" in celebration(main, CompletionBadgeDialogFragment::class.java))
    }

    @Test
    fun theMembersBirthdayEventShowsItsBirthdayBadge() {
        val main = birthdayEvent { seed, reward -> reward.set<JsonNode>("badge", seed["challenges"][0]["goals"][0]["rewards"][0]["data"]["badge"]) }
        assertTrue(LocalizationKey.BirthdayBadgeCardDesc.translateOrEmpty("Birthday Badge") in celebration(main, BirthdayBadgeFragment::class.java))
    }

    @Test
    fun theMembersBirthdayEventShowsItsBirthdayRewardWhoseCardOpensTheRewardsPage() {
        val main = birthdayEvent { seed, reward ->
            (seed["users"][0] as ObjectNode).put("isEmailVerified", true) // the reward's page opens for a verified member
            reward.putObject("rewardz").put("id", "rewardz-birthday").putObject("title").put("en", "Cake voucher")
        }
        assertTrue(LocalizationKey.BirthdayRewardPopupTitle.translateOrEmpty("Happy Birthday!") in celebration(main, BirthdayRewardFragment::class.java))
        AppUnderTest.click(main, LocalizationKey.BirthdayRewardCardContent.translateOrEmpty("Keep pushing yourself on your fitness journey."))
        val store = Robolectric.buildActivity(RewardWebViewActivity::class.java, AppUnderTest.waitFor { AppHost.nextStarted() })
            .create().start().postCreate(null).resume().get() // not drawn: its loading animation never ends on Robolectric's clock
        // Robolectric's web view loads nothing: the page as the web view asks for it, with the member's session
        val web = shadowOf(store.findViewById<WebView>(R.id.webview))
        val page = (URL(web.lastLoadedUrl).openConnection() as HttpURLConnection)
            .apply { web.lastAdditionalHttpHeaders.forEach { (name, value) -> setRequestProperty(name, value) } }.inputStream.reader().readText()
        assertTrue(page, "birthday: Cake voucher" in page && "dismissCurrentWebView()" in page)
        store.finish() // and the page's posted scripts run out, which would otherwise stall the next test's screens
        AppHost.settle()
    }

    /** The member's birthday event, joined: a birthday challenge whose goal is met on joining, its reward's data as [reward] writes it; signs in. */
    private fun birthdayEvent(reward: (ObjectNode, ObjectNode) -> Unit): MainActivity {
        backend { seed ->
            val event = (seed["challenges"] as com.fasterxml.jackson.databind.node.ArrayNode).addObject().put("id", "birthday-badge").put("name", "birthday")
                .put("template", "birthday").put("country", "hk").put("status", "active").put("startDate", "2026-01-01T00:00:00.000Z").put("endDate", "2030-12-31T23:59:59.000Z")
            reward(seed, event.putArray("goals").addObject().put("id", "goal-1").put("type", "steps").put("metric", "steps-total-sum").put("value", 0)
                .putArray("rewards").addObject().put("id", "reward-1").put("type", "badge").putObject("data"))
        }
        facade("POST", "/Challenges/accept?challengeId=birthday-badge")
        return AppHost.signInToMain()
    }

    /** The texts of the celebration dialog of [type] on the main screen, once it shows. */
    private fun celebration(main: MainActivity, type: Class<out Fragment>): List<String> =
        AppHost.texts(AppUnderTest.waitFor { main.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed } }.requireView())

    /** The steps the stand-in holds for the member's day today. */
    private fun stepsToday(): Int? {
        val today = iso.format(Date(policyToday()))
        return facade("GET", "/Health/days?userId=user-seed-1&begin=$today&end=$today").firstOrNull()?.get("steps")?.asInt()
    }

    private fun models(main: MainActivity) =
        (AppHost.tabFragment(main).requireView().findViewById<RecyclerView>(R.id.dashboardRecyclerView).adapter as EpoxyControllerAdapter).copyOfModels

    /** Taps the dashboard card of [type], scrolled into view, as a user would; returns the screen the app starts. */
    private fun tapCard(main: MainActivity, type: Class<out EpoxyModel<*>>): Intent {
        val list = AppHost.tabFragment(main).requireView().findViewById<RecyclerView>(R.id.dashboardRecyclerView)
        // the card shows once the member's data is in (slower under load)
        val position = (1..10).firstOrNull { models(main).any { type.isInstance(it) } || run { AppHost.settle(); false } }
            ?.let { models(main).indexOfFirst { type.isInstance(it) } } ?: error("no ${type.simpleName} on the dashboard")
        list.scrollToPosition(position)
        val card = (1..10).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(position) ?: run { AppHost.settle(); null } }!!
        AppHost.shownViews(card.itemView).first { it.hasOnClickListeners() }.performClick()
        return AppUnderTest.waitFor { AppHost.nextStarted() }
    }

    /** The stand-in, seeded from seed.json as [edit] changes it. */
    private fun backend(edit: (ObjectNode) -> Unit = {}) {
        val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
        edit(seed)
        AppHost.startBackend(File.createTempFile("seed", ".json").apply { deleteOnExit(); ObjectMapper().writeValue(this, seed) })
    }

    /** The member (e-mail verified) uses Samsung Health on this phone, which holds [steps] (days ago to steps). */
    private fun trackerMember(seed: ObjectNode, vararg steps: Pair<Int, Int>) {
        (seed["users"][0] as ObjectNode).put("isEmailVerified", true).putObject("tracker").put("identifier", "phone-1")
            .put("status", "active").put("type", "samsunghealth").putObject("data").put("deviceName", "samsunghealth")
        seed.with("packages").with("prd-configuration.zip").with("prd-master-configuration.json").with("content")
            .with("trackers").with("samsung").putArray("permissions").add("com.samsung.health.step_count").add("com.samsung.shealth.step_daily_trend")
        phoneSteps(*steps)
    }

    /** The policy's (GMT+8) date today, as Samsung Health's day_time of a phone in that zone: that date's midnight in UTC. */
    private fun policyToday() = (System.currentTimeMillis() + policyZone.rawOffset) / TimeUnit.DAYS.toMillis(1) * TimeUnit.DAYS.toMillis(1)

    /** Samsung Health on this phone, holding [steps] (days ago to steps). */
    private fun phoneSteps(vararg steps: Pair<Int, Int>) {
        val day = TimeUnit.DAYS.toMillis(1)
        val records = steps.joinToString(",") { (ago, count) ->
            """{"day_time": ${policyToday() - ago * day}, "count": $count, "calorie": 120.5, "deviceuuid": "phone-1", "source_type": -2}"""
        }
        health.writeText("""{"samsungHealth": {"localDevice": {"uuid": "phone-1"}, "granted": ["com.samsung.health.step_count", "com.samsung.shealth.step_daily_trend"],
            "data": {"com.samsung.shealth.step_daily_trend": [$records]}}}""")
        System.setProperty("health.data", health.path)
    }

    /** A call to the stand-in's Facade API as the member (signed in there for it). */
    private fun facade(method: String, path: String): JsonNode {
        fun call(method: String, path: String, token: String?, body: String?) =
            (URL(System.getProperty("backend.url") + "/facade" + path).openConnection() as HttpURLConnection).run {
                requestMethod = method
                token?.let { setRequestProperty("MAuthorization", "Bearer $it") }
                setRequestProperty("Content-Type", "application/json")
                doOutput = method == "POST"
                if (doOutput) outputStream.use { it.write((body ?: "{}").toByteArray()) }
                ObjectMapper().readTree(inputStream)
            }
        val token = call("POST", "/Musers/login", null, """{"identifier":"member@example.com","password":"Passw0rd!"}""")["access"]["accessToken"].asText()
        return call(method, path, token, null)
    }

    private val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
