/*
 * Signs in a member whose memberSince is today, uploads 6000 steps through the step-history
 * helper, and refreshes the dashboard. Only after that does it build MoveProgramDetailsViewModel
 * and check its trophy list and daily average string. The average is the single upload, put into
 * the text set for moveProgramDailyAverage.
 */
package com.teldelor.newmove.fragment.program_details

import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModelTest.Companion.uploadDays
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Move program details: the member's daily average over the program period, from the uploaded steps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MoveProgramDetailsViewModelTest {
    // A member since today: the program period has run one day.
    private val graph = AppGraph(
        texts = mapOf("moveProgramDailyAverage" to "Daily average %s"),
        user = mapOf("memberSince" to SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
    ).signIn()

    @After
    fun stop() = graph.stop()

    @Test
    fun dailyAverageComesFromTheStepsProgram() {
        // The upload comes before refreshDashboard, so the refreshed member data includes it.
        uploadDays(graph, 0 to 6000L)
        graph.call { graph.moveServiceManager.refreshDashboard() }
        val viewModel = MoveProgramDetailsViewModel(
            graph.appCache, graph.casMemberDataStream, graph.context, graph.numberFormatter, graph.policyTimeManager
        )
        // An empty observer keeps the LiveData active so its value gets computed; without one it
        // could stay null.
        viewModel.dailyAverageStepString.observeForever { }

        assertEquals(3, viewModel.trophyList.value?.size)
        // 6000 passes through numberFormatter and shows as 6,000.
        assertEquals("Daily average 6,000", viewModel.dailyAverageStepString.value)
    }
}
