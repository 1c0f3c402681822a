/*
 * Declares a Retrofit interface for the app's backend calls, where the caller passes the server
 * prefix with each request. Each method's relative URL starts with a baseUrl path segment marked
 * encoded, so its slashes reach the request as written and are not escaped. Signed-in calls carry
 * their token in the MAuthorization header. Every result is a retrofit2 Response, so callers read
 * the HTTP status and body themselves. Some methods return an RxJava Single and others are suspend
 * functions.
 */
package com.teldelor.newmove.external.api.app

import com.teldelor.newmove.external.api.app.model.AvatarRequest
import com.teldelor.newmove.external.api.app.model.GenerateCodeRequest
import com.teldelor.newmove.external.api.app.model.GenerateCodeResponse
import com.teldelor.newmove.external.api.app.model.InstallationRequest
import com.teldelor.newmove.external.api.app.model.InstallationResponse
import com.teldelor.newmove.external.api.app.model.LanguageRequest
import com.teldelor.newmove.external.api.app.model.LeadGenSuccessRequest
import com.teldelor.newmove.external.api.app.model.RegisterNotificationsRequest
import com.teldelor.newmove.external.api.app.model.RegisterNotificationsResponse
import com.teldelor.newmove.external.api.facade.model.ContactUsBody
import com.teldelor.newmove.external.api.facade.model.ContactUsResponse
import com.teldelor.newmove.external.api.model.StatusResponse
import com.teldelor.newmove.external.api.model.User
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AppService {

    /**
     * Shares its endpoint and request body with sendForgotEmailWithCode. This one parses the reply
     * only as a StatusResponse.
     */
    @POST("{baseUrl}/Musers/forgot/email")
    fun sendForgotEmail(
        @Path(encoded = true, value = "baseUrl") baseUrl: String,
        @Body generateCodeRequest: GenerateCodeRequest
    ): Single<Response<StatusResponse>>

    /**
     * Sends no MAuthorization header, so it can run before the user has a token.
     */
    @POST("{baseUrl}/Installations")
    suspend fun createInstallation(
        @Path(encoded = true, value = "baseUrl") baseUrl: String,
        @Body createInstallationRequest: InstallationRequest
    ): Response<InstallationResponse>

    @PUT("{baseUrl}/Notifications/registerPlayerId")
    suspend fun registerPlayerId(
        @Path(encoded = true, value = "baseUrl") baseUrl: String,
        @Header("MAuthorization") authHeader: String,
        @Body req: RegisterNotificationsRequest
    ): Response<RegisterNotificationsResponse>

    /**
     * Uses the same endpoint and LanguageRequest body as updateLanguage, but as a coroutine call
     * instead of an Rx Single.
     */
    @POST("{baseUrl}/Musers/updateDetails")
    suspend fun updateUserLanguage(
        @Path(encoded = true, value = "baseUrl") baseUrl: String,
        @Header("MAuthorization") authHeader: String,
        @Body req: LanguageRequest
    ): Response<User>


    /**
     * Same request as sendForgotEmail, but the reply is parsed as a GenerateCodeResponse.
     */
    @POST("{baseUrl}/Musers/forgot/email")
    fun sendForgotEmailWithCode(
        @Path(encoded = true, value = "baseUrl") baseUrl: String,
        @Body generateCodeRequest: GenerateCodeRequest
    ): Single<Response<GenerateCodeResponse>>

    @POST("{baseUrl}/CustomerEnquiries/submit")
    fun submitContactUs(
        @Path(encoded = true, value = "baseUrl") baseUrl: String,
        @Header("MAuthorization") token: String,
        @Body contactUsBody: ContactUsBody
    ): Single<Response<ContactUsResponse>>

    /**
     * The avatarName argument is sent as the name query parameter, and the reply body is typed as
     * a plain String.
     */
    @GET("{baseUrl}/CustomerEnquiries/generateUploadUrl")
    fun getUploadUrl(
        @Path(encoded = true, value = "baseUrl") baseUrl: String,
        @Header("MAuthorization") token: String,
        @Query("name") avatarName: String
    ): Single<Response<String>>

    /**
     * updateAvatar, updateLanguage and updateLeadGenSuccess all post to updateDetails and differ
     * only in the body they send. Their User body is nullable, so callers must handle an empty
     * reply.
     */
    @POST("{baseUrl}/Musers/updateDetails")
    fun updateAvatar(
        @Path(encoded = true, value = "baseUrl") baseUrl: String,
        @Header("MAuthorization") token: String,
        @Body avatarRequest: AvatarRequest
    ): Single<Response<User?>>

    @POST("{baseUrl}/Musers/updateDetails")
    fun updateLanguage(
        @Path(encoded = true, value = "baseUrl") baseUrl: String,
        @Header("MAuthorization") token: String,
        @Body avatarRequest: LanguageRequest
    ): Single<Response<User?>>

    @POST("{baseUrl}/Musers/updateDetails")
    fun updateLeadGenSuccess(
        @Path(encoded = true, value = "baseUrl") baseUrl: String,
        @Header("MAuthorization") token: String,
        @Body avatarRequest: LeadGenSuccessRequest
    ): Single<Response<User?>>

}
