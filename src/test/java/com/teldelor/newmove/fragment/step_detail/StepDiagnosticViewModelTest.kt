package com.teldelor.newmove.fragment.step_detail

import android.os.Handler
import android.os.Looper
import com.teldelor.move.tracker.TrackerModule
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModelTest.Companion.uploadDays
import com.teldelor.newmove.tool.localisation.FAQUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Step diagnostic: the synced days of the last week, each marked NA when no health app on the phone has its steps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StepDiagnosticViewModelTest {
    private val graph = AppGraph(texts = mapOf("stepDiagnosticColumnNA" to "N/A", "stepHistoryMonthDayFormat" to "d MMM")).signIn()

    @After
    fun stop() = graph.stop()

    @Test
    fun weekListsTheSyncedStepsAndMarksDaysNoAppCapturedAsNA() {
        uploadDays(graph, 3 to 4000L, 1 to 6000L)
        val trackers = TrackerModule()
        val viewModel = StepDiagnosticViewModel(
            graph.context, graph.appCache, graph.appData, graph.dateFormatter, FAQUtils(graph.configRepository),
            graph.moveServiceManager, graph.policyTimeManager, graph.numberFormatter,
            trackers.provideSamsungHealth(graph.context, graph.appCache, graph.configRepository, graph.localizationManager,
                graph.adminManager, graph.policyTimeManager),
            trackers.provideGoogleFit(graph.context, graph.appCache, graph.configRepository, graph.localizationManager,
                graph.adminManager, graph.policyTimeManager)
        )
        viewModel.weekList.observeForever { }
        val fetched = viewModel.fetchData(graph.context, Handler(Looper.getMainLooper())).test()
        graph.await { fetched.valueCount() + fetched.errorCount() > 0 }
        fetched.assertNoErrors()
        graph.await { viewModel.weekList.value != null }

        // From the first synced day to yesterday, with the days in between at 0.
        val week = viewModel.weekList.value!!
        assertEquals(listOf("4,000", "0", "6,000"), week.map { it.moveStep })
        assertEquals(listOf("N/A"), week.map { it.deviceStep }.distinct())
        assertEquals(false, week.any { it.isError })
    }
}
