package com.teldelor.newmove.bg_health_data_sync

import android.content.ComponentCallbacks2
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import backend.Backend
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.teldelor.move.R
import com.teldelor.move5.application.MoveApplication
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.fragment.setting.SettingFragment
import com.teldelor.newmove.fragment.setting.dialog.background_sync.BackgroundSyncDialog
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Background health-data sync: the member turns it on in the settings; later, with the app in the background,
 * WorkManager runs the app's worker (built by MoveApplication's HiltWorkerFactory), which uploads the phone's new steps.
 */
@OptIn(ExperimentalAnimationApi::class)
@RunWith(RobolectricTestRunner::class)
// The worker's case leaves the next app's Samsung Health tracker inactive, so it runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class BackgroundSyncWorkerTest {
    companion object {
        private lateinit var backend: Backend
        private val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

        @BeforeClass @JvmStatic
        fun up() = AppGraph.deviceKeystore()
    }

    /** Each case starts from the seed, so a sync that one case turns on is off in the next. */
    @Before
    fun startBackend() {
        // The seed member uses Samsung Health on this phone and last synced a day ago.
        val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
        val member = seed["users"][0] as ObjectNode
        member.put("lastDataSync", iso.format(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))))
        member.putObject("tracker").put("identifier", "phone-1").put("status", "active").put("type", "samsunghealth")
            .putObject("data").put("deviceName", "samsunghealth")
        // The Samsung Health data the region's configuration asks read permission for.
        seed.with("packages").with("prd-configuration.zip").with("prd-master-configuration.json").with("content")
            .with("trackers").with("samsung").putArray("permissions").add("com.samsung.health.step_count").add("com.samsung.shealth.step_daily_trend")
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); ObjectMapper().writeValue(this, seed) }
        backend = Backend.start(URI(System.getProperty("backend.url") ?: "http://localhost:8080").port, file)
    }

    private val health = File.createTempFile("health", ".json").apply { deleteOnExit() }

    /** Samsung Health on the phone, with the given daily step counts. */
    private fun phoneSteps(vararg days: Pair<Long, Int>) {
        val records = days.joinToString(",") { (day, steps) ->
            """{"day_time": $day, "count": $steps, "calorie": 120.5, "deviceuuid": "phone-1", "source_type": -2}"""
        }
        health.writeText("""{"samsungHealth": {"localDevice": {"uuid": "phone-1"}, "granted": ["com.samsung.health.step_count", "com.samsung.shealth.step_daily_trend"],
            "data": {"com.samsung.shealth.step_daily_trend": [$records]}}}""")
        System.setProperty("health.data", health.path)
    }

    @Before
    fun freshTrackers() = AppHost.freshTrackers()

    @After
    fun tearDown() { backend.stop(); System.clearProperty("health.data"); AppHost.freshTrackers() }

    /** A fresh sign-in's answer: the member and a session, as the backend keeps them. */
    private fun backendSignIn(): JsonNode {
        val connection = URL(backend.facadeUrl() + "/Musers/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"identifier":"member@example.com","password":"Passw0rd!"}""".toByteArray()) }
        return ObjectMapper().readTree(connection.inputStream)
    }

    /** The steps the backend holds for the member's day. */
    private fun storedSteps(day: Long): Int? {
        val token = backendSignIn()["access"]["accessToken"].asText()
        val query = "userId=user-seed-1&begin=${iso.format(Date(day))}&end=${iso.format(Date(day))}"
        val connection = URL(backend.facadeUrl() + "/Health/days?$query").openConnection() as HttpURLConnection
        connection.setRequestProperty("MAuthorization", "Bearer $token")
        return ObjectMapper().readTree(connection.inputStream).firstOrNull()?.get("steps")?.asInt()
    }

    /** Signs in (WorkManager as MoveApplication configures it, running its work at once) and opens the settings' background sync dialog. */
    private fun openBackgroundSyncDialog(): Triple<MainActivity, SettingFragment, BackgroundSyncDialog> {
        val app = AppHost.app as MoveApplication
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build())
        // The main screen's start syncs with Samsung Health (no steps yet).
        val main = AppHost.signInToMain()
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_setting)
        AppHost.settle()
        val settings = AppHost.tabFragment(main) as SettingFragment
        val list = settings.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            AppHost.settle()
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { LocalizationKey.ProfileBackgroundSync.translateOrEmpty() in AppHost.texts(it) }
        }
        // The row's tap target.
        fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        views(row).first { it.hasOnClickListeners() }.performClick()
        AppHost.settle()
        return Triple(main, settings, settings.childFragmentManager.findFragmentByTag(BackgroundSyncDialog::class.java.simpleName) as BackgroundSyncDialog)
    }

    @Test
    fun turnedOnInSettingsTheWorkerUploadsThePhonesNewStepsInTheBackground() {
        val app = AppHost.app as MoveApplication
        val today = System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1) * TimeUnit.DAYS.toMillis(1)
        phoneSteps()

        val (main, _, dialog) = openBackgroundSyncDialog()
        AppHost.clickText(dialog.requireView(), LocalizationKey.ProfileToggleDialogTurnOn.translateOrEmpty())
        assertTrue(backendSignIn()["user"]["backgroundSync"].asBoolean())
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("prd_background_health_data_sync_worker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)

        // Later the member walks, and the app is in the background when the worker's time comes.
        phoneSteps(today to 5400)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(main)
        instrumentation.callActivityOnStop(main)
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        WorkManagerTestInitHelper.getTestDriver(app)!!.apply { setInitialDelayMet(work.id); setAllConstraintsMet(work.id) }

        // The worker runs off the main thread and hears Samsung Health on it: run what is due there, without moving the
        // clock on (that would fire the worker's five-minute timeout).
        val deadline = System.currentTimeMillis() + 20_000
        while (storedSteps(today) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(5400, storedSteps(today))
    }

    @Test
    fun turnedOnAsTheMemberLeavesTheAppTheDialogClosesWhenTheMemberComesBack() {
        phoneSteps()
        val (main, settings, dialog) = openBackgroundSyncDialog()

        // The member turns it on and leaves the app at once, before the backend answers.
        val label = LocalizationKey.ProfileToggleDialogTurnOn.translateOrEmpty()
        val text = AppHost.nodes(dialog.requireView()).last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        generateSequence(text) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(main)
        instrumentation.callActivityOnSaveInstanceState(main, Bundle())
        instrumentation.callActivityOnStop(main)
        val deadline = System.currentTimeMillis() + 20_000
        while (!backendSignIn()["user"]["backgroundSync"].asBoolean() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        AppHost.settle()

        // Back in the app, the answer is taken and the dialog closes.
        instrumentation.callActivityOnRestart(main)
        instrumentation.callActivityOnStart(main)
        instrumentation.callActivityOnResume(main)
        AppHost.settle()
        assertTrue(backendSignIn()["user"]["backgroundSync"].asBoolean())
        assertNull(settings.childFragmentManager.findFragmentByTag(BackgroundSyncDialog::class.java.simpleName))
    }
}
