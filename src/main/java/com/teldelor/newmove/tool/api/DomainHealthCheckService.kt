package com.teldelor.newmove.tool.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * API service interface for checking domain health and availability
 */
interface DomainHealthCheckService {
    
    /**
     * Checks if the domain is healthy and available
     * @param url Dynamic URL for the target domain environment
     * @return Single<Response<ResponseBody>> representing the health check response
     */
    @GET
    fun checkDomainHealth(@Url url: String?): Single<Response<ResponseBody>>
}
