/*
 * Tests StepDiagnosticViewModel against an AppGraph that is signed in and has fixed texts for the
 * NA column and the month-day format. Steps are uploaded through helpers shared with
 * StepHistoryViewModelTest. The view model is built with fresh Samsung Health and Google Fit
 * trackers, and week() runs fetchData and waits for the week list. The Google Fit test also fakes
 * an installed app, a signed-in account and health samples, then restores the zone and the
 * property afterwards.
 */
package com.teldelor.newmove.fragment.step_detail

import android.content.pm.PackageInfo
import android.os.Handler
import android.os.Looper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.teldelor.move.tracker.Tracker
import com.teldelor.move.tracker.TrackerModule
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.fragment.model.DiagnosticRecord
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModelTest.Companion.policyZone
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModelTest.Companion.uploadDays
import com.teldelor.newmove.tool.localisation.FAQUtils
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Step diagnostic: the synced days of the last week, each marked NA when no health app on the phone has its steps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StepDiagnosticViewModelTest {
    /**
     * The text map sets the NA column to N/A, which the first test expects on every day.
     */
    private val graph = AppGraph(texts = mapOf("stepDiagnosticColumnNA" to "N/A", "stepHistoryMonthDayFormat" to "d MMM")).signIn()

    @After
    fun stop() = graph.stop()

    @Test
    fun weekListsTheSyncedStepsAndMarksDaysNoAppCapturedAsNA() {
        // Pairs are days back and steps: 4000 three days ago and 6000 yesterday. The week
        // therefore reads 4,000, then 0 for two days ago, then 6,000.
        uploadDays(graph, 3 to 4000L, 1 to 6000L)
        // From the first synced day to yesterday, with the days in between at 0.
        val week = week(viewModel())
        assertEquals(listOf("4,000", "0", "6,000"), week.map { it.moveStep })
        // distinct() collapses the column, so this checks that every day reads N/A.
        assertEquals(listOf("N/A"), week.map { it.deviceStep }.distinct())
        assertEquals(false, week.any { it.isError })
    }

    /** The phone's clock on the policy's time; Google Fit on the phone counted yesterday's walk at noon. */
    @Test
    fun googleFitColumnShowsEachDaysStepsOnThatDay() {
        // The default zone is saved for the finally block, then set to the policy's zone so device
        // days and policy days agree.
        val deviceZone = TimeZone.getDefault()
        TimeZone.setDefault(policyZone)
        // Yesterday at hour 12 in the policy zone; minutes and seconds keep the current time's
        // values.
        val noon = Calendar.getInstance(policyZone).apply { add(Calendar.DATE, -1); set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        val data = File.createTempFile("health", ".json")
        data.writeText("""{"googleFit":{"samples":[{"start":$noon,"steps":5000}]}}""")
        System.setProperty("health.data", data.path)
        val viewModel = viewModel()
        try {
            // Google Fit connected: the app installed, the phone's Google account signed in with the fitness scopes
            // (kept where the library's sign-in screen keeps it).
            shadowOf(graph.context.packageManager)
                .installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness" })
            zbn.zbc(graph.context).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN,
                GoogleSignIn.getAccountForExtension(graph.context, viewModel.getGoogleFit().fitnessOptions))
            // checkConnection(null) runs after the package and account are in place and before
            // steps are uploaded with the Google Fit device type.
            viewModel.getGoogleFit().checkConnection(null)
            uploadDays(graph, 1 to 5000L, deviceType = Tracker.Device.GoogleFit.device())

            assertEquals(listOf("5,000"), week(viewModel).map { it.deviceStep })
        } finally {
            zbn.zbc(graph.context).zbd()
            System.clearProperty("health.data")
            TimeZone.setDefault(deviceZone)
        }
    }

    /**
     * Each call gets a new TrackerModule, which builds both trackers from the same graph services
     * the view model uses.
     */
    private fun viewModel(): StepDiagnosticViewModel {
        val trackers = TrackerModule()
        return StepDiagnosticViewModel(
            graph.context, graph.appCache, graph.appData, graph.dateFormatter, FAQUtils(graph.configRepository),
            graph.moveServiceManager, graph.policyTimeManager, graph.numberFormatter,
            trackers.provideSamsungHealth(graph.context, graph.appCache, graph.configRepository, graph.localizationManager,
                graph.adminManager, graph.policyTimeManager),
            trackers.provideGoogleFit(graph.context, graph.appCache, graph.configRepository, graph.localizationManager,
                graph.adminManager, graph.policyTimeManager)
        )
    }

    private fun week(viewModel: StepDiagnosticViewModel): List<DiagnosticRecord> {
        // An observer keeps weekList active; without one its value may never be set.
        viewModel.weekList.observeForever { }
        // test() subscribes to the fetch. The first await waits until it emits or errors, and then
        // any error fails the test.
        val fetched = viewModel.fetchData(graph.context, Handler(Looper.getMainLooper())).test()
        graph.await { fetched.valueCount() + fetched.errorCount() > 0 }
        fetched.assertNoErrors()
        // The week list is awaited separately, since it can be posted after the fetch itself
        // completes.
        graph.await { viewModel.weekList.value != null }
        return viewModel.weekList.value!!
    }
}
