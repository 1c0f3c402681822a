/*
 * Runs the challenge landing view model on a signed-in AppGraph. The member first joins
 * "challenge-steps" through the service manager. The test then builds the view model from the
 * graph's landing use case and a detail use case, and waits for its state. It checks that the
 * joined challenge shows as running, that the other shows as coming, and that the landing use case
 * keeps the result in its cacheState.
 */
package com.teldelor.newmove.rewards.viewmodel

import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.rewards.use_case.GetChallengeDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rewards tab: the challenge landing shows the member's running (joined) and the coming market challenges of the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChallengeLandingViewModelTest {
    private val graph = AppGraph().signIn()

    @After
    fun stop() = graph.stop()

    @Test
    fun landingListsRunningAndComingChallengesAndKeepsThemForTheDashboard() {
        val joined = graph.moveServiceManager.acceptChallenge("challenge-steps").test()
        // The join must complete first, or the landing's fetch would list "challenge-steps" as
        // coming, not running.
        graph.await { joined.valueCount() == 1 }
        val viewModel = ChallengeLandingViewModel(graph.getChallengeLanding(), GetChallengeDetail(graph.challengeRepository))
        // Both conditions are needed, since loading can end before the running list is filled.
        graph.await { !viewModel.loading.value && viewModel.state.value.onGoingChallenge.isNotEmpty() }

        val running = viewModel.state.value.onGoingChallenge.single()
        assertEquals("challenge-steps", running.id)
        assertEquals("Walk 300k", running.name)
        assertEquals("300,000", running.targetStepFormatted)
        assertEquals(listOf("challenge-park"), viewModel.state.value.upComingChallenge.map { it.id })
        // The detailed landing is cached: the dashboard reads it without a call.
        assertEquals(listOf("challenge-steps"), graph.getChallengeLanding().cacheState.onGoingChallenge.map { it.id })
    }
}
