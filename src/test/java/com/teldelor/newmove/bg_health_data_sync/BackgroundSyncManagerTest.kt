package com.teldelor.newmove.bg_health_data_sync

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppGraph
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Background sync: what a sync that the phone turns down does to the schedule. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackgroundSyncManagerTest {
    private var graph: AppGraph? = null

    @Before
    fun freshTrackers() = AppHost.freshTrackers()

    @After
    fun stop() {
        graph?.stop()
        System.clearProperty("health.data")
        AppHost.freshTrackers()
    }

    /**
     * A member who uses Samsung Health on this phone, last synced a day ago and turned background sync on, with the
     * phone holding [steps] for today; the schedule is in place, as the settings or the main screen leave it.
     */
    private fun scheduledSync(steps: Int?): Pair<AppGraph, BackgroundSyncManager> {
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val graph = AppGraph(
            user = mapOf("lastDataSync" to iso.format(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))), "backgroundSync" to true,
                "tracker" to mapOf("identifier" to "phone-1", "status" to "active", "data" to mapOf("deviceName" to "samsunghealth"))),
            edit = { seed ->
                seed.with("packages").with("prd-configuration.zip").with("prd-master-configuration.json").with("content").with("trackers")
                    .with("samsung").putArray("permissions").add("com.samsung.health.step_count").add("com.samsung.shealth.step_daily_trend")
            }
        ).signIn()
        this.graph = graph
        val today = System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1) * TimeUnit.DAYS.toMillis(1)
        val records = steps?.let { """{"day_time": $today, "count": $it, "deviceuuid": "phone-1", "source_type": -2}""" } ?: ""
        val health = File.createTempFile("health", ".json").apply { deleteOnExit() }
        health.writeText("""{"samsungHealth": {"localDevice": {"uuid": "phone-1"}, "granted": ["com.samsung.health.step_count",
            "com.samsung.shealth.step_daily_trend"], "data": {"com.samsung.shealth.step_daily_trend": [$records]}}}""")
        System.setProperty("health.data", health.path)
        WorkManagerTestInitHelper.initializeTestWorkManager(graph.context)
        // What the main screen loads: the member's tracker and the country's settings; its sync connected the phone.
        graph.call { graph.moveServiceManager.fetchUserOverall() }
        graph.call { graph.moveServiceManager.getCountryConfig() }
        graph.appCache.connectedSamsungId = "phone-1"
        val manager = BackgroundSyncManager(graph.context, graph.configRepository, graph.moveServiceManager, graph.appCache,
            graph.trackerManager, DebugLogger(graph.appCache, graph.adminManager))
        manager.checkBackgroundSyncScheduler()
        assertTrue(manager.isScheduled())
        return graph to manager
    }

    private fun workState(graph: AppGraph) =
        WorkManager.getInstance(graph.context).getWorkInfosForUniqueWork("prd_background_health_data_sync_scheduler").get().single().state

    @Test
    fun samsungHealthGoneFromThePhoneEndsTheBackgroundSync() {
        val (graph, manager) = scheduledSync(steps = 5400)
        // The member removed Samsung Health meanwhile.
        File(System.getProperty("health.data")).writeText("{}")

        assertTrue(graph.call { manager.checkBackgroundDataSync() })
        assertFalse(manager.isScheduled())
        assertEquals(WorkInfo.State.CANCELLED, workState(graph))
    }

    @Test
    fun withNoStepsToSendTheSyncFailsAndKeepsItsSchedule() {
        val (graph, manager) = scheduledSync(steps = null)

        // false: WorkManager tries the worker again later.
        assertFalse(graph.call { manager.checkBackgroundDataSync() })
        assertTrue(manager.isScheduled())
        assertEquals(WorkInfo.State.ENQUEUED, workState(graph))
    }
}
