/*
 * Retrofit API with one call, downloadFile, which fetches the given URL as a streamed body wrapped
 * in a Response that also carries status and headers.
 */
package com.teldelor.move.config.service;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ConfigService {

    @Streaming
    @GET
    Single<Response<ResponseBody>> downloadFile(@Url String path);
}
