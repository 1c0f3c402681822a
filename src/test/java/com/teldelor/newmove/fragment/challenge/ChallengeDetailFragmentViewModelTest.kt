package com.teldelor.newmove.fragment.challenge

import com.teldelor.move.app.model.Status
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.rewards.use_case.GetChallengeDetail
import kotlinx.coroutines.flow.collect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Challenge detail (job 33): a running challenge opened from the landing is joined, and then shows as ongoing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChallengeDetailFragmentViewModelTest {
    private val graph = AppGraph().signIn()

    @After
    fun stop() = graph.stop()

    @Test
    fun joiningTheOpenedChallengeMakesItOngoing() {
        graph.call { graph.getChallengeLanding().invoke().collect() }
        val viewModel = ChallengeDetailFragmentViewModel(
            graph.appData, graph.appCache, graph.challengeManager, graph.numberFormatter, graph.dateFormatter,
            graph.moveServiceManager, graph.analyticsManager, GetChallengeDetail(graph.challengeRepository)
        )
        viewModel.setChallengeDetail("challenge-steps")
        assertEquals(false, viewModel.onGoingState.value)
        assertEquals("Walk 300k", viewModel.getChallengeTitle())

        val joined = viewModel.acceptChallenge().test()
        graph.await { joined.valueCount() == 1 }
        assertEquals(Status.SUCCESS, joined.values()[0].status)

        val loaded = viewModel.loadData().test()
        graph.await { loaded.valueCount() == 1 }
        assertEquals(true, viewModel.onGoingState.value)
    }
}
