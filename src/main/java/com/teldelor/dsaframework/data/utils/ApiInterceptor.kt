/*
 * Adds an X-API-KEY header to every outgoing OkHttp request, then rebuilds the request through New
 * Relic's OkHttp3 instrumentation builder before the chain proceeds.
 */
package com.teldelor.dsaframework.data.utils

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class ApiInterceptor : Interceptor {
    private var apiKey: String? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().addHeader("X-API-KEY",apiKey.orEmpty())
        return chain.proceed(OkHttp3Instrumentation.build(request))
    }
}
