/*
 * Declares, as Retrofit annotations, the HTTP calls the app makes to its server. The calls cover
 * sign-in and registration, OTP, WebAuthn and CWS flows, password and contact changes, challenges
 * and self-set targets, health data upload, trackers, notifications, and user and country
 * settings. Retrofit builds the implementation, and for most calls the server root arrives as a
 * baseUrl argument placed unencoded in front of each endpoint path. Each call then adds its own
 * headers, query values and body. Results come either from suspend functions or from lazy RxJava
 * Single or Observable streams, mostly wrapped in retrofit2.Response, and several endpoints are
 * declared twice, once in each style.
 */
package com.teldelor.newmove.external.api.facade

import com.garrolix.dynamicui.models.InAppMessage
import com.teldelor.move.app.model.Data
import com.teldelor.newmove.account_merge.use_case.AccountMergeRequest
import com.teldelor.newmove.account_merge.use_case.ValidatePasswordRequest
import com.teldelor.newmove.account_merge.use_case.ValidatePasswordResponse
import com.teldelor.newmove.external.api.app.model.BackgroundSyncRequest
import com.teldelor.newmove.external.api.app.model.CWSAccess
import com.teldelor.newmove.external.api.app.model.ChangePasswordRequestCodeRequest
import com.teldelor.newmove.external.api.app.model.LoginRequestV2
import com.teldelor.newmove.external.api.app.model.LoginWithOtpRequest
import com.teldelor.newmove.external.api.app.model.MyHealthResponse
import com.teldelor.newmove.external.api.app.model.RefreshTokenRequest
import com.teldelor.newmove.external.api.app.model.RefreshTokenResponse
import com.teldelor.newmove.external.api.app.model.RegisterRequestV2
import com.teldelor.newmove.external.api.app.model.SendOtpRequest
import com.teldelor.newmove.external.api.app.model.StaffActivationOTPRequest
import com.teldelor.newmove.external.api.app.model.StaffActivationVerifyEmailRequest
import com.teldelor.newmove.external.api.app.model.StaffActivationVerifyOTPRequest
import com.teldelor.newmove.external.api.app.model.StaffActivationVerifyOTPResponse
import com.teldelor.newmove.external.api.app.model.UserAndAccessResponse
import com.teldelor.newmove.external.api.app.model.VerifyOtpRequest
import com.teldelor.newmove.external.api.app.model.VerifyOtpResponse
import com.teldelor.newmove.external.api.app.model.WebAuthnBindRequest
import com.teldelor.newmove.external.api.app.model.WebAuthnBindResponse
import com.teldelor.newmove.external.api.app.model.WebAuthnCreationOptionsRequest
import com.teldelor.newmove.external.api.app.model.WebAuthnCreationOptionsResponse
import com.teldelor.newmove.external.api.app.model.WebAuthnLoginRequest
import com.teldelor.newmove.external.api.app.model.WebAuthnRequestOptionsRequest
import com.teldelor.newmove.external.api.app.model.WebAuthnRequestOptionsResponse
import com.teldelor.newmove.external.api.facade.model.AccountDeletionRequest
import com.teldelor.newmove.external.api.facade.model.AccountDeletionResponse
import com.teldelor.newmove.external.api.facade.model.AppsUserOverall
import com.teldelor.newmove.external.api.facade.model.CasMember
import com.teldelor.newmove.external.api.facade.model.ChallengeCheckInRequest
import com.teldelor.newmove.external.api.facade.model.ChallengesAccept
import com.teldelor.newmove.external.api.facade.model.ChallengesAcknowledge
import com.teldelor.newmove.external.api.facade.model.ChallengesBadges
import com.teldelor.newmove.external.api.facade.model.ChallengesDetail
import com.teldelor.newmove.external.api.facade.model.ChallengesLanding
import com.teldelor.newmove.external.api.facade.model.ChangePasswordRequest
import com.teldelor.newmove.external.api.facade.model.CountryConfigResponse
import com.teldelor.newmove.external.api.facade.model.FAQFeedbackBody
import com.teldelor.newmove.external.api.facade.model.FAQFeedbackResponse
import com.teldelor.newmove.external.api.facade.model.ForgotUserNameResponse
import com.teldelor.newmove.external.api.facade.model.HealthDaySummary
import com.teldelor.newmove.external.api.facade.model.HealthTracker
import com.teldelor.newmove.external.api.facade.model.HospitalInformationResponse
import com.teldelor.newmove.external.api.facade.model.TeldelorMember
import com.teldelor.newmove.external.api.facade.model.MoveValidationResponse
import com.teldelor.newmove.external.api.facade.model.NoContent
import com.teldelor.newmove.external.api.facade.model.NotificationInbox
import com.teldelor.newmove.external.api.facade.model.NotificationStatus
import com.teldelor.newmove.external.api.facade.model.NotificationUnAckCount
import com.teldelor.newmove.external.api.facade.model.PreCheckForgotUserNameRequest
import com.teldelor.newmove.external.api.facade.model.PreCheckForgotUserNameResponse
import com.teldelor.newmove.external.api.facade.model.PromoteCardResponse
import com.teldelor.newmove.external.api.facade.model.QueueResponse
import com.teldelor.newmove.external.api.facade.model.SelfSetChallenge
import com.teldelor.newmove.external.api.facade.model.SelfSetChallengeConfig
import com.teldelor.newmove.external.api.facade.model.SelfSetChallengeSnapshot
import com.teldelor.newmove.external.api.facade.model.SetupSelfSetRequest
import com.teldelor.newmove.external.api.facade.model.SurveyAcknowledgeBody
import com.teldelor.newmove.external.api.facade.model.SurveyResponse
import com.teldelor.newmove.external.api.facade.model.SwitchToMarketRequest
import com.teldelor.newmove.external.api.facade.model.SwitchToMarketResponse
import com.teldelor.newmove.external.api.facade.model.TrackerResult
import com.teldelor.newmove.external.api.facade.model.TrackerTransaction
import com.teldelor.newmove.external.api.facade.model.UpdateConsentRequest
import com.teldelor.newmove.external.api.facade.model.UpdateContactRequest
import com.teldelor.newmove.external.api.facade.model.UpdateContactResponse
import com.teldelor.newmove.external.api.facade.model.UpdatePaymentOptionRequest
import com.teldelor.newmove.external.api.facade.model.UploadHealthDataRequest
import com.teldelor.newmove.external.api.facade.model.UserPreference
import com.teldelor.newmove.external.api.model.ResultResponse
import com.teldelor.newmove.external.api.model.StatusResponse
import com.teldelor.newmove.external.api.model.User
import com.teldelor.newmove.fragment.model.ChallengeBenchmarks
import com.teldelor.newmove.my_policy.use_case.CWSUserMobileResponse
import com.teldelor.newmove.sign_in.use_case.ActivateMoveRequest
import com.teldelor.newmove.sign_in.use_case.MoveValidationRequest

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Retrofit reads these annotations to build each request. Because baseUrl is a path value with
 * encoded = true, its slashes are kept as written, so a value holding scheme, host and path prefix
 * yields prefix plus endpoint, for example prefix followed by /Promotions/promoCards. The result
 * is resolved against the Retrofit instance's own base URL, so an absolute value replaces that
 * base. Suspend methods hand back a Response for any HTTP status and throw on transport failure.
 * Single methods send nothing until subscribed, send one request per subscription, and emit the
 * Response or an error the same way. Header strings are sent exactly as passed, so any scheme
 * prefix must already be inside mAuth.
 */
interface FacadeService {

    /** Get promo cards */
    @GET("{baseUrl}/Promotions/promoCards")
    suspend fun getPromoCards(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @retrofit2.http.Query("version") version: String
    ): Response<PromoteCardResponse>

    /** Get MY health data. */
    @GET("{baseUrl}/MyHealth")
    suspend fun getMyHealth(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
    ): Response<MyHealthResponse>

    /** Get self set challenge */
    @GET("{baseUrl}/SelfSetTargets")
    suspend fun getSelfSetChallenge(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
    ): Response<Data<SelfSetChallenge>>

    /** Get user self set challenge state snapshot. */
    @GET("{baseUrl}/SelfSetTargets/userState/snapshot")
    suspend fun getSelfSetUserStateSnapshot(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
    ): Response<Data<SelfSetChallengeSnapshot>>

    /** Get self set challenge config by country */
    @GET("{baseUrl}/SelfSetTargets/countryConfig/v2")
    suspend fun getSelfSetCountryConfig(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @retrofit2.http.Query("countryCode") country: String,
    ): Response<Data<SelfSetChallengeConfig>>

    /** setup Self Set Challenge */
    @POST("{baseUrl}/SelfSetTargets")
    fun setupSelfSetTarget(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @Body setupSelfSetRequest: SetupSelfSetRequest,
    ): Single<Response<Data<SelfSetChallenge>>>

    /** reset Self Set Challenge */
    @POST("{baseUrl}/SelfSetTargets/reset")
    fun resetSelfSetTarget(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @retrofit2.http.Query("selfSetTargetId") selfSetTargetId: String,
        @Body setupSelfSetRequest: SetupSelfSetRequest,
    ): Single<Response<Data<SelfSetChallenge>>>

    /** switch to marketing challenge */
    @POST("{baseUrl}/SelfSetTargets/switchToMarketingChallenge")
    fun switchToMarketingChallenge(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @Body switchToMarketRequest: SwitchToMarketRequest,
    ): Single<Response<Data<SwitchToMarketResponse>>>

    /**
     * Sends two credentials at once, MAuthorization and AuthorizationBase64, each copied verbatim
     * from the caller. Both query values are nullable, and Retrofit omits a query pair whose value
     * is null. So userId = null and country = "XX" produce only ?country=XX, and both null produce
     * no query string at all. This makes the call usable before a user id is known. The server
     * sees the absence of a parameter, not an empty value.
     */
    @GET("{baseUrl}/Apps/getCountryConfig")
    suspend fun getCountryConfig(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Header("AuthorizationBase64") authorizationBase64: String,
        @retrofit2.http.Query("userId") userId: String?,
        @retrofit2.http.Query("country") country: String?
    ): Response<CountryConfigResponse>

    //START In-App Message
    @GET("https://messages.example/inAppMessage")
    fun getInAppMessages(): Single<Response<ArrayList<InAppMessage>>>
    //END In-App Message

    @GET
    fun getByUrl(
        @retrofit2.http.Url url: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Header("AuthorizationBase64") authorizationBase64: String
    ): Observable<Response<Void>>?

    @POST("{baseUrl}/Health/summary/queue")
    fun queueHealthSummaryAsync(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body healthData: List<UploadHealthDataRequest.HealthData>
    ): Single<Response<QueueResponse>>

    /**
     * Unlike most calls in this interface, this one carries no MAuthorization header, so it can be
     * made when the current access value is no longer accepted. The only credential sent is
     * whatever RefreshTokenRequest holds in its body. It returns a Single, so the request goes out
     * only when a subscriber attaches. Any token replacement must be applied by the subscriber
     * from the emitted RefreshTokenResponse; a non-2xx status still arrives as a Response rather
     * than as an error.
     */
    @POST("{baseUrl}/Musers/token/refresh")
    fun refreshToken(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @Body refreshToken: RefreshTokenRequest,
    ): Single<Response<RefreshTokenResponse>>

    @POST("{baseUrl}/Musers/logout")
    fun logout(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String
    ): Single<Response<StatusResponse>>

    /**
     * Targets the same path as queueHealthSummaryAsync but adds two query values and suspends
     * instead of returning a Single. Query pairs are appended in parameter order, and the Boolean
     * is written with its string form. So country = "XX" with fromBackground = true gives
     * /Health/summary/queue?country=XX&fromBackground=true. The body is a list of HealthData, and
     * an empty list is still sent as an empty collection. Both variants return a QueueResponse.
     */
    @POST("{baseUrl}/Health/summary/queue")
    suspend fun queueHealthSummary(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("country") country: String,
        @retrofit2.http.Query("fromBackground") fromBackground: Boolean,
        @Body healthData: List<UploadHealthDataRequest.HealthData>
    ): Response<QueueResponse>

    @POST("{baseUrl}/Notifications/v1/ackPushNotiById")
    suspend fun acknowledgePushNotification(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @retrofit2.http.Query("oneSignalId") oneSignalId: String,
    ): Response<NotificationStatus>

    /**
     * Shares its path with getSurvey, and only the HTTP method separates submitting from fetching.
     * No userId query is sent here, unlike getSurvey, so whatever identifies the user must be in
     * SurveyAcknowledgeBody or derived from MAuthorization. The Single is cold: each subscription
     * posts the survey again.
     */
    @POST("{baseUrl}/apps/survey")
    fun submitSurvey(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body postBody: SurveyAcknowledgeBody
    ): Single<Response<StatusResponse>>

    /**
     * Get survey
     */
    @GET("{baseUrl}/apps/survey")
    fun getSurvey(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @retrofit2.http.Query("action") action: String,
    ): Single<Response<SurveyResponse>>

    /**
     * begin and end are passed through as the caller formats them. Retrofit does not reformat
     * them, but it percent-encodes them, so a value such as "a b" travels as a%20b. The server
     * replies with a list of HealthDaySummary, and a range with no data can come back as an empty
     * list rather than an error. The userId query sits alongside the MAuthorization header, so
     * both must refer to the same user.
     */
    @GET("{baseUrl}/Health/days")
    suspend fun getHealthDays(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @retrofit2.http.Query("begin") begin: String,
        @retrofit2.http.Query("end") end: String
    ): Response<List<HealthDaySummary>>

    /**
     * Login user
     */
    @POST("{baseUrl}/Musers/login")
    suspend fun login(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @Body loginRequestV2: LoginRequestV2
    ): Response<UserAndAccessResponse>

    /**
     * Final step of WebAuthn registration for the regular account. In the WebAuthn flow, the
     * client first fetches options with getWebAuthnCreationOptions and creates a credential from
     * them. It then posts that credential here to attach it to the user authenticated by
     * MAuthorization. The request and response types are shared with bindCwsWebAuthnCredential;
     * only the /cws path segment differs.
     */
    @POST("{baseUrl}/Musers/login/webauthn/credential/bind")
    suspend fun bindWebAuthnCredential(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body request: WebAuthnBindRequest
    ): Response<WebAuthnBindResponse>

    /**
     * Returns the options a WebAuthn client needs before it can create a new credential. The
     * result is meant to feed credential creation, whose output is then sent to
     * bindWebAuthnCredential. Because MAuthorization is required, this call is made by an already
     * signed-in user, unlike login or register. Each call can return fresh options, so a
     * credential should be built from the options of the same round.
     */
    @POST("{baseUrl}/Musers/login/webauthn/credential/creationOptions")
    suspend fun getWebAuthnCreationOptions(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body request: WebAuthnCreationOptionsRequest
    ): Response<WebAuthnCreationOptionsResponse>

    /**
     * First half of a WebAuthn sign-in. It returns the options an authenticator uses to produce an
     * assertion, and that assertion is then sent in WebAuthnLoginRequest to loginWithWebAuthn. The
     * request is a POST with a body, even though it only reads options. The CWS variant,
     * getCwsWebAuthnRequestOptions, uses the same types under /cws.
     */
    @POST("{baseUrl}/Musers/login/webauthn/credential/requestOptions")
    suspend fun getWebAuthnRequestOptions(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body request: WebAuthnRequestOptionsRequest
    ): Response<WebAuthnRequestOptionsResponse>

    /**
     * Completes a WebAuthn sign-in and returns the same UserAndAccessResponse as the password
     * login. Callers can therefore treat both login paths alike once the call succeeds. It still
     * sends an MAuthorization header, while login, loginWithOtp and register send none, so a value
     * must be available before this step.
     */
    @POST("{baseUrl}/Musers/login/webauthn")
    suspend fun loginWithWebAuthn(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body request: WebAuthnLoginRequest
    ): Response<UserAndAccessResponse>

    /**
     * The CWS counterpart of bindWebAuthnCredential. It posts the same WebAuthnBindRequest type
     * under /Musers/cws/login/webauthn and returns the same response type. A credential bound here
     * is bound for the CWS login path, and the two binds are separate endpoints, so binding one
     * does not call the other.
     */
    @POST("{baseUrl}/Musers/cws/login/webauthn/credential/bind")
    suspend fun bindCwsWebAuthnCredential(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body request: WebAuthnBindRequest
    ): Response<WebAuthnBindResponse>

    /**
     * Creation options for a CWS WebAuthn credential. Its output pairs with
     * bindCwsWebAuthnCredential, not with the non-CWS bind. Mixing options from one path with a
     * bind on the other compiles, because the types are shared, but each pair goes to a different
     * server endpoint.
     */
    @POST("{baseUrl}/Musers/cws/login/webauthn/credential/creationOptions")
    suspend fun getCwsWebAuthnCreationOptions(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body request: WebAuthnCreationOptionsRequest
    ): Response<WebAuthnCreationOptionsResponse>

    /**
     * Request options for a CWS WebAuthn sign-in. The resulting assertion goes to
     * loginCwsWithWebAuthn, which returns CWSAccess rather than UserAndAccessResponse. Every CWS
     * WebAuthn call takes MAuthorization, so it runs within an existing app session.
     */
    @POST("{baseUrl}/Musers/cws/login/webauthn/credential/requestOptions")
    suspend fun getCwsWebAuthnRequestOptions(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body request: WebAuthnRequestOptionsRequest
    ): Response<WebAuthnRequestOptionsResponse>

    /**
     * Login user with cws
     */
    @POST("{baseUrl}/Musers/cws/login")
    suspend fun loginCws(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body loginRequest: LoginRequestV2
    ): Response<CWSAccess>

    /**
     * Login user with cws webauthn
     */
    @POST("{baseUrl}/Musers/cws/login/webauthn")
    suspend fun loginCwsWithWebAuthn(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body request: WebAuthnLoginRequest
    ): Response<CWSAccess>

    /**
     * Login user with otp
     */
    @POST("{baseUrl}/Musers/login/otp")
    suspend fun loginWithOtp(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @Body loginRequestV2: LoginWithOtpRequest
    ): Response<UserAndAccessResponse>

    /**
     * Login Cws user with otp
     */
    @POST("{baseUrl}/Musers/cws/login/otp")
    suspend fun loginCwsWithOtp(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body loginRequest: LoginWithOtpRequest
    ): Response<CWSAccess>

    /**
     * Register user
     */
    @POST("{baseUrl}/Musers/register")
    suspend fun register(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @Body registerRequestV2: RegisterRequestV2
    ): Response<UserAndAccessResponse>

    /**
     * Validate policy holder
     */
    @POST("{baseUrl}/Musers/register/policyHolder/preCheck")
    suspend fun preCheckPolicyHolderRegistration(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @Body moveValidationRequest: MoveValidationRequest
    ): Response<MoveValidationResponse>

    /**
     * Send otp
     */
    @POST("{baseUrl}/Musers/otp/send")
    suspend fun sendOtp(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @Body sendOtpRequest: SendOtpRequest
    ): Response<Unit>

    /**
     * Send otp for auth
     */
    @POST("{baseUrl}/Musers/otp/auth/send")
    suspend fun sendOtpForAuth(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body sendOtpRequest: SendOtpRequest
    ): Response<Unit>

    /**
     * Verify otp
     */
    @POST("{baseUrl}/Musers/otp/verify")
    suspend fun verifyOtp(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @Body verifyOtpRequest: VerifyOtpRequest
    ): Response<VerifyOtpResponse>

    /**
     * forgot username
     */
    @GET("{baseUrl}/Musers/forgotUsername")
    suspend fun getForgotUsername(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("AuthorizationBase64") authorizationBase64: String,
        @retrofit2.http.Query("token") token: String
    ): Response<ForgotUserNameResponse>

    /** Validate contact */
    @POST("{baseUrl}/Musers/validateEmail")
    suspend fun validateEmail(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Header("AuthorizationBase64") authorizationBase64: String,
        @Body updateContactRequest: UpdateContactRequest
    ): Response<UpdateContactResponse>

    /**
     * Reset password for binding user
     */
    @POST("{baseUrl}/Musers/password/resetForBindingUser")
    suspend fun resetPasswordForBindingUser(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body changePasswordRequestCodeRequest: ChangePasswordRequestCodeRequest
    ): Response<StatusResponse>

    /**
     * Change password with request code
     */
    @POST("{baseUrl}/Musers/password/changeWithRequestCode")
    suspend fun changePasswordWithRequestCode(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body changePasswordRequestCodeRequest: ChangePasswordRequestCodeRequest
    ): Response<StatusResponse>

    /**
     * Change password
     */
    @POST("{baseUrl}/Musers/password/change")
    suspend fun changePassword(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body changePasswordRequest: ChangePasswordRequest
    ): Response<StatusResponse>

    /**
     * Change email
     */
    @POST("{baseUrl}/Musers/updateEmail")
    suspend fun updateEmail(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Header("AuthorizationBase64") authorizationBase64: String,
        @Body updateContactRequest: UpdateContactRequest
    ): Response<UpdateContactResponse>

    /**
     * Delete Account
     */
    @POST("{baseUrl}/Musers/delete")
    suspend fun deleteAccount(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body accountDeletionRequest: AccountDeletionRequest
    ): Response<AccountDeletionResponse>

    /**
     * Validate Password
     */
    @POST("{baseUrl}/Musers/password/validate")
    suspend fun validatePassword(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @Body validatePasswordRequest: ValidatePasswordRequest
    ): Response<ValidatePasswordResponse>

    /** Get challenges landing page */
    @GET("{baseUrl}/Challenges/landing")
    suspend fun getChallengesLanding(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @retrofit2.http.Query("country") country: String,
    ): Response<ChallengesLanding>

    /** Get challenge detail */
    @GET("{baseUrl}/Challenges/detail")
    suspend fun getChallengeDetailSuspend(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @retrofit2.http.Query("challengeId") challengeId: String
    ): Response<ChallengesDetail>

    /** Get challenge detail */
    @GET("{baseUrl}/Challenges/detail")
    fun getChallengeDetail(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @retrofit2.http.Query("challengeId") challengeId: String
    ): Single<Response<ChallengesDetail>>

    /** Accept challenge */
    @POST("{baseUrl}/Challenges/accept")
    fun acceptChallenge(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @retrofit2.http.Query("challengeId") challengeId: String
    ): Single<Response<ChallengesAccept>>

    /** Acknowledge challenge */
    @POST("{baseUrl}/Challenges/acknowledge")
    fun acknowledgeChallenge(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @retrofit2.http.Query("challengeId") challengeId: String,
        @retrofit2.http.Query("userRewardId") userRewardId: String
    ): Single<Response<ChallengesAcknowledge>>

    /**
     * Returns a list of ChallengesDetail, the same element type getChallengeDetail returns for one
     * challenge, so screens can render both with the same model. Only userId is passed; there is
     * no country or paging parameter, so the whole set arrives in one response.
     */
    @GET("{baseUrl}/Challenges/completion")
    fun getCompletedChallenges(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String
    ): Single<Response<List<ChallengesDetail>>>

    /** Acknowledge challenge reward */
    @POST("{baseUrl}/Challenges/acknowledge")
    fun acknowledgeChallengeReward(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @retrofit2.http.Query("userRewardId") userRewardId: String
    ): Single<Response<ChallengesAcknowledge>>

    /**
     * challengeId fills a {challengeId} path segment without encoded = true. Retrofit therefore
     * percent-encodes it, and a slash inside it becomes %2F instead of adding a segment: "a/b"
     * yields /Challenges/a%2Fb/checkIn. The response body type is Any, so callers receive no typed
     * fields and usually rely on the status code alone.
     */
    @POST("{baseUrl}/Challenges/{challengeId}/checkIn")
    suspend fun checkInChallenge(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Path("challengeId") challengeId: String,
        @Body challengeCheckInRequest: ChallengeCheckInRequest
    ): Response<Any>

    /** Get challenges badges */
    @GET("{baseUrl}/Challenges/badges")
    fun getChallengeBadges(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
    ): Single<Response<List<ChallengesBadges>>>

    /** Get challenges badges */
    @GET("{baseUrl}/Challenges/badges")
    fun getChallengeBadgesForReward(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @retrofit2.http.Query("userRewardId") userRewardId: String
    ): Single<Response<List<ChallengesBadges>>>

    /**
     * Argument order differs from the rest of the interface: challengeId comes before mAuth. The
     * first three parameters are all String, so swapping challengeId and mAuth compiles and
     * silently puts the auth value into the path and the id into the header. The URL layout is set
     * by the annotations, not by the order, but callers must pass the arguments positionally in
     * this exact sequence.
     */
    @GET("{baseUrl}/Challenges/{challengeId}/benchmarks/latest")
    fun getChallengeBenchmarks(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Path("challengeId") challengeId: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
    ): Single<Response<ChallengeBenchmarks>>

    /** Get member detail */
    @GET("{baseUrl}/Cas/member")
    suspend fun getCasMember(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @retrofit2.http.Query("country") country: String
    ): Response<CasMember>

    /** Update payment option */
    @POST("{baseUrl}/Cas/paymentOption")
    fun updatePaymentOption(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @Body updatePaymentOptionRequest: UpdatePaymentOptionRequest
    ): Single<Response<TeldelorMember>>

    /** Bind tracker */
    @POST("{baseUrl}/Trackers/bind")
    fun bindTracker(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body trackerTransaction: TrackerTransaction
    ): Single<Response<HealthTracker>>

    /** unbind tracker */
    @PUT("{baseUrl}/Trackers/unbind")
    fun unbindTracker(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body trackerTransaction: TrackerTransaction
    ): Single<Response<String>>

    /**
     * Same PUT /Trackers/unbind as unbindTracker, but it suspends and converts the body to
     * NoContent instead of String. This makes it usable from coroutines where the server returns
     * little or nothing on success. Both variants send the same TrackerTransaction body, so they
     * differ only in how the reply is read.
     */
    @PUT("{baseUrl}/Trackers/unbind")
    suspend fun unbindTrackerWithNoContent(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body trackerTransaction: TrackerTransaction
    ): Response<NoContent>

    /** Bind tracker */
    @POST("{baseUrl}/Trackers/bind")
    suspend fun bindTrackerSuspend(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body trackerTransaction: TrackerTransaction
    ): Response<HealthTracker>

    /** Sync tracker */
    @GET("{baseUrl}/Trackers/sync")
    fun syncTracker(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String
    ): Single<Response<QueueResponse>>

    /** Get tracker result */
    @GET("{baseUrl}/Trackers/result")
    fun getTrackerResult(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("key") key: String
    ): Single<Response<TrackerResult>>

    /** Bind SGF index account */
    @POST("{baseUrl}/Musers/sgfindex/bind")
    suspend fun bindSgfIndex(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body accountMergeRequest: AccountMergeRequest
    ): Response<User>

    /** Bind CWS account */
    @POST("{baseUrl}/Musers/cws/bind")
    suspend fun bindCws(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body accountMergeRequest: AccountMergeRequest
    ): Response<User>

    /** Get Cws user mobile */
    @GET("{baseUrl}/Musers/cws/user/mobile")
    suspend fun getCwsUserMobile(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String
    ): Response<CWSUserMobileResponse>

//START User Preference
    @GET("{baseUrl}/Apps/user/preferences")
    fun getUserPreferences(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String
    ): Single<Response<UserPreference>>
//END User Preference

//START User Overall
    @GET("{baseUrl}/Apps/user/overall")
    suspend fun getUserOverall(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String
    ): Response<AppsUserOverall>
//END User Overall

    /** Update consent */
    @POST("{baseUrl}/Apps/updateConsent")
    fun updateConsent(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @Body updateConsentRequest: UpdateConsentRequest
    ): Single<Response<Any>>

    /**
     * Sends a BackgroundSyncRequest and receives the updated User. Like updateEmail and
     * validateEmail, it needs both MAuthorization and AuthorizationBase64; dropping either changes
     * what the server sees. A non-2xx reply still returns a Response, so callers must check
     * isSuccessful before using body().
     */
    @POST("{baseUrl}/Musers/updateDetails")
    suspend fun updateUserDetails(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Header("AuthorizationBase64") authorizationBase64: String,
        @Body request: BackgroundSyncRequest
    ): Response<User>

    /**
     * The whole relative path is baseUrl; no fixed endpoint segment follows. Headers and query
     * pairs come entirely from the two maps, and query pairs are added in the map's iteration
     * order. So mapOf("a" to "1", "b" to "2") gives ?a=1&b=2, and an empty map adds nothing. The
     * body stays a raw OkHttp ResponseBody, unconverted, so the subscriber must read it and close
     * it to release the connection.
     */
    @GET("{baseUrl}")
    fun getDynamicResponse(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.HeaderMap headers: Map<String, String>,
        @retrofit2.http.QueryMap parameters: Map<String, String>
    ): Single<Response<okhttp3.ResponseBody>>

//START Notification

    @GET("{baseUrl}/Notifications/v1/getPushNotiForPastDays")
    suspend fun getPastPushNotifications(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String,
        @retrofit2.http.Query("start") start: Int,
        @retrofit2.http.Query("offset") offset: Int,
        @retrofit2.http.Query("days") days: Int,
        @retrofit2.http.Query("category") category: String
    ): Response<List<NotificationInbox>>

    /**
     * Takes only userId, with no start, offset, days or category. The count comes from whatever
     * window the server applies, not from the paging values passed to getPastPushNotifications.
     * The server returns a NotificationUnAckCount object, not a bare number.
     */
    @GET("{baseUrl}/Notifications/v1/getPushNotiForPastDaysUnAcknowledgeCount")
    suspend fun getUnAcknowledgedNotificationCount(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("userId") userId: String
    ): Response<NotificationUnAckCount>
//END Notification

    @POST("{baseUrl}/Musers/staff-activations/request-otp")
    suspend fun requestStaffActivationOtp(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body staffActivationOTPRequest: StaffActivationOTPRequest
    ): Response<Any>

    /**
     * Middle call of staff activation. Unlike requestStaffActivationOtp and
     * verifyStaffActivationEmail, whose replies are untyped Any, this one converts the reply to
     * StaffActivationVerifyOTPResponse, so its fields are the only typed output of the three. Each
     * call carries MAuthorization.
     */
    @POST("{baseUrl}/Musers/staff-activations/verify-otp")
    suspend fun verifyStaffActivationOtp(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body staffActivationVerifyOTPRequest: StaffActivationVerifyOTPRequest
    ): Response<StaffActivationVerifyOTPResponse>

    /**
     * Posts StaffActivationVerifyEmailRequest and reads the reply as Any. Success can only be
     * judged from the status code or from inspecting an untyped body. It shares the
     * staff-activations path prefix with the two OTP calls.
     */
    @POST("{baseUrl}/Musers/staff-activations/verify-email")
    suspend fun verifyStaffActivationEmail(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body staffActivationVerifyEmailRequest: StaffActivationVerifyEmailRequest
    ): Response<Any>

    /**
     * Sends no auth header of any kind, only baseUrl and the request body, so it can be called
     * before any session exists. It is separate from getForgotUsername, which takes
     * AuthorizationBase64 and a token query value instead of a body.
     */
    @POST("{baseUrl}/Musers/preForgotUsernameCheck")
    suspend fun preCheckForgotUsername(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @Body preCheckForgotUserNameRequest: PreCheckForgotUserNameRequest
    ): Response<PreCheckForgotUserNameResponse>

    /**
     * userId is a path segment here, not a query value as elsewhere, and it is percent-encoded
     * because encoded is not set. A userId of "u 1" becomes /Musers/u%201/user-state. The body
     * type is Any, so no field names are fixed by this interface.
     */
    @GET("{baseUrl}/Musers/{userId}/user-state")
    suspend fun getUserState(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Path("userId") userId: String
    ): Response<Any>

    /**
     * Keyed by country and locale only, with no userId, so the same pair yields the same request
     * for every signed-in user. MAuthorization is still required. Both values are percent-encoded
     * as query parameters.
     */
    @GET("{baseUrl}/MyHealth/directBillingClinicHospitalInformation")
    suspend fun getHospitalInformation(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Query("country") country: String,
        @retrofit2.http.Query("locale") locale: String,
    ): Response<HospitalInformationResponse>

//    Move Activation Start

    @POST("{baseUrl}/Musers/activate")
    suspend fun activateMove(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @Body request: ActivateMoveRequest
    ): Response<Boolean>

//    Move Activation End

//    FAQ apis start

    @POST("{baseUrl}/CustomerFeedbacks/submitFaq")
    fun submitFaqFeedback(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Header("AuthorizationBase64") authorizationBase64: String,
        @Body feedbackBody: FAQFeedbackBody
    ): Single<Response<FAQFeedbackResponse>>
//    FAQ apis end

    @POST("{baseUrl}/Musers/mcf/sync")
    suspend fun syncMcf(
        @retrofit2.http.Path(value = "baseUrl", encoded = true) baseUrl: String,
        @retrofit2.http.Header("MAuthorization") mAuth: String,
        @retrofit2.http.Header("AuthorizationBase64") authorizationBase64: String
    ): Response<ResultResponse>
}
