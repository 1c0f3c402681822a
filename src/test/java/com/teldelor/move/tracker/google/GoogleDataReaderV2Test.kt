/*
 * Checks that GoogleDataReaderV2 turns Google Fit step and calorie history into one
 * LatestHealthInfo per day in the policy time zone. Each test writes sample JSON to a temp file
 * and points the health.data system property at it, which tearDown clears. It then builds the
 * reader from a history client for the fitness-scoped account, a PolicyTimeManager over a
 * ConfigRepository with no config service, and a MasterConfiguration built from null. readData
 * answers through a callback, so the test idles the main looper in 20 ms steps for up to 20
 * seconds.
 */
package com.teldelor.move.tracker.google

import android.app.Application
import android.os.Looper
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.teldelor.move.app.common.AppExecutors
import com.teldelor.move.tracker.Callback
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.external.configuration.model.MasterConfiguration
import com.teldelor.newmove.fragment.model.LatestHealthInfo
import com.teldelor.newmove.tool.localisation.LocaleSelectManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Tracker sync: Google Fit history is read in chunks and handed on as one record a day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleDataReaderV2Test {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        System.clearProperty("health.data")
    }

    // Wall-clock time in the policy zone (GMT+8, the default without a configuration).
    private fun policyTime(text: String): Long =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT+08:00") }.parse(text)!!.time

    @Test
    fun stepsAndCaloriesOfEachDayAreMergedIntoOneRecord() {
        // Three 10-minute samples: two on March 4, one at noon on March 6 without calories, and
        // none on March 5.
        val samples = listOf(
            Triple("2024-03-04 09:00", 800, 35.5), Triple("2024-03-04 18:00", 200, 10.0),
            Triple("2024-03-06 12:00", 500, null)
        ).joinToString(",") { (time, steps, calories) ->
            val start = policyTime(time)
            """{"start":$start,"end":${start + 600_000},"steps":$steps${calories?.let { ",\"calories\":$it" } ?: ""}}"""
        }
        // The samples sit under googleFit.samples, each with start and end in epoch milliseconds.
        val data = File.createTempFile("health", ".json").apply { writeText("""{"googleFit":{"samples":[$samples]}}""") }
        System.setProperty("health.data", data.path)

        // As GoogleFit.readData builds it: the account that carries the fitness scopes.
        val fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
            .build()
        val account = GoogleSignIn.getAccountForExtension(context, fitnessOptions)
        // No configuration is downloaded here, so the repository gets no config service.
        val configRepository = ConfigRepository(context, null, NetworkUtils(context), AppExecutors(), LocaleSelectManager(context), ObjectMapper())
        val reader = GoogleDataReaderV2(context, Fitness.getHistoryClient(context, account), PolicyTimeManager(configRepository), MasterConfiguration(null))

        var received: List<LatestHealthInfo>? = null
        // The range ends at midnight starting March 6, yet the assertions expect a March 6 record
        // holding its noon sample.
        reader.readData(policyTime("2024-03-04 00:00"), policyTime("2024-03-06 00:00"), Callback.RequestDataCallback { received = it as List<LatestHealthInfo> })
        val deadline = System.currentTimeMillis() + 20_000
        // Idle drains main-looper tasks and the sleep lets other threads progress; the deadline
        // stops a missing callback from hanging the test, leaving received null for assertNotNull.
        while (received == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertNotNull(received)
        // The test sorts by date and does not rely on the callback's list order.
        val days = received!!.sortedBy { it.recordDate }
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // March 5 still gets a record, so a day without samples is filled in rather than skipped.
        assertEquals(listOf("2024-03-04", "2024-03-05", "2024-03-06"), days.map { day.format(it.recordDate!!) })
        // Steps are 800 + 200 = 1000 on March 4, 0 on March 5 and 500 on March 6. Calories are 36
        // + 10 = 46 after 35.5 rounds up, where summing first would give 45.5; March 6 has none.
        assertEquals(listOf(1000L, 0L, 500L), days.map { it.stepsLife })
        // Each activity segment's calories are rounded before the day's sum.
        assertEquals(listOf(46L, 0L, 0L), days.map { it.caloriesBurntLife })
    }

    @Test
    fun stepsOfTheLastBucketBeforeMidnightCountOnTheirOwnDay() {
        // The sample runs from 23:45 to 23:55, wholly before midnight ends March 4.
        val start = policyTime("2024-03-04 23:45")
        val data = File.createTempFile("health", ".json").apply {
            writeText("""{"googleFit":{"samples":[{"start":$start,"end":${start + 600_000},"steps":300}]}}""")
        }
        System.setProperty("health.data", data.path)
        val fitnessOptions = FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ).build()
        val configRepository = ConfigRepository(context, null, NetworkUtils(context), AppExecutors(), LocaleSelectManager(context), ObjectMapper())
        val reader = GoogleDataReaderV2(context, Fitness.getHistoryClient(context, GoogleSignIn.getAccountForExtension(context, fitnessOptions)),
            PolicyTimeManager(configRepository), MasterConfiguration(null))

        var received: List<LatestHealthInfo>? = null
        // The range covers exactly March 4 in policy time.
        reader.readData(policyTime("2024-03-04 00:00"), policyTime("2024-03-05 00:00"), Callback.RequestDataCallback { received = it as List<LatestHealthInfo> })
        val deadline = System.currentTimeMillis() + 20_000
        while (received == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // single fails if March 4 appears twice or not at all, and the 300 steps must land there
        // rather than on March 5.
        assertEquals(300L, received!!.single { day.format(it.recordDate!!) == "2024-03-04" }.stepsLife)
    }
}
