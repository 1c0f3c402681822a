/*
 * Drives MoveServiceManager through the wiring AppGraph provides. One test signs in, uploads a
 * day's steps and reads the 90-day summary back, and another uses a wrong password. Suspend calls
 * run on an IO coroutine while graph.await keeps the main looper processing results until they
 * complete. The graph is stopped after each test.
 */
package com.teldelor.move.services.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.teldelor.move.app.model.Status
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.external.api.app.model.LoginRequestV2
import com.teldelor.newmove.external.api.facade.model.HealthTracker
import com.teldelor.newmove.external.api.facade.model.UploadHealthDataRequest
import com.teldelor.newmove.external.api.facade.model.UploadHealthDataRequest.HealthData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Sign-in and step sync through the backend stand-in, reached by the API URLs of its configuration. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MoveServiceManagerTest {
    private val graph = AppGraph()
    private val manager = graph.moveServiceManager

    @After
    fun stop() = graph.stop()

    /** A suspend call of the manager off the main thread, whose looper runs its result handling meanwhile. */
    private fun <T> call(block: suspend () -> T): T {
        // Running on Dispatchers.IO leaves the test thread free for graph.await to turn the main
        // looper; runBlocking then only collects a result that has already completed.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        graph.await { result.isCompleted }
        return runBlocking { result.await() }
    }

    /**
     * Signs in by email with fixed member details and country HK; only the password differs
     * between tests.
     */
    private fun login(password: String) =
        call { manager.loginV2(LoginRequestV2("member@example.com", "email", "", "en", password, "HK")) }

    @Test
    fun stepsUploadedFromTheTrackerComeBackInTheNinetyDayHistory() {
        assertEquals(Status.SUCCESS, login("Passw0rd!").status)
        val cache = graph.appCache
        // Yesterday's date in the default time zone, which falls inside the ninety-day history.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() - 86_400_000))
        // what TrackerManager leaves in the cache after reading Google Fit
        cache.healthTracker = HealthTracker(HealthTracker.Data("googlefit"), "phone-1")
        // One daily sum record of 8421 steps whose inner data repeats the tracker's device id and
        // type set just above.
        cache.healthData = UploadHealthDataRequest(listOf(HealthData(cache.newUserModel!!.id, "day", "sum", day, 8421,
            0, 0f, 310, data = HealthData.Data("phone-1", "googlefit", 8421))))

        // uploadHealthData returns at once with a holder whose value is filled later, so the test
        // waits for it.
        val upload = manager.uploadHealthData()
        graph.await { upload.value != null }
        assertEquals(Status.SUCCESS, upload.value!!.status)

        // The history comes back from the call and is also written to the app cache, so both
        // places are checked for the uploaded steps.
        val history = call { manager.getDaySummaries90Day() }
        assertEquals(listOf(8421), history.data!!.map { it.steps })
        assertEquals("googlefit", history.data!!.single().data.deviceType)
        assertEquals(listOf(8421), cache.healthDaySummary.map { it.steps })
    }

    @Test
    fun aWrongPasswordGivesTheLoginFailedCodeTheSignInScreenTranslatesAndStoresNoSession() {
        // online: only then does the manager read the server's answer instead of reporting "No Network!"
        val connectivity = graph.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)

        val result = login("wrong-password")

        assertEquals(Status.ERROR, result.status)
        // The HTTP status is 400, while getErrorCode reads the app code 1009 from the error.
        assertEquals(400, result.error!!.code)
        assertEquals(1009, result.error!!.getErrorCode())
        // A failed sign-in leaves no token in the auth data.
        assertTrue(graph.authData.token.isNullOrEmpty())
    }
}
