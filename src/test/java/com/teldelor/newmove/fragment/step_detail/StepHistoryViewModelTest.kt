package com.teldelor.newmove.fragment.step_detail

import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.external.api.facade.model.UploadHealthDataRequest.HealthData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Step history: the week chart shows the steps uploaded for each of the last seven days, oldest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StepHistoryViewModelTest {
    private val graph = AppGraph().signIn()

    @After
    fun stop() = graph.stop()

    @Test
    fun weekChartShowsTheUploadedDays() {
        uploadDays(graph, 2 to 4000L, 1 to 6000L)
        val viewModel = StepHistoryViewModel(
            graph.healthDay90DaysDataStream, graph.appCache, graph.dateFormatter, graph.numberFormatter,
            graph.policyTimeManager, graph.trackerManager, graph.configRepository
        )
        viewModel.fetchData()
        graph.await { viewModel.stepList.value.orEmpty().isNotEmpty() }

        assertEquals(listOf(0f, 0f, 0f, 0f, 4000f, 6000f, 0f), viewModel.chartData)
    }

    companion object {
        /** Uploads steps and calories (steps / 20) for the given days before today, as the tracker sync does (from [deviceType]). */
        /** The policy's time zone (PolicyTimeManager's GMT+8 where the configuration names none), whose days the charts count. */
        val policyZone: TimeZone = TimeZone.getTimeZone("GMT+08:00")

        fun uploadDays(graph: AppGraph, vararg daysAgoToSteps: Pair<Int, Long>, deviceType: String? = null) {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = policyZone }
            val days = daysAgoToSteps.map { (daysAgo, steps) ->
                val day = Calendar.getInstance(policyZone).apply { add(Calendar.DATE, -daysAgo) }.time
                HealthData(date = format.format(day), steps = steps, caloriesBurnt = steps / 20, summaryType = "daily",
                    data = deviceType?.let { HealthData.Data(deviceType = it) })
            }
            graph.call { graph.moveServiceManager.uploadHealthData(days) }
        }
    }
}
