package com.teldelor.newmove.tool.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Dedicated Retrofit provider for SwitchableApiGateway
 * Handles health checks with configurable timeouts
 * No state management - completely stateless operations
 */
class SwitchableApiGatewayRetrofitProvider {

    /**
     * Creates OkHttpClient with configurable timeout and logging
     */
    private fun createHttpClient(timeoutMs: Long): OkHttpClient {
        // Logs full request and response bodies of every health check.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        
        // Connect, read and write timeouts all follow timeoutMs.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .build()
    }
    
    /**
     * Creates a health check service with configurable timeout
     */
    fun createHealthCheckService(timeoutMs: Long): DomainHealthCheckService {
        // Every call passes a full @Url, so this base URL is never requested, but Retrofit still
        // requires one ending in "/".
        val retrofit = Retrofit.Builder()
            .client(createHttpClient(timeoutMs))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl("https://localhost/") // Dummy base URL since we use @Url
            .build()
            
        return retrofit.create(DomainHealthCheckService::class.java)
    }
}
