/*
 * Feeds UnauthorizedEventManager a Retrofit 401 response whose JSON body wraps an error object. It
 * checks that the errorMessages stream emits exactly one ErrorMessage carrying the status code and
 * message parsed from that body.
 */
package com.teldelor.move.services.service

import android.app.Application
import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.services.ApiResponse
import com.teldelor.newmove.external.api.model.ErrorMessage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** Logout on token expiry: a 401's error body reaches the app's unauthorized listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnauthorizedEventManagerTest {

    @Test
    fun aRejectedCallsErrorBodyIsPublishedToSubscribers() {
        val manager = UnauthorizedEventManager(ObjectMapper())
        // The RxJava test observer subscribes before the response is handled, so the single
        // emission is captured.
        val observer = manager.errorMessages().test()
        val body = """{"error":{"statusCode":"401","name":"Unauthorized","message":"token expired"}}"""
        val response = Response.error<Any>(401, body.toResponseBody("application/json".toMediaType()))

        manager.handleResponse(ApiResponse(response))

        observer.assertValueCount(1)
        val error = (observer.values()[0] as ErrorMessage).error!!
        // statusCode stays the string "401" as written in the JSON, not a number.
        assertEquals("401", error.statusCode)
        assertEquals("token expired", error.message)
    }
}
