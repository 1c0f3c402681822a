package com.teldelor.newmove.fragment.dashboard

import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.notification_inbox.use_case.PushNotiUnAcknowledgeCountUseCase
import com.teldelor.newmove.sign_in.dialog.MoveAccountType
import com.teldelor.newmove.tool.localisation.FAQUtils
import kotlinx.coroutines.flow.collect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Dashboard: the cards a signed-in member sees come from the landing, and the member's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DashboardViewModelTest {
    private val graph = AppGraph().signIn()

    @After
    fun stop() = graph.stop()

    @Test
    fun challengeCardsAndUpdateEmailCardFollowTheMembersData() {
        val joined = graph.moveServiceManager.acceptChallenge("challenge-steps").test()
        graph.await { joined.valueCount() == 1 }
        graph.call {
            graph.moveServiceManager.refreshDashboard()
            graph.getChallengeLanding().invoke().collect()
        }
        val viewModel = DashboardViewModel(
            graph.syncingProcessManager, graph.classHolder, graph.getChallengeLanding(), graph.configRepository,
            PushNotiUnAcknowledgeCountUseCase(graph.moveServiceManager), graph.appCache, FAQUtils(graph.configRepository),
            graph.trackerManager
        )

        assertEquals(listOf("challenge-steps"), viewModel.getInProgressChallengeDetailList().map { it.id })
        assertEquals(emptyList<Any>(), viewModel.getPendingStartChallengeItemData())
        assertEquals("challenge-park", viewModel.getUpcomingChallengeData()?.id)
        // The member has an e-mail address, so no card asks for one.
        assertFalse(viewModel.isNeedUpdateEmailAddress())
    }

    /** The unread count the dashboard fetches (the seed member's two messages) is cached apart from the account type registration stored. */
    @Test
    fun theFetchedUnreadCountKeepsTheStoredAccountType() {
        graph.appCache.setAccountType(MoveAccountType.MOVE_STAFF)
        graph.call { PushNotiUnAcknowledgeCountUseCase(graph.moveServiceManager).execute().collect() }

        assertEquals(2, graph.appCache.pushNotiUnAcknowledgeCount)
        assertEquals(MoveAccountType.MOVE_STAFF, graph.appCache.accountType)
    }
}
