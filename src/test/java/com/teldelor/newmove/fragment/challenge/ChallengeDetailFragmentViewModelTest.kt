/*
 * Tests ChallengeDetailFragmentViewModel on AppGraphs signed in against the backend. Each test
 * first collects the challenge landing flow, then points the view model at challenge-steps. The
 * first test joins through acceptChallenge and reloads, so the ongoing flag turns true. The second
 * test edits the seed so the challenge starts two hours ahead and moves the default zone to
 * GMT-05:00. It then checks that isChallengeStarted is false.
 */
package com.teldelor.newmove.fragment.challenge

import com.fasterxml.jackson.databind.node.ObjectNode
import com.teldelor.move.app.model.Status
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.rewards.use_case.GetChallengeDetail
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Challenge detail: a running challenge opened from the landing is joined, and then shows as ongoing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChallengeDetailFragmentViewModelTest {
    /**
     * Used only by the first test; the second builds its own graph from an edited seed.
     */
    private val graph = AppGraph().signIn()

    @After
    fun stop() = graph.stop()

    @Test
    fun joiningTheOpenedChallengeMakesItOngoing() {
        // call runs the suspending landing fetch to the end, and collect drains the flow before
        // the view model looks the id up.
        graph.call { graph.getChallengeLanding().invoke().collect() }
        val viewModel = ChallengeDetailFragmentViewModel(
            graph.appData, graph.appCache, graph.challengeManager, graph.numberFormatter, graph.dateFormatter,
            graph.moveServiceManager, graph.analyticsManager, GetChallengeDetail(graph.challengeRepository)
        )
        viewModel.setChallengeDetail("challenge-steps")
        // Before joining, the challenge is not ongoing.
        assertEquals(false, viewModel.onGoingState.value)
        assertEquals("Walk 300k", viewModel.getChallengeTitle())

        val joined = viewModel.acceptChallenge().test()
        graph.await { joined.valueCount() == 1 }
        assertEquals(Status.SUCCESS, joined.values()[0].status)

        // onGoingState is read only after loadData has emitted, since the reload is what reflects
        // the join.
        val loaded = viewModel.loadData().test()
        graph.await { loaded.valueCount() == 1 }
        assertEquals(true, viewModel.onGoingState.value)
    }

    /** The phone's clock is on New York time, the policy's on Hong Kong time: a challenge that starts in two hours has not started yet. */
    @Test
    fun aChallengeStartingInTwoHoursIsNotStartedYet() {
        val deviceZone = TimeZone.getDefault()
        // The original default zone is saved first and restored in finally, so later tests keep
        // it.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"))
        // The start is a UTC instant two hours ahead. If it is 22:00 UTC now, the start is 00:00
        // UTC on the next date. That is 19:00 against 21:00 in GMT-5, and 06:00 against 08:00 in
        // GMT+8. The dates differ by zone, but the start is still later in each.
        val inTwoHours = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2)))
        // The edit lambda changes challenge-steps' startDate in the seed this graph's backend
        // starts from.
        val later = AppGraph(edit = { seed ->
            (seed["challenges"].first { it["id"].asText() == "challenge-steps" } as ObjectNode).put("startDate", inTwoHours)
        }).signIn()
        try {
            later.call { later.getChallengeLanding().invoke().collect() }
            val viewModel = ChallengeDetailFragmentViewModel(
                later.appData, later.appCache, later.challengeManager, later.numberFormatter, later.dateFormatter,
                later.moveServiceManager, later.analyticsManager, GetChallengeDetail(later.challengeRepository)
            )
            // Assigned on the property because the constructor does not take a policyTimeManager.
            viewModel.policyTimeManager = later.policyTimeManager
            viewModel.setChallengeDetail("challenge-steps")
            assertEquals(false, viewModel.isChallengeStarted())
        } finally {
            // Runs even when the assertion fails, so the second backend is stopped and the zone
            // restored either way.
            later.stop()
            TimeZone.setDefault(deviceZone)
        }
    }
}
