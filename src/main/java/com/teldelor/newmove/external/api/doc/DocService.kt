/*
 * Declares Retrofit calls that upload files and fetch an avatar. Each call puts a whole base
 * address into the path unescaped, so the slashes inside it survive. The avatar calls suspend and
 * send two authorization headers. The inquiry upload sends no headers and returns an RxJava
 * Single.
 */
package com.teldelor.newmove.external.api.doc

import com.teldelor.newmove.external.api.doc.model.UploadAvatarResponse
import com.teldelor.newmove.external.api.doc.model.UploadCSVResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface DocService {

    /**
     * Returning Response means a non-2xx status comes back as a value to check, not as a thrown
     * exception.
     */
    @Multipart
    @POST("{baseUrl}/docs/uploadAvatar")
    suspend fun uploadAvatar(
        @Path(value = "baseUrl", encoded = true) baseUrl: String,
        @Header("MAuthorization") headerAuthorization: String,
        @Header("AuthorizationBase64") basicAuthorization: String,
        @Part file: MultipartBody.Part?
    ): Response<UploadAvatarResponse>

    /**
     * fileName is also left unescaped in the path. The request runs on each subscription to the
     * Single.
     */
    @Multipart
    @POST("{baseUrl}/upload/customerInquiry/{fileName}")
    fun uploadCustomerInquiry(
        @Path(value = "baseUrl", encoded = true) baseUrl: String,
        @Path(value = "fileName", encoded = true) fileName: String,
        @Part file: MultipartBody.Part?
    ): Single<Response<UploadCSVResponse>>

    /**
     * Returns the raw body, so the caller reads the image bytes and must close it.
     */
    @GET("{baseUrl}/docs/getUserAvatar")
    suspend fun getUserAvatar(
        @Path(value = "baseUrl", encoded = true) baseUrl: String,
        @Header("MAuthorization") headerAuthorization: String,
        @Header("AuthorizationBase64") basicAuthorization: String
    ): Response<ResponseBody>
}
