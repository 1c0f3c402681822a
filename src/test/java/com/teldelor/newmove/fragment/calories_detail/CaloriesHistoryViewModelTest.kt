/*
 * Builds CaloriesHistoryViewModel on an AppGraph whose settings place the calories deployment date
 * at yesterday in the policy zone. A step history is uploaded for two days and one day ago. The
 * view model then fetches, and its week chart is compared with an expected seven-value list.
 */
package com.teldelor.newmove.fragment.calories_detail

import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModelTest
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModelTest.Companion.uploadDays
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Calories history: the week chart shows the calories burnt, counted from the calories deployment date. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CaloriesHistoryViewModelTest {
    /**
     * Yesterday is formatted in the policy's zone rather than the device's, so that the date
     * string names the same day the app buckets steps into. It is computed when the test class is
     * instantiated, so it moves with the day the test runs.
     */
    private val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = StepHistoryViewModelTest.policyZone }
        .format(Calendar.getInstance(StepHistoryViewModelTest.policyZone).apply { add(Calendar.DATE, -1) }.time)
    /**
     * The settings map supplies the caloriesDeploymentDate value that the view model reads through
     * the graph.
     */
    private val graph = AppGraph(settings = mapOf("caloriesDeploymentDate" to yesterday)).signIn()

    @After
    fun stop() = graph.stop()

    @Test
    fun weekChartShowsCaloriesSinceTheDeploymentDate() {
        // The pairs are days ago to steps: 4000 steps two days ago and 6000 steps one day ago.
        uploadDays(graph, 2 to 4000L, 1 to 6000L)
        val viewModel = CaloriesHistoryViewModel(
            graph.healthDay90DaysDataStream, graph.appCache, graph.dateFormatter, graph.numberFormatter,
            graph.policyTimeManager, graph.configRepository, graph.trackerManager
        )
        viewModel.fetchData()
        // stepList is filled by the fetch, so waiting until it is non-empty ensures chartData is
        // ready. The expected chart holds 300 only in yesterday's slot; the 4000-step day falls
        // before the deployment date and reads 0.
        graph.await { viewModel.stepList.value.orEmpty().isNotEmpty() }

        // The day before the deployment date is left out.
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 300f, 0f), viewModel.chartData)
    }
}
