package com.teldelor.newmove.tool.challenge

import com.fasterxml.jackson.databind.node.ObjectNode
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModelTest.Companion.uploadDays
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Challenge completion: a reached goal's badge is celebrated once on the dashboard, then acknowledged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChallengeCompletionManagerTest {
    private val graph = AppGraph().signIn()

    @After
    fun stop() = graph.stop()

    @Test
    fun reachedGoalShowsTheBadgeCelebrationUntilDismissed() {
        earnWalkerBadge(graph)
        val manager = graph.challengeCompletionManager.apply { initialize() }

        val opened = manager.onDashboardPageOpened().test()
        graph.await { opened.valueCount() == 1 }
        val modal = opened.values()[0].single()
        assertEquals("challenge-steps", modal.challengeId)
        assertEquals(ChallengeCompletionManager.CompletionDialog.BADGE, modal.completionDialogType)

        manager.onModalShowing(modal)
        manager.onModalDismissed(modal, isNeedRequestAcknowledge = true)
        // The acknowledgement goes out in the background; the next refresh then finds nothing to celebrate.
        graph.await {
            val refreshed = manager.onDashboardRefreshed().test()
            graph.await { refreshed.valueCount() == 1 }
            refreshed.values()[0].isEmpty()
        }
    }

    @Test
    fun aBirthdayChallengesBadgeGetsTheBirthdayCelebration() {
        // The same reached goal in a challenge of the birthday template.
        val birthday = AppGraph(edit = { seed -> (seed["challenges"][0] as ObjectNode).put("template", "birthday") }).signIn()
        try {
            earnWalkerBadge(birthday)
            val opened = birthday.challengeCompletionManager.apply { initialize() }.onDashboardPageOpened().test()
            birthday.await { opened.valueCount() == 1 }
            assertEquals(ChallengeCompletionManager.CompletionDialog.BIRTHDAY_BADGE, opened.values()[0].single().completionDialogType)
        } finally {
            birthday.stop()
        }
    }

    companion object {
        /** Joins the seed's 300,000-step challenge and uploads that many steps today. */
        fun earnWalkerBadge(graph: AppGraph) {
            val joined = graph.moveServiceManager.acceptChallenge("challenge-steps").test()
            graph.await { joined.valueCount() == 1 }
            uploadDays(graph, 0 to 300_000L)
        }
    }
}
