/*
 * Checks the admin API log interceptor on its own, outside the app. An OkHttp client chains the
 * interceptor ahead of a second interceptor that builds a 200 JSON reply, so no request leaves the
 * process. Two calls are made, a JSON POST and a bodyless GET. The test then checks the body the
 * caller received and the entries the AdminManager collected, in call order.
 */
package com.teldelor.newmove.fragment.admin

import com.teldelor.newmove.tool.admin.AdminManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the app's own, so the test supplies only the context that
 * AdminManager is built from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdminApiLogInterceptorTest {

    @Test
    fun eachCallIsLoggedWithMethodUrlAndBothBodiesAndTheResponseStillReadable() {
        // Built here so that the test reads the same instance the interceptor writes to.
        val adminManager = AdminManager(RuntimeEnvironment.getApplication())
        // The second interceptor answers in place of the network.
        val client = OkHttpClient.Builder()
            .addInterceptor(AdminApiLogInterceptor(adminManager))
            .addInterceptor { chain ->
                Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("OK")
                    .body("{\"result\":\"SUCCESS\"}".toResponseBody("application/json".toMediaType()))
                    .build()
            }
            .build()

        val request = Request.Builder()
            .url("https://api.example.test/user/language")
            .post("{\"language\":\"en\"}".toRequestBody("application/json".toMediaType()))
            .build()
        // The body is read after the interceptor has logged it, so this checks that logging leaves
        // the response body readable for the caller.
        val body = client.newCall(request).execute().body!!.string()
        // The GET's response is closed without being read, which releases its connection
        // resources.
        client.newCall(Request.Builder().url("https://api.example.test/ping").build()).execute().close()

        assertEquals("{\"result\":\"SUCCESS\"}", body)
        assertEquals(2, adminManager.apiLog.size)
        // Index 0 is the POST, since the size check and these reads rely on entries being appended
        // in call order.
        val log = adminManager.apiLog[0]
        assertEquals("POST", log.requestMethod)
        assertEquals("https://api.example.test/user/language", log.requestUrl)
        assertEquals("{\"language\":\"en\"}", log.requestPayload)
        assertEquals("{\"result\":\"SUCCESS\"}", log.responsePayload)
        // A call without a body logs an empty request payload.
        assertEquals("GET", adminManager.apiLog[1].requestMethod)
        assertEquals("", adminManager.apiLog[1].requestPayload)
    }
}
