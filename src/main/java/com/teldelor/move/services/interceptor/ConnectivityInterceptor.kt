/*
 * Fails each HTTP call before it reaches the network when no connection is reported, throwing
 * NoConnectivityException instead of proceeding.
 */
package com.teldelor.move.services.interceptor

import com.teldelor.move5.application.util.NetworkUtils
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(
    private val networkUtils: NetworkUtils,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!networkUtils.isConnected()) {
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }
}
