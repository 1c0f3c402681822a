/*
 * Logs each HTTP call that returns a response. The request body is read as text, the call
 * proceeds, and the response body is peeked without consuming it. Method, URL, both bodies and a
 * timestamp are then appended to the admin manager's apiLog.
 */
package com.teldelor.newmove.fragment.admin

import com.teldelor.newmove.fragment.admin.model.AdminApiLog
import com.teldelor.newmove.tool.admin.AdminManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import timber.log.Timber
import java.io.IOException

class AdminApiLogInterceptor constructor(private val adminManager: AdminManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val url = request.url.toString()
        val requestBody = readRequestBody(request)
        val response = chain.proceed(request)
        // Taken after proceed returns, so it marks when the response arrived.
        val timeStamp = System.currentTimeMillis()
        // A Long.MAX_VALUE limit peeks the entire body, while the response keeps its own unread
        // stream for the caller.
        val responseBody = response.peekBody(Long.MAX_VALUE)?.string()
        val apiLog = AdminApiLog(request.method, url, requestBody, responseBody, timeStamp)

        adminManager.apiLog.add(apiLog)

        return response
    }

    private fun readRequestBody(request: Request): String {
        if (request.body == null)
            return ""

        try {
            // Writes a copy of the request's body into a buffer so it can be read as text
            val buffer = Buffer()
            request.newBuilder().build().body?.writeTo(buffer)
            return buffer.readUtf8()
        } catch (e: IOException) {
          Timber.e("Failed to stringify request body: %s", e.message)
        }

        return ""
    }
}
