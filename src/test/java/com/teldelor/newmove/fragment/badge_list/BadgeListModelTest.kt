/*
 * Runs the badge list and detail models on an AppGraph signed in against the backend. A helper
 * borrowed from the challenge completion test earns the walker badge, and the completions are
 * fetched. BadgeListModel then lists the badge. BadgeDetailModel fetches the badge again from a
 * copy whose data is stripped. Each Rx result is read through a TestObserver and awaited on the
 * graph.
 */
package com.teldelor.newmove.fragment.badge_list

import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.fragment.badge_detail.BadgeDetailModel
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManagerTest.Companion.earnWalkerBadge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Badges: the list shows the member's earned badges; a badge opened without its award date fetches it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BadgeListModelTest {
    private val graph = AppGraph().signIn()

    @After
    fun stop() = graph.stop()

    @Test
    fun earnedBadgeIsListedAndItsDetailGetsTheAwardDate() {
        earnWalkerBadge(graph)
        val completions = graph.moveServiceManager.getChallengesCompletion().test()
        // Awaited so that the completions request has finished before the list model is asked for
        // badges.
        graph.await { completions.valueCount() == 1 }

        val list = BadgeListModel(graph.classHolder)
        val badges = list.fetchBadges().test()
        graph.await { badges.valueCount() == 1 }
        // single() throws unless the first emission holds exactly one badge.
        val badge = badges.values()[0].single()
        val item = list.toBadgeItem(badge)
        assertEquals("Walker", item.title)
        assertNotNull(item.awardedDate)

        // As from a push message: the badge without its data node.
        val detail = BadgeDetailModel(graph.moveServiceManager, graph.classHolder)
        // With data set to null, checkRequestExtraData has to fetch the data. The result must keep
        // the same userRewardId and come back with an award date.
        val fetched = detail.checkRequestExtraData(badge.copy(data = null)).test()
        graph.await { fetched.valueCount() == 1 }
        assertEquals(badge.userRewardId, fetched.values()[0].userRewardId)
        assertNotNull(fetched.values()[0].data?.awardedDate)
    }
}
