/*
 * Acts as the single injectable gateway to the facade, app and doc network services for login,
 * account, challenge, tracker, notification and health-data calls. Each call builds its request
 * from the cached user in appCache, a token from authInterface or authManager, and a base URL
 * resolved once on first use from configuration or switchableApiGatewayManager. Results mostly
 * come back in three forms: Rx Single or Observable chains mapped to Resource, MediatorLiveData
 * filled by a subscription kept in disposables, and suspend functions that go through
 * executeSuspend and GetResponse. On success many calls write the result into appCache, authData
 * or appData. Most HTTP failures become a Resource through errorResourceFromResponse, which
 * reports a missing network first and hands 401 replies to unauthorizedEventManager.
 */
package com.teldelor.move.services.service

import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.app.model.Data
import com.teldelor.move.app.model.Error
import com.teldelor.move.app.model.Resource
import com.teldelor.move.app.model.Status
import com.teldelor.move.auth.AuthInterface
import com.teldelor.move.auth.AuthManager
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.data.AuthData
import com.teldelor.move.services.ApiResponse
import com.teldelor.move.tracker.Tracker
import com.teldelor.move.util.EncodeManager
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.account_merge.use_case.AccountMergeRequest
import com.teldelor.newmove.account_merge.use_case.ValidatePasswordRequest
import com.teldelor.newmove.external.api.RetryWithDelay
import com.teldelor.newmove.external.api.app.AppService
import com.teldelor.newmove.external.api.app.model.AvatarRequest
import com.teldelor.newmove.external.api.app.model.BackgroundSyncRequest
import com.teldelor.newmove.external.api.app.model.CWSAccess
import com.teldelor.newmove.external.api.app.model.ChangePasswordRequestCodeRequest
import com.teldelor.newmove.external.api.app.model.GenerateCodeRequest
import com.teldelor.newmove.external.api.app.model.GenerateCodeResponse
import com.teldelor.newmove.external.api.app.model.InstallationRequest
import com.teldelor.newmove.external.api.app.model.LanguageRequest
import com.teldelor.newmove.external.api.app.model.LeadGenSuccessRequest
import com.teldelor.newmove.external.api.app.model.LoginRequestV2
import com.teldelor.newmove.external.api.app.model.LoginWithOtpRequest
import com.teldelor.newmove.external.api.app.model.RefreshTokenRequest
import com.teldelor.newmove.external.api.app.model.RegisterNotificationsRequest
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
import com.teldelor.newmove.external.api.doc.DocService
import com.teldelor.newmove.external.api.doc.model.UploadCSVResponse
import com.teldelor.newmove.external.api.facade.FacadeService
import com.teldelor.newmove.external.api.facade.model.AccountDeletionRequest
import com.teldelor.newmove.external.api.facade.model.AppsUserOverall
import com.teldelor.newmove.external.api.facade.model.CasMember
import com.teldelor.newmove.external.api.facade.model.ChallengeCheckInRequest
import com.teldelor.newmove.external.api.facade.model.ChallengesAcknowledge
import com.teldelor.newmove.external.api.facade.model.ChallengesDetail
import com.teldelor.newmove.external.api.facade.model.ChallengesLanding
import com.teldelor.newmove.external.api.facade.model.ChangePasswordRequest
import com.teldelor.newmove.external.api.facade.model.ContactUsBody
import com.teldelor.newmove.external.api.facade.model.ContactUsResponse
import com.teldelor.newmove.external.api.facade.model.CountryConfigResponse
import com.teldelor.newmove.external.api.facade.model.FAQFeedbackBody
import com.teldelor.newmove.external.api.facade.model.FAQFeedbackResponse
import com.teldelor.newmove.external.api.facade.model.HealthDaySummary
import com.teldelor.newmove.external.api.facade.model.HealthTracker
import com.teldelor.newmove.external.api.facade.model.NotificationInbox
import com.teldelor.newmove.external.api.facade.model.NotificationStatus
import com.teldelor.newmove.external.api.facade.model.PreCheckForgotUserNameRequest
import com.teldelor.newmove.external.api.facade.model.QueueResponse
import com.teldelor.newmove.external.api.facade.model.SelfSetChallenge
import com.teldelor.newmove.external.api.facade.model.SelfSetChallengeConfig
import com.teldelor.newmove.external.api.facade.model.SelfSetChallengeSnapshot
import com.teldelor.newmove.external.api.facade.model.SetupSelfSetRequest
import com.teldelor.newmove.external.api.facade.model.SurveyAcknowledgeBody
import com.teldelor.newmove.external.api.facade.model.SurveyPullAction
import com.teldelor.newmove.external.api.facade.model.SurveyResponse
import com.teldelor.newmove.external.api.facade.model.SurveyStatus
import com.teldelor.newmove.external.api.facade.model.SwitchToMarketRequest
import com.teldelor.newmove.external.api.facade.model.SwitchToMarketResponse
import com.teldelor.newmove.external.api.facade.model.TeldelorMember
import com.teldelor.newmove.external.api.facade.model.TrackerTransaction
import com.teldelor.newmove.external.api.facade.model.UpdateConsentRequest
import com.teldelor.newmove.external.api.facade.model.ChallengesBadges
import com.teldelor.newmove.external.api.facade.model.UpdateContactRequest
import com.teldelor.newmove.external.api.facade.model.UpdateContactResponse
import com.teldelor.newmove.external.api.facade.model.UpdatePaymentOptionRequest
import com.teldelor.newmove.external.api.facade.model.UploadHealthDataRequest
import com.teldelor.newmove.external.api.facade.model.UserPreference
import com.teldelor.newmove.external.api.model.AccountBinding
import com.teldelor.newmove.external.api.model.StatusResponse
import com.teldelor.newmove.external.api.model.User
import com.teldelor.newmove.sign_in.use_case.ActivateMoveRequest
import com.teldelor.newmove.sign_in.use_case.MoveValidationRequest
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.rx.addDisposable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Lazy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * this will be single entry point to other services
 * which will contain facade service and app service
 * Serves facade calls to the UI in two ways: Rx calls hand back a LiveData that is filled in
 * later, and suspend calls go through safeApiCall.
 */
@StabilityInferred(parameters = 0)
class MoveServiceManager @Inject constructor(
  private val networkUtils: NetworkUtils,
  internal val unauthorizedEventManager: UnauthorizedEventManager,
  private val lifeGuardManager: LifeGuardManager,
  internal val facadeService: FacadeService,
  private val appService: AppService,
  internal val authInterface: AuthInterface,
  internal val appCache: AppCache,
  internal val authData: AuthData,
  internal val appData: AppData,
  private val configRepository: ConfigRepository,
  internal val syncingProcessManager: SyncingProcessManager,
  private val objectMapper: ObjectMapper,
  private val switchableApiGatewayManager: SwitchableApiGatewayManager,
  private val selfChallengeLogic: SelfChallengeLogic,
  private var docService: DocService,
  private var ioDispatcher: CoroutineDispatcher = Dispatchers.IO

) {

  /**
   * Holds the subscriptions started by the methods that return LiveData or write the completion
   * cache, so they can be disposed as one group.
   */
  private val disposables = CompositeDisposable()
  /**
   * Wraps the same injected authData; changePassword, changePasswordWithRequestCode and
   * fetchUserOverall read their token through it, while most other calls use authInterface.
   */
  private val authManager = AuthManager(authData)
  /**
   * Each of these four lazies asks switchableApiGatewayManager for its URL once, on first read,
   * and then keeps that value; facadeApiLazy is read only when no runtime facade URL is
   * configured.
   */
  private val facadeApiLazy : Lazy<String> = lazy { switchableApiGatewayManager.getFacadeGatewayUrl() }
  private val appLazy : Lazy<String> = lazy { switchableApiGatewayManager.getNewFacadeGatewayUrl() }
  /**
   * Read only by appApi, and only when no non-blank runtime app URL is configured.
   */
  private val appUrl : Lazy<String> = lazy { switchableApiGatewayManager.getAppGatewayUrl() }
  private val appApiLazy : Lazy<String> = lazy{switchableApiGatewayManager.getDocGatewayUrl()}

  /**
   * Base URL for docService calls: the avatar download and upload and the CSV upload.
   */
  private fun getDocApi(): String {
    return appApiLazy.value
  }

  /**
   * The newer facade gateway, used by the calls that also send the base64 token, such as
   * getCountryConfig, updateEmail and validateEmail.
   */
  private fun getNewFacadeApi(): String {
    return appLazy.value
  }



  /**
   * The !! runs before anything is scheduled, so a null list throws in the caller's thread;
   * otherwise the cache write is posted to the main thread and its subscription is kept in
   * disposables.
   */
  private fun writeChallengeCompletionToCache(challengeCompletions: List<ChallengesDetail>?) {
    disposables.addDisposable(Observable.just(challengeCompletions!!)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ _ -> appCache.challengesCompletion = challengeCompletions }, { it.printStackTrace() }))
  }

  /**
   * Every access field is read with !!, so a response without an access block throws inside the
   * success mapper before any field is written. The locale is updated from the returned user, not
   * from the cached one.
   */
  private fun storeAuthResponse(result: UserAndAccessResponse ) {
    authData.token = result.access!!.accessToken
    authData.refreshToken = result.access!!.refreshToken
    authData.ttl = result.access!!.ttl
    authData.base64Token = result.access!!.accessTokenBase64
    appCache.encryptedNewUserModel = result.user
    updateUserLocale(result.user)
  }

  /**
   * Language and country are written only when the user has a country; a user with a null country
   * leaves both appData values as they were, even if a language was returned.
   */
  private fun updateUserLocale(user: User?) {
    if (user?.country != null) {
      appData.language = user.language
      appData.country = user.country
    }
  }

  /**
   * Builds the same error Resource as errorResourceFromResponse, but never calls
   * unauthorizedEventManager, even on a 401.
   */
  private fun buildNetworkErrorResource(response: Response<*>): Resource<*> {
    if (!networkUtils.isConnected()) {
      return Resource.error<Any>(null, Error(Error.NONETWORK, "No Network!"))
    }
    val apiResponse = ApiResponse(response)
    return Resource.error<Any>(null, Error(apiResponse.code, apiResponse.message, Exception(apiResponse.message)))
  }

  /**
   * The network check comes first, so while offline any failed response, 401 included, is reported
   * as NONETWORK and no unauthorized event is raised. Otherwise code and message come from
   * ApiResponse and a 401 is passed to unauthorizedEventManager before the error Resource is
   * returned.
   */
  internal fun <T> errorResourceFromResponse(response: Response<*>): Resource<T> {
    if (!networkUtils.isConnected()) {
      return Resource.error<T>(null, Error(Error.NONETWORK, "No Network!"))
    }
    val apiResponse = ApiResponse(response)
    if (response.code() == 401) {
      unauthorizedEventManager.handleResponse(apiResponse)
    }
    return Resource.error<T>(null, Error(apiResponse.code, apiResponse.message, Exception(apiResponse.message)))
  }

  /**
   * coroutineScope only returns after every async child has finished, so the set that comes back
   * holds only completed Deferreds. If one child throws, the scope cancels the others and the
   * exception leaves this function instead of a set.
   */
  private suspend fun getRefreshApiList(): Set<Deferred<Resource<*>>> {
    return coroutineScope {
      // The mutable set keeps insertion order, and the callers scan it in that order.
      val refreshApi = emptySet<Deferred<Resource<*>>>().toMutableSet();
      refreshApi.add(async { RefreshUserOverall(this@MoveServiceManager)(this) })
      refreshApi.add(async { RefreshDaySummaries(this@MoveServiceManager)(this) })
      refreshApi.add(async { RefreshPromoteCard(this@MoveServiceManager)(this) })
      refreshApi.add(async { RefreshCasMember(this@MoveServiceManager)(this) })
      refreshApi.add(async { RefreshSelfSetChallengeConfig(this@MoveServiceManager)(this) })
      // With no cached self-set config, or with the feature enabled, two more refreshes are added,
      // so the set holds seven jobs instead of five.
      if (!selfChallengeLogic.isConfigCacheExist() || selfChallengeLogic.isEnable()) {
        refreshApi.add(async { LatestSelfSetChallengeRefresh(this@MoveServiceManager)(this) })
        refreshApi.add(async { SelfSetChallengeSnapshotRefresh(this@MoveServiceManager)(this) })
      }
      refreshApi
    }
  }

  /**
   * Returns the first 16 characters of installationId, or an empty string when none is stored; an
   * id shorter than 16 characters makes substring throw StringIndexOutOfBoundsException. install()
   * is the call here that stores installationId.
   */
  private fun getAes256Iv(): String {
    val installationId = appData.installationId
    return if (!TextUtils.isEmpty(installationId)) installationId!!.substring(0, 16) else ""
  }

  /**
   * The request runs on ioDispatcher. doOnSuccess runs only for a 2xx response and is switched to
   * doOnSuccessThread, which is Main unless the caller passes another dispatcher. The response is
   * returned whether or not it succeeded.
   */
  private suspend fun getResponse(
    request: suspend () -> Response<*>,
    doOnSuccess: ((Response<*>) -> Unit)? = null,
    doOnSuccessThread: CoroutineDispatcher = Dispatchers.Main
  ): Response<*> {
    return withContext(ioDispatcher) {
      val response = request()
      if (response.isSuccessful && doOnSuccess != null) {
        withContext(doOnSuccessThread) { doOnSuccess(response) }
      }
      response
    }
  }

  /**
   * Runs one request on ioDispatcher through GetResponse: a 2xx body goes to mapper on dispatcher
   * and comes back as a success Resource; a failed response or a throwable comes back as an error
   * Resource.
   */
  @Suppress("UNCHECKED_CAST")
  private suspend fun <T> executeSuspend(
    block: suspend () -> Response<out T>,
    mapper: ((T) -> Unit)? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
  ): Resource<T> = coroutineScope {
    // getResponse is called with no success hook here. The typed mapper is wrapped in a lambda
    // that takes Any and casts it back to T, and the cast Resource is unchecked for the same
    // reason.
    GetResponse({ getResponse(block) }, mapper?.let { { value: Any -> it(value as T) } }, this@MoveServiceManager, dispatcher)(this) as Resource<T>
  }

  // The same call under the names the request functions use.
  private suspend fun <T> invokeRequest(call: suspend () -> Response<T>, storeResult: ((T) -> Unit)? = null) = executeSuspend(call, storeResult)
  /**
   * Each of these seven names forwards to executeSuspend unchanged, so the mapper always runs on
   * the default Main dispatcher.
   */
  private suspend fun <T> request(call: suspend () -> Response<T>, onSuccess: ((T) -> Unit)? = null) = executeSuspend(call, onSuccess)
  private suspend fun <T> fetchResource(fetch: suspend () -> Response<T>, onResult: ((T) -> Unit)? = null) = executeSuspend(fetch, onResult)
  private suspend fun <T> executeAndMap(execute: suspend () -> Response<T>, setupCall: ((T) -> Unit)? = null) = executeSuspend(execute, setupCall)
  private suspend fun <T> safeApiCall(call: suspend () -> Response<T>, onSuccess: ((T) -> Unit)? = null) = executeSuspend(call, onSuccess)
  private suspend fun <T> runRequest(request: suspend () -> Response<T>, onResult: ((T) -> Unit)? = null) = executeSuspend(request, onResult)
  private suspend fun <T> retryRequest(call: suspend () -> Response<T>, onSuccess: ((T) -> Unit)? = null) = executeSuspend(call, onSuccess)
  private suspend fun <T> executeRequest(block: suspend () -> Response<T>, mapper: ((T) -> Unit)? = null) = executeSuspend(block, mapper)

  // The acknowledged id of a 2xx response; any other status fails the stream with HttpException.
  private fun handleResponseStatus(response: Response<ChallengesAcknowledge>): String {
    // An error body is never read here; a 2xx reply with no body, or with a null id, yields an
    // empty string.
    if (!response.isSuccessful) throw HttpException(response)
    return response.body()?.id.orEmpty()
  }

    /**
     * Fills request.data from appData's country, language and city. The city object is the
     * configuration's match for the stored city code, and it is null when no configuration is
     * loaded.
     */
    private fun populateGenerateCodeRequest(request: GenerateCodeRequest) {
        val code = appData.country
        val languageCode = appData.language
        val cityUid = appData.city
        // findCityByCode is skipped through ?. when getConfiguration() returns null.
        val cityRequest = configRepository.getConfiguration()?.findCityByCode(cityUid)
        request.data = GenerateCodeRequest.InputData(code, languageCode, cityRequest)
    }

    /**
     * Takes its first key argument from getAes256Iv, so the result depends on install() having
     * stored an installationId. Both key arrays and the password are UTF-8 bytes.
     */
    private fun encryptPassword(password: String): String {
        return try {
            val rawAccessKey = getAes256Iv()
            val encodeManager = EncodeManager()
            val charset = StandardCharsets.UTF_8
            val iv = rawAccessKey.toByteArray(charset)
            val clientIv = "AES_KEY_PLACEHOLDER".toByteArray(charset)
            encodeManager.encrypt(iv, clientIv, password.toByteArray(charset))
        } catch (exc: Exception) {
            Timber.d(exc)
            password
        }
    }

    /**
     * With no cached user, the request is sent with an empty user id.
     */
    internal suspend fun getCwsMobile() = executeSuspend(
        block = {
            facadeService.getCwsUserMobile(
                facadeApi,
                authInterface.accessToken,
                appCache.newUserModel?.id ?: ""
            )
        }
    )

    /**
     * Sent to the app API, not the facade API.
     */
    suspend fun registerNotificationsPlayerId(request: RegisterNotificationsRequest) =
        executeSuspend(
            block = {
                appService.registerPlayerId(appApi, authInterface.accessToken, request)
            },
        )

    /**
     * Uses the facade endpoint; getWebAuthnRequestOptions further down calls the CWS variant of
     * the same options request.
     */
    suspend fun requestWebAuthnOptions(request: WebAuthnRequestOptionsRequest) = executeSuspend(
        block = {
            facadeService.getWebAuthnRequestOptions(
                facadeApi,
                authInterface.accessToken,
                request
            )
        }
    )

    /**
     * Token, user id and country are read before the request starts. The !! checks run inside the
     * block, so a missing user or country throws only when the request is about to be sent.
     */
    suspend fun getCasMember2(): Resource<CasMember?> {
        val accessToken = authInterface.accessToken
        val userId = appCache.newUserModel?.id
        val country = appCache.newUserModel?.country
        return executeSuspend(
            block = {
                facadeService.getCasMember(facadeApi, accessToken, userId!!, country!!)
            },
            mapper = {
                appCache.setCasMember(it as CasMember)
            }
        )
    }

    /**
     * An empty token selects the unauthenticated OTP endpoint. Otherwise the token-bearing variant
     * is called with the current access token.
     */
    suspend fun requestSendOtp(request: SendOtpRequest): Resource<Unit> {
        return if (authInterface.isEmptyToken()) {
            executeSuspend(
                block = {
                    facadeService.sendOtp(facadeApi, request)
                }
            )
        } else {
            executeSuspend(
                block = {
                    facadeService.sendOtpForAuth(
                        facadeApi,
                        authInterface.accessToken,
                        request
                    )
                }
            )
        }
    }

    /**
     * Returns the service's raw result with no scheduler or Resource mapping. The token and user
     * id are checked with !! when this is called, so a missing one throws before any stream
     * exists.
     */
    fun fetchSelfSetChallenge(challengeId: String) = facadeService.getChallengeDetail(
        facadeApi,
        authInterface.accessToken!!,
        appCache.newUserModel?.id!!,
        challengeId
    )

    fun resetSelfSetChallenge(
        resetId: String,
        setupRequest: SetupSelfSetRequest
    ): Single<Resource<SelfSetChallenge?>> {
        // observeOn(main) comes before map, so the cache write and errorResourceFromResponse run
        // on the main thread.
        return facadeService.resetSelfSetTarget(
            facadeApi,
            authInterface.accessToken,
            appCache.newUserModel?.id ?: "",
            resetId,
            setupRequest
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                if (it.isSuccessful) {
                    // A 2xx reply whose data is null still yields success(null) and leaves the
                    // cached self-set challenge untouched. A 2xx reply with no body throws at
                    // body()!!.
                    if (it.body()!!.data != null) {
                        appCache.setLatestSelfSetChallenge(it.body()?.data)
                    }
                    Resource.success(it.body()!!.data)
                } else {
                    errorResourceFromResponse(it)
                }
            }
    }

    /**
     * Token and user id are read once, before the request block runs. A missing user sends an
     * empty id.
     */
    suspend fun getChallengeDetail(challengeId: String): Resource<ChallengesDetail> {
        val token = authInterface.accessToken
        val id = appCache.newUserModel?.id ?: ""
        return invokeRequest(
            call = {
                facadeService.getChallengeDetailSuspend(
                    baseUrl = facadeApi, mAuth = token, userId = id, challengeId = challengeId
                )
            }
        )
    }

    /**
     * Sent without any token, so it can run before sign-in.
     */
    suspend fun accountCheck(request: MoveValidationRequest) =
        invokeRequest(
            call = {
                facadeService.preCheckPolicyHolderRegistration(
                    baseUrl = facadeApi,
                    moveValidationRequest = request
                )
            }
        )

    /**
     * Missing user id or country are sent as empty strings. The landing payload is cached only on
     * a 2xx reply.
     */
    suspend fun getChallengeLanding(): Resource<ChallengesLanding> {
        val token = authInterface.accessToken
        val id = appCache.newUserModel?.id ?: ""
        val country = appCache.newUserModel?.country ?: ""

        return invokeRequest(
            call = {
                facadeService.getChallengesLanding(
                    facadeApi, token, id, country
                )
            },
            storeResult = {
                appCache.setChallengesLanding(it)
            }
        )
    }

    /**
     * A null challengeId selects the reward-only endpoint; otherwise the challenge-specific one is
     * called with the same reward id.
     */
    fun acknowledgeChallengeCompletion(
        challengeId: String?,
        userRewardId: String
    ): Single<String> {
        val token = authInterface.accessToken
        val userData = appCache.newUserModel
        // With no cached user, a Single that never emits or fails is returned, so a subscriber to
        // it never completes.
        return if (userData != null) {
            val userId = userData.id

            val rewardResponse = if (challengeId != null) {
                facadeService.acknowledgeChallenge(
                    baseUrl = facadeApi,
                    mAuth = token!!,
                    userId = userId!!,
                    challengeId = challengeId,
                    userRewardId = userRewardId
                )
            } else {
                facadeService.acknowledgeChallengeReward(
                    baseUrl = facadeApi,
                    mAuth = token!!,
                    userId = userId!!,
                    userRewardId = userRewardId
                )
            }

            // retryWhen is given the label, 3 and longTimeoutMillis (30,000 ms). The HttpException
            // that handleResponseStatus throws for a non-2xx reply is raised in map, below
            // retryWhen and doOnError, so it is neither retried nor passed to handleErrorJson.
            rewardResponse
                .retryWhen(
                    RetryWithDelay(
                        "acknowledgeChallengeCompletion",
                        3,
                        longTimeoutMillis
                    )
                )
                .subscribeOn(Schedulers.io())
                .doOnError {
                    if (it is HttpException && it.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        // Only a 401 that arrives as an HttpException error reaches this; its
                        // error body string is passed on as JSON. A null response or error body
                        // throws here.
                        unauthorizedEventManager.handleErrorJson(it.response()!!.errorBody()!!.string())
                    }
                }
                .map {
                    handleResponseStatus(it)
                }
        } else {
            Timber.w("No user data found >>> skip it.")
            Single.never()
        }
    }

    /**
     * map sits before subscribeOn and observeOn, so the 2xx check and error mapping run on the
     * network thread and only the result is delivered on main.
     */
    fun sendContactUsForm(contactUsBody: ContactUsBody): Single<Resource<ContactUsResponse>> {
        return appService
            .submitContactUs(
                baseUrl = appApi,
                token = authInterface.accessToken,
                contactUsBody = contactUsBody
            )
            .map { resp ->
                if (resp.isSuccessful) {
                    // A 2xx reply with no body throws here, inside the stream, and reaches the
                    // subscriber as an error.
                    Resource.success(resp.body()!!)
                } else {
                    errorResourceFromResponse(resp)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun setupSelfSetChallenge(setupRequest: SetupSelfSetRequest):
            Single<Resource<SelfSetChallenge?>> {
        // Same shape as resetSelfSetChallenge: map runs after observeOn, so the cache write
        // happens on the main thread.
        return facadeService
            .setupSelfSetTarget(
                baseUrl = facadeApi,
                mAuth = authInterface.accessToken,
                userId = appCache.newUserModel?.id ?: "",
                setupSelfSetRequest = setupRequest
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { resp ->
                if (resp.isSuccessful) {
                    //stored the latest received self-set data
                    if (resp.body()!!.data != null) {
                        appCache.setLatestSelfSetChallenge(resp.body()?.data)
                    }
                    // When data is null the cache is left as it was and success(null) is returned.
                    Resource.success(resp.body()!!.data)
                } else {
                    errorResourceFromResponse(resp)
                }
            }
    }

    fun acknowledgeSurvey(
        surveyResponse: SurveyResponse,
        status: SurveyStatus
    ): Single<Resource<StatusResponse>> {

        // The survey id comes from the given response and the user id from the cache; with no
        // cached user an empty id is sent.
        val userSurveyId = surveyResponse.userSurveyId
        val userId = appCache.newUserModel?.id ?: ""

        // Locale.ENGLISH keeps the lowercasing independent of the device locale, so an enum named
        // ABC is always sent as abc.
        val body = SurveyAcknowledgeBody(
            userSurveyId = userSurveyId,
            userId = userId,
            status = status.name.lowercase(Locale.ENGLISH)
        )

        return facadeService.submitSurvey(
            baseUrl = facadeApi,
            mAuth = authInterface.accessToken,
            postBody = body
        ).map { resp ->
            if (resp.isSuccessful) {
                Resource.success(resp.body()!!)
            } else {
                errorResourceFromResponse(resp)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike most facade calls this one goes to the new facade URL and sends the base64 token as
     * well. It caches the whole response object on success.
     */
    suspend fun getCountryConfig(): Resource<CountryConfigResponse> {
        val userId = appCache.newUserModel?.id
        val country = appData.country
        val token = authInterface.accessToken
        return invokeRequest(
            call = {
                facadeService.getCountryConfig(
                    baseUrl = getNewFacadeApi(),
                    mAuth = token,
                    authorizationBase64 = authInterface.getAccessTokenBase64(),
                    userId = userId,
                    country = country
                )
            }, storeResult = {
                appCache.countryConfigData = it
            }
        )
    }

    /**
     * The window ends at the current instant and starts exactly 90 days earlier at the same time
     * of day. Both ends are formatted in UTC with a literal Z suffix.
     */
    suspend fun getDaySummaries90Day(): Resource<List<HealthDaySummary>> {
        val token = authInterface.accessToken
        val userId = appCache.newUserModel?.id

        val now = Date()
        val cal = Calendar.getInstance()
        cal.time = now
        // Calendar.DATE with -90 moves back 90 calendar days and handles month and year
        // boundaries.
        cal.add(Calendar.DATE, -90)// 90 days

        val since = Date(cal.timeInMillis)

        // A new SimpleDateFormat is created on each call; it is not shared between threads.
        val df: DateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            Locale.US
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }

        val startDateStr = df.format(since)
        val endDateStr = df.format(now)

        // The user id is read before the request; its !! runs inside the block, so a missing user
        // throws only when the request starts.
        return invokeRequest(
            call = {
                facadeService.getHealthDays(
                    facadeApi,
                    token,
                    userId!!,
                    startDateStr,
                    endDateStr
                )
            },
            storeResult = {
                appCache.setHealthDaySummary(it)
            }
        )
    }

    /**
     * The merge request is built inside the block, so the cached user id is read when the request
     * runs. A missing user sends an empty id.
     */
    suspend fun mergeSgFindexAccount(mcfId: String): Resource<User> =
            request<User>({
                val request =
                        AccountMergeRequest(
                                appCache.newUserModel?.id ?: "",
                                mcfId
                        )
                facadeService.bindSgfIndex(facadeApi, authInterface.accessToken, request)
            }, { user ->
                val sgFindexBindingDetail = user.sgFindexBindingDetail
                // The binding is cached as the SGFindex type whether or not the reply has a
                // binding detail; missing fields become null.
                appCache.accountMerge =
                        AccountBinding(
                                sgFindexBindingDetail?.email,
                                sgFindexBindingDetail?.sgFindexMcfId,
                                sgFindexBindingDetail?.isBound,
                                sgFindexBindingDetail?.isPasswordResetRequired,
                                User.UserType.TYPE_SGFindex
                        )
            })

    /**
     * Maps to Resource<Boolean> with no cache update. A missing last name is passed on as null.
     */
    suspend fun activateOcdm(code: String, firstName: String, lastName: String?): Resource<Boolean> =
            request<Boolean>({
                val request =
                        ActivateMoveRequest(
                                appCache.newUserModel?.id ?: "",
                                code,
                                firstName,
                                lastName
                        )
                facadeService.activateMove(facadeApi, authInterface.accessToken, request)
            })

    /**
     * The request body is forwarded unchanged with the current access token.
     */
    suspend fun requestStaffActivationOtp(body: StaffActivationOTPRequest): Resource<Any> =
            request<Any>({
                facadeService.requestStaffActivationOtp(facadeApi, authInterface.accessToken, body)
            })

    /**
     * The Single is returned with no scheduler or Resource mapping. With no cached user an empty
     * id is used. A null token, a null id or a null body throws, and the empty doOnError leaves
     * the error to the subscriber.
     */
    fun getBadges(userRewardId: String): Single<List<ChallengesBadges>> {
        val token = authInterface.accessToken
        val user = appCache.newUserModel
        val userId = if (user != null) user.id else ""
        return facadeService
                .getChallengeBadgesForReward(facadeApi, token!!, userId!!, userRewardId)
                .doOnError { }
                .map { it.body()!! }
    }

    suspend fun verifyStaffActivationEmail(body: StaffActivationVerifyEmailRequest): Resource<Any> =
            request<Any>({
                facadeService.verifyStaffActivationEmail(facadeApi, authInterface.accessToken, body)
            })

    /**
     * Returns null when getByUrl returns null. On a 2xx reply the value is the URL of the request
     * that produced the final response, which after redirects OkHttp reports as the last URL
     * followed.
     */
    fun getGarminAuthResponse(url: String, token: String, base64Token: String): Observable<Resource<String>>? =
            facadeService
                    .getByUrl(url, token, base64Token)
                    ?.map<Resource<String>> { response ->
                        if (response.isSuccessful) {
                            Resource.success(response.raw().request.url.toString())
                        } else {
                            errorResourceFromResponse(response)
                        }
                    }
                    ?.doOnError { }

    /**
     * Returns the typed verification response without caching it.
     */
    suspend fun verifyStaffActivationOtp(body: StaffActivationVerifyOTPRequest): Resource<StaffActivationVerifyOTPResponse> =
            request<StaffActivationVerifyOTPResponse>({
                facadeService.verifyStaffActivationOtp(facadeApi, authInterface.accessToken, body)
            })

    /**
     * Sends both the plain and the base64 access token. The mapping runs on the network thread,
     * and results are delivered on main.
     */
    fun submitFaqFeedback(feedbackBody: FAQFeedbackBody): Single<Resource<FAQFeedbackResponse>> {
        return facadeService
                .submitFaqFeedback(facadeApi, authInterface.accessToken, authInterface.accessTokenBase64, feedbackBody)
                .map {
                    if (it.isSuccessful()) {
                        Resource.success(it.body()!!)
                    } else {
                        errorResourceFromResponse<FAQFeedbackResponse>(it)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The response body is cached as the badge list before map, and the cache write runs even when
     * the body is null; the map then throws on a null body.
     */
    fun getBadges(): Single<List<ChallengesBadges>> {
        val token = authInterface.accessToken
        val user = appCache.newUserModel
        // Same rule as getBadges(userRewardId): an empty id when no user is cached, and a throw on a null token or
        // a null id.
        val id = if (user != null) user.id else ""
        return facadeService
                .getChallengeBadges(facadeApi, token!!, id!!)
                .doOnSuccess {
                    appCache.setChallengesBadges(it.body())
                }
                .doOnError { }
                .map { it.body()!! }
    }

    /**
     * Unlike the 90-day call, these are date-only strings in the device's default time zone. The
     * start is one year and one more day before today, so the range spans one year plus one day,
     * for example 366 days in a common year.
     */
    suspend fun fetchHealthScoreYear(): Resource<List<HealthDaySummary>> {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val endDate = dateFormat.format(Date())
        val startDateCal = Calendar.getInstance()
        startDateCal.add(Calendar.YEAR, -1)
        startDateCal.add(Calendar.DATE, -1)
        val beginDate = dateFormat.format(startDateCal.time)
        // The user id's !! runs inside the block. The result replaces the cached health day
        // summaries, the same cache the 90-day call writes.
        return request<List<HealthDaySummary>>({
            facadeService.getHealthDays(
                            facadeApi,
                            authInterface.accessToken,
                            appCache.newUserModel?.id!!
                    , beginDate, endDate
            )
        }, { appCache.setHealthDaySummary(it) })
    }

    /**
     * map runs after observeOn, so the cache update below happens on the main thread.
     */
    fun switchToMarketChallenge(challengeId: String): Single<Resource<SwitchToMarketResponse>> {
        return facadeService.switchToMarketingChallenge(
            facadeApi,
            authInterface.getAccessToken(),
            appCache.newUserModel?.id ?: "",
            SwitchToMarketRequest(challengeId)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                if( response.isSuccessful ) {
                    // The cached self-set challenge is marked abandoned when the server reports it as such
                    val latestSelfSetChallenge = appCache.latestSelfSetChallenge
                    // The cached challenge is marked ABANDONED only when its id equals the id the
                    // reply reports as abandoned. With no cached challenge or a different id the
                    // cache is unchanged.
                    latestSelfSetChallenge?.takeIf { it.id == response.body()?.data?.abandonedSelfSetTargetId }
                        ?.let {
                            appCache.setLatestSelfSetChallenge(
                                it.copy(
                                    status = com.teldelor.newmove.external.api.facade.model.Status.ABANDONED
                                )
                            )
                        }
                    // A 2xx reply without a body throws here inside the stream.
                    Resource.success(response.body()!!.data)
                }
                else
                    errorResourceFromResponse<SwitchToMarketResponse>(response)
            }
    }

    /**
     * The request returns a Data wrapper, and this unwraps it so callers get the challenge itself,
     * or null when the server sent no data.
     */
    suspend fun getLatestSelfSetChallenge2(): Resource<SelfSetChallenge?> {
        val resource = fetchResource(
                fetch = { facadeService.getSelfSetChallenge(facadeApi, authInterface.getAccessToken(), appCache.newUserModel?.id ?: "") },
                onResult = { responseData ->
                    when {
                        // A reply with no data removes the cached challenge instead of storing
                        // null.
                        responseData.data == null -> appCache.removeKey(AppCache.LATEST_SELF_SET_CHALLENGE)
                        else -> appCache.setLatestSelfSetChallenge(responseData.data)
                    }
                }
        )
        // Any non-SUCCESS status is passed on as an error with the original error and no data.
        return if (resource.status == com.teldelor.move.app.model.Status.SUCCESS)
            Resource.success(resource.data?.data)
        else
            Resource.error(null, resource.error)
    }

    /**
     * A 2xx reply with no body yields an empty SurveyResponse instead of null. The action name is
     * lowercased with Locale.ENGLISH.
     */
    fun getNPSSurvey(action: SurveyPullAction): Single<Resource<SurveyResponse>> {
        return facadeService.getSurvey(
            facadeApi,
            authInterface.getAccessToken(),
            appCache.newUserModel?.id ?: "",
            action.name.lowercase(Locale.ENGLISH)
        )
            .map {
                if( it.isSuccessful ) {
                    val data = it.body()
                    return@map Resource.success(data ?: SurveyResponse())
                }
                else
                    return@map errorResourceFromResponse<SurveyResponse>(it)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The request carries the cached user id, which is null when no user is cached.
     */
    suspend fun triggerOnOffBackgroundSyncFeature(isEnabled: Boolean): Resource<User> {
        val request = BackgroundSyncRequest(appCache.newUserModel?.id, isEnabled)
        // Only backgroundSync is copied from the reply into the cached user; other returned fields
        // are ignored. With no cached user, setEncryptedNewUserModel receives null.
        return fetchResource(
                fetch = { facadeService.updateUserDetails(getNewFacadeApi(), authInterface.getAccessToken(), authInterface.getAccessTokenBase64(), request) },
                onResult = { responseData: User ->
                    val backgroundSync = responseData.backgroundSync
                    appCache.setEncryptedNewUserModel(appCache.newUserModel?.also { it.backgroundSync = backgroundSync })
                }
        )
    }

    /**
     * Unlike bindTracker, this suspend variant does not cache the returned tracker.
     */
    suspend fun bindLocalTracker(transaction: TrackerTransaction): Resource<HealthTracker> {
        return fetchResource(
                fetch = { facadeService.bindTrackerSuspend(facadeApi, authInterface.getAccessToken(), transaction) }
        )
    }

    /**
     * The returned MediatorLiveData has no value until the call finishes. Exactly one value is
     * then set on the main thread. The token's !! throws immediately, before any request.
     */
    fun unbindTracker(transaction: TrackerTransaction): LiveData<Resource<String>> {
        val resultLD: MediatorLiveData<Resource<String>> = MediatorLiveData()
        val accessToken = authInterface.getAccessToken()
        val unbindCall = facadeService.unbindTracker(facadeApi, accessToken!!, transaction)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val successConsumer: Consumer<Response<String>> =
            Consumer { response ->
                if (response.isSuccessful) resultLD.value = Resource.success(response.body())
                else resultLD.value = errorResourceFromResponse(response)
            }
        // A transport error becomes an UNKNOWN error carrying the throwable, instead of going
        // through errorResourceFromResponse.
        val errorConsumer: Consumer<Throwable> = Consumer { resultLD.value = Resource.error(null, Error(Error.UNKNOWN, it.message, it)) }
        val disposable = unbindCall.subscribe(successConsumer, errorConsumer)
        disposables.addDisposable(disposable)

        return resultLD
    }


    /**
     * Same flow as unbindTracker, and it also stores the returned tracker in appCache before
     * publishing it.
     */
    fun bindTracker(transaction: TrackerTransaction): LiveData<Resource<HealthTracker>> {
        val resultLD: MediatorLiveData<Resource<HealthTracker>> = MediatorLiveData()
        val accessToken = authInterface.getAccessToken()
        val bindCall = facadeService.bindTracker(facadeApi, accessToken!!, transaction)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val success: Consumer<Response<HealthTracker>> =
            Consumer { t: Response<HealthTracker> ->
                if (t.isSuccessful) {
                    val healthTracker = t.body()
                    // The body is cached even when it is null.
                    this.appCache.setHealthTracker(healthTracker)
                    resultLD.value = Resource.success(healthTracker)
                } else resultLD.value = errorResourceFromResponse(t)
            }
        val error: Consumer<Throwable> = Consumer { resultLD.value = Resource.error(null, Error(Error.UNKNOWN, it.message, it)) }
        val disposable = bindCall.subscribe(success, error)
        disposables.addDisposable(disposable)
        return resultLD
    }

    /**
     * All paging and filter arguments are passed through unchanged. Nothing is cached.
     */
    suspend fun getNotificationsForPastDays(start: Int, until: Int, days: Int, filterNotificationType: String): Resource<List<NotificationInbox>> {
        return fetchResource(
                fetch = { facadeService.getPastPushNotifications(facadeApi, authInterface.getAccessToken(), appCache.newUserModel?.id ?: "",
                    start, until, days, filterNotificationType) }
        )
    }

    /**
     * The last argument is a fixed string literal. On success the returned cards replace the
     * cached promote cards.
     */
    suspend fun refreshPromoteCards() = executeAndMap(
        execute = {
            facadeService.getPromoCards(
                facadeApi, authInterface.getAccessToken(), appCache.getNewUserModel()?.id.orEmpty(), "9.4.7"
            )
        },
        setupCall = {
            appCache.promoteCards = it
        }
    )

    /**
     * A reply with a null count stores 0.
     */
    suspend fun getUnAcknowledgeCount() = executeAndMap(
        execute = {
            facadeService.getUnAcknowledgedNotificationCount(
                facadeApi, authInterface.getAccessToken(), appCache.getNewUserModel()?.id.orEmpty()
            )
        },
        setupCall = {
            appCache.pushNotiUnAcknowledgeCount = it.count ?: 0
        }
    )

    /**
     * The transaction is built inside the request block, so the cached user id is read when the
     * request runs.
     */
    suspend fun forceUnbindTracker(trackerTypeCode: String) = executeAndMap(
        execute = {
            val userId = appCache.getNewUserModel()?.id
            val trackerTransaction = TrackerTransaction(trackerTypeCode, userId)
            facadeService.unbindTrackerWithNoContent(
                facadeApi, authInterface.getAccessToken(), trackerTransaction
            )
        },
        setupCall = {
            val appUserOverall = appCache.appsUserOverall
            appUserOverall.tracker = null
            appCache.appsUserOverall = appUserOverall
            appCache.healthTracker = HealthTracker()
            appCache.clearStepAndCaloriePermissionGranted()
        }
    )

    /**
     * Returns an unscheduled stream; the caller chooses the threads. A 2xx reply with no body
     * throws inside map.
     */
    fun getChallengeBenchmark(challengeId: String) = facadeService
        .getChallengeBenchmarks(facadeApi, challengeId, authInterface.getAccessToken(), appCache.getNewUserModel()?.id.orEmpty())
        .map {
            if (it.isSuccessful) Resource.success(it.body()!!) else errorResourceFromResponse(it)
        }

    /**
     * On success only the avatar field of the cached user changes. The server's user is passed to
     * lifeGuardManager for validation before the updated model is saved. A transport error yields
     * an error that carries only the message.
     */
    fun updateAvatar(request: AvatarRequest): LiveData<Resource<String>> {
        val data = MediatorLiveData<Resource<String>>()
        val disposable = appService
            .updateAvatar(appApi, authInterface.getAccessToken(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { response: Response<User?> ->
                    if (response.isSuccessful) {
                        val user = appCache.getNewUserModel()
                        // With no cached user the avatar is dropped here, and null is saved below.
                        user?.avatar = response.body()!!.avatar
                        lifeGuardManager.validateUser(response.body())
                        appCache.setEncryptedNewUserModel(user)
                        data.value = Resource.success(
                            response.body()!!.avatar
                        )
                    } else {
                        data.value = errorResourceFromResponse(response)
                    }
                }, { throwable -> data.value = Resource.error(null, throwable.message) })
        disposables.addDisposable(disposable)
        return data
    }

    /**
     * The language is set on the cached user from the argument, not from the reply.
     * updateUserLocale then copies it into appData only if that user has a country.
     */
    fun updateLanguage(language: String): LiveData<Resource<String>> {
        val data = MediatorLiveData<Resource<String>>()
        val languageRequest = LanguageRequest()
        languageRequest.userId = appCache.getNewUserModel()?.id
        languageRequest.language = language
        val disposable = appService
            .updateLanguage(appApi, authInterface.getAccessToken(), languageRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { response: Response<User?> ->
                    if (response.isSuccessful) {
                        val user = appCache.getNewUserModel()
                        user?.language = language
                        lifeGuardManager.validateUser(response.body())
                        appCache.setEncryptedNewUserModel(user)
                        updateUserLocale(user)
                        data.value = Resource.success("Success")
                    } else {
                        data.value = errorResourceFromResponse(response)
                    }
                }, { throwable -> data.value = Resource.error(null, throwable.message) })
        disposables.addDisposable(disposable)
        return data
    }

    /**
     * The reply is a wrapper with a data field. It is unwrapped here so callers get the config or
     * null.
     */
    suspend fun getSelfSetChallengeConfig(): Resource<SelfSetChallengeConfig?> {
        val data = executeAndMap(execute = {
            facadeService.getSelfSetCountryConfig(
                facadeApi, authInterface.getAccessToken(), appCache.getNewUserModel()?.id.orEmpty(),
                appCache.getNewUserModel()?.country.orEmpty()
            )
        }, setupCall = {
            if (it.data == null) {
                // no config returned: drop the cached one
                appCache.removeKey(AppCache.SELF_SET_CHALLENGE_CONFIG)
            } else {
                appCache.selfSetChallengeConfig = it.data
            }
        })
        // Non-SUCCESS results keep the original error and drop any data.
        return if (data.status == Status.SUCCESS) {
            val result = data.data
            Resource.success(result?.data)!!
        } else {
            Resource.error(null, data.error)!!
        }
    }

    /**
     * Same unwrap pattern as getSelfSetChallengeConfig, for the user's snapshot.
     */
    suspend fun getSelfSetChallengeSnapshot(): Resource<SelfSetChallengeSnapshot?> {
        val result = fetchResource(fetch = {
            facadeService.getSelfSetUserStateSnapshot(facadeApi, authInterface.getAccessToken(),
                appCache.getNewUserModel()?.id ?: "")
        }, { data: Data<SelfSetChallengeSnapshot> ->
            val challengeSnapshot = data.data
            if (challengeSnapshot == null) {
                // no snapshot returned: drop the cached one
                appCache.removeKey(AppCache.SELF_SET_CHALLENGE_SNAPSHOT)
            } else {
                // cache the returned snapshot
                appCache.setSelfSetChallengeSnapshot(challengeSnapshot)
            }
        })
        return if (result.status == Status.SUCCESS) {
            // On SUCCESS the result's data is cast to the Data wrapper to unwrap the snapshot.
            Resource.success((result.data as Data<SelfSetChallengeSnapshot>).data)
        } else {
            Resource.error(null, result.error)
        }
    }

    /**
     * map runs after observeOn, so the error mapping and any 401 handling run on the main thread.
     */
    fun updateConsent(version: String, isAgree: Boolean): Single<Resource<Any>> {
        return facadeService.updateConsent(
            facadeApi,
            authInterface.getAccessToken(),
            appCache.getNewUserModel()?.id ?: "",
            UpdateConsentRequest(version, isAgree)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                if (response.isSuccessful) {
                    Resource.success(response.body()!!)
                } else {
                    errorResourceFromResponse(response)
                }
            }
    }

    /**
     * Suspend counterpart of updateLanguage using a different app endpoint. The new language comes
     * from the argument, and the server's user is only validated, not stored.
     */
    suspend fun changeLanguage(newLanguage: String): Resource<User> {
        val currentUser: User? = appCache.getNewUserModel()
        val languageRequest = LanguageRequest(currentUser?.id, newLanguage)
        return fetchResource(fetch = {
            appService.updateUserLanguage(appApi, authInterface.getAccessToken(), languageRequest)
        }, { user: User ->
            val newUser = appCache.getNewUserModel()
            newUser?.language = newLanguage
            lifeGuardManager.validateUser(user)
            appCache.setEncryptedNewUserModel(newUser)
            updateUserLocale(newUser)
        })
    }

    // Polls the tracker result, retrying with the configured delay and retry count
    fun getTrackerResult(key: String): LiveData<Any> {
        // The value is set once, after the retries end, on the main thread.
        val data = MediatorLiveData<Any>()
        val accessToken = authInterface.accessToken
        // Falls back to defaultTrackerResultDelayMillis when the master configuration has no delay, and to 30
        // retries when it has no count.
        val trackerResultDelay =
            configRepository.getMasterConfiguration()?.content?.settings
                ?.trackerResultDelayMs?.toLong() ?: defaultTrackerResultDelayMillis
        val retryTimes =
            configRepository.getMasterConfiguration()?.content?.settings?.trackerResultRetryTimes ?: 30
        Timber.d("current trackerResultDelayMs: %d", trackerResultDelay)
        Timber.d("current trackerResultRetryTimes: %d", retryTimes)
        // Because doOnSuccess turns a non-2xx reply into an error, the subscriber's success branch
        // only ever receives 2xx replies.
        disposables.addDisposable(
            facadeService.getTrackerResult(facadeApi, accessToken!!, key)
                .doOnSuccess { response ->
                    // an unsuccessful response fails the attempt so that it is retried
                    if (!response.isSuccessful) throw HttpException(response)
                }
                .retryWhen(RetryWithDelay("tracker_result_api_retrying", retryTimes,
                    trackerResultDelay))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    data.value = if (response.isSuccessful) Resource.success(response.body())
                    else errorResourceFromResponse(response)
                }, { throwable ->
                    data.value = Resource.error(null, Error(Error.UNKNOWN, throwable.message, throwable))
                })
        )
        return data
    }

    /**
     * copy leaves the caller's request unchanged, and only the copy carries the encrypted
     * password.
     */
    suspend fun changePasswordForBindingUser(request: ChangePasswordRequestCodeRequest):
        Resource<StatusResponse> {
            val encryptedRequest = request.copy(newPassword = encryptPassword(request.newPassword))
            return fetchResource(fetch = {
                facadeService.resetPasswordForBindingUser(facadeApi, authInterface.getAccessToken(),
                    encryptedRequest)
            })
        }

    /**
     * The request is built inside the block. A missing user sends a null id.
     */
    suspend fun updateEmail(newEmail: String?): Resource<UpdateContactResponse> {
        return fetchResource(fetch = {
            val userId = appCache.getNewUserModel()?.id
            val request = UpdateContactRequest(userId, newEmail)
            facadeService.updateEmail(getNewFacadeApi(), authInterface.getAccessToken(),
                authInterface.getAccessTokenBase64(), request)
        })
    }

    /**
     * Unscheduled stream. Any 2xx reply maps to success(true) and its body is ignored.
     */
    fun acceptChallenge(challengeId: String): Single<Resource<Any>> {
        return facadeService.acceptChallenge(facadeApi, authInterface.getAccessToken(),
            appCache.getNewUserModel()?.id?:"", challengeId)
            .map { response ->
                if (response.isSuccessful) Resource.success(true)
                else errorResourceFromResponse(response)
            }
    }

    /**
     * Both passwords are replaced in the caller's own object, so after this call the request holds
     * encrypted values, and passing the same object again encrypts them a second time. Either
     * password being null throws before any request.
     */
    suspend fun changePassword(request: ChangePasswordRequest): Resource<StatusResponse> {
        request.oldPassword = encryptPassword(request.oldPassword!!)
        request.newPassword = encryptPassword(request.newPassword!!)
        return fetchResource(fetch = {
            facadeService.changePassword(facadeApi, authManager.getAccessToken(), request)
        })
    }

    fun submitLeadGenSuccess(leadGenSuccessRequest: LeadGenSuccessRequest): Single<Boolean> {
        // The cached user is updated with both reference ids and saved before the request is sent,
        // and it keeps them whatever the request's outcome. A missing user or missing request data
        // throws here.
        var appCacheUserModel = appCache.newUserModel
        leadGenSuccessRequest.userId = if (appCacheUserModel != null) appCacheUserModel.id else ""
        Timber.d("leadGenSuccessRequest %s", leadGenSuccessRequest)

        appCacheUserModel!!.refId = leadGenSuccessRequest.data!!.refId
        appCacheUserModel.myHealthRefId = leadGenSuccessRequest.data!!.myHealthRefId
        appCache.setEncryptedNewUserModel(appCacheUserModel)

        // Retrofit delivers non-2xx replies as a successful Response, so retryWhen re-subscribes
        // only when the call errors, using RetryWithDelay with 3 and
        // longTimeoutMillis.
        return appService.updateLeadGenSuccess(
            appApi,
            authInterface.accessToken,
            leadGenSuccessRequest
        )
            .subscribeOn(Schedulers.io()).retryWhen(
                RetryWithDelay(
                    "updateLeadGenSuccess",
                    3,
                    longTimeoutMillis
                )
            )
            .doOnSuccess { response: Response<User?> ->
                if (!response.isSuccessful) {
                    // A non-2xx reply that reaches doOnSuccess is checked only for 401, which goes
                    // to handleResponse. Other codes pass on unchanged to
                    // UpdateLeadGenSuccessChecker.
                    val serverResponse = ApiResponse(response)
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        unauthorizedEventManager.handleResponse(serverResponse)
                    }
                }
            }
            .doOnError{
                if (it is HttpException && it.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    unauthorizedEventManager.handleErrorJson(it.response()!!.errorBody()!!.string())
                }
            }
            .map(UpdateLeadGenSuccessChecker)

    }

    /**
     * Encrypts newPassword in place in the caller's request object. The token comes from
     * authManager.
     */
    suspend fun changePasswordWithRequestCode(request: ChangePasswordRequestCodeRequest): Resource<StatusResponse> {
        request.newPassword = encryptPassword(request.newPassword)
        return safeApiCall({
            facadeService.changePasswordWithRequestCode(facadeApi, authManager.accessToken, request)
        })
    }

    /**
     * This method is used to perform check-in on challenge.
     *
     * @param challengeId       Challenge id
     * @param locationId        location id
     * @param latitude          latitude
     * @param longitude         longitude
     *
     * @return [Response<Any>] a POJO instance of [Any]
     */
    suspend fun checkInChallenge(
        challengeId: String,
        locationId: String,
        latitude: Double,
        longitude: Double
    ): Resource<Any> {
        // The check-in body carries the cached user id, or an empty id when no user is cached,
        // plus the given location and coordinates.
        val challengeCheckInRequest = ChallengeCheckInRequest(
            userId = appCache.newUserModel?.id ?: "",
            locationId = locationId,
            latitude = latitude,
            longitude = longitude
        )
        return safeApiCall({
            facadeService.checkInChallenge(facadeApi, authInterface.accessToken, challengeId, challengeCheckInRequest)
        })
    }


    /**
     * Calls an arbitrary URL with the given headers and query. Null maps are sent as empty ones.
     * The raw response is returned with no scheduler, status check or Resource mapping.
     */
    fun checkSalesForceAgentAvailability(
        salesForceAgentAvailabilityAPI: String,
        header: Map<String, String>?,
        query: Map<String, String>?
    ): Single<Response<ResponseBody>> {
        return facadeService.getDynamicResponse(
            salesForceAgentAvailabilityAPI,
            header ?: emptyMap(),
            query ?: emptyMap()
        )
    }

    /**
     * Unscheduled stream. A 2xx reply is cached as the user preference before it is returned, and
     * a 2xx reply with no body throws.
     */
    fun getUserPreference(): Single<Resource<UserPreference>> = facadeService.getUserPreferences(facadeApi, authInterface.accessToken, appCache.newUserModel?.id ?: "")
        .map {
            return@map if (it.isSuccessful) {
                val preference = it.body()!!
                appCache.setUserPreference(preference)
                Resource.success(preference)
            } else {
                errorResourceFromResponse(it)
            }
        }


    /**
     * With no cached user an empty id is used. A null token is passed through to the service as it
     * is.
     */
    fun getChallengesCompletion(): Single<List<ChallengesDetail>> {
        val token = authInterface.accessToken
        val newUserModel = appCache.newUserModel
        val userId: String? = if (newUserModel != null) newUserModel.id else ""
        return facadeService.getCompletedChallenges(facadeApi, token, userId!!)
            .doOnSuccess {
                // Only 2xx replies are written to the completion cache, through a separate
                // main-thread subscription.
                if (it.isSuccessful) {
                    val outletResults = it.body()
                    writeChallengeCompletionToCache(outletResults)
                }
            }
            .doOnError(ChallengeCompletionErrorLogger)
            .map { GetChallengesCompletionBodyMapper(it) as List<ChallengesDetail> }
    }

    /**
     * The user id's !! throws immediately when no user is cached. TrackerSyncHandler gets both the
     * LiveData and this manager.
     */
    fun getTrackerSync(): LiveData<Resource<QueueResponse>> {
        val result = MediatorLiveData<Resource<QueueResponse>>()
        val token = authInterface.accessToken
        val userId = appCache.newUserModel?.id

        // The subscription is kept in disposables. The network work runs on Schedulers.io(), and
        // the handlers run on the main thread, where LiveData values can be set directly.
        disposables.addDisposable(facadeService.syncTracker(facadeApi, token, userId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TrackerSyncHandler(result as MediatorLiveData<Resource<*>>, this), TrackerSyncErrorHandler(result))
        )

        return result
    }

    /**
     * The following method will be used for getting user avatar
     * @return Response<ResponseBody> returns a [ResponseBody] object
     */
    suspend fun getUserAvatar(): Resource<ResponseBody> {
        // Sends both the plain and base64 tokens to the doc API and returns the raw body on
        // success.
        return safeApiCall({
            docService.getUserAvatar(getDocApi(), authInterface.accessToken, authInterface.accessTokenBase64)
        })
    }

    /**
     * This method is used to let server know that
     * user has read notification
     * @param notificationId Notification Id
     * @return Response<NotificationStatus> returns a [NotificationStatus] object
     */
    suspend fun updateNotificationAsRead(notificationId: String): Resource<NotificationStatus> {
        // With no cached user the request carries an empty user id.
        return safeApiCall({
            facadeService.acknowledgePushNotification(facadeApi, authInterface.accessToken, appCache.newUserModel?.id ?: "", notificationId)
        })
    }

    /**
     * Only the copied request carries the encrypted password; the caller's object is unchanged.
     */
    suspend fun cwsLogin(request: LoginRequestV2): Resource<CWSAccess> {
        val loginRequest = request.copy(password = encryptPassword(request.password))
        return safeApiCall({
            facadeService.loginCws(facadeApi, authInterface.accessToken, loginRequest)
        })
    }

    /**
     * On success the reply's CWS binding detail is cached as a CWS-type binding. Missing detail
     * fields become null.
     */
    suspend fun cwsAccountMerge(requestCode: String): Resource<User> {
        return safeApiCall({
            facadeService.bindCws(
                facadeApi,
                authInterface.accessToken,
                AccountMergeRequest(
                    userId = appCache.newUserModel?.id ?: "",
                    requestCode = requestCode
                )
            )
        }, {
            val bindingDetail = it.cwsBindingDetail
            appCache.setAccountMerge(AccountBinding(
                identifier = bindingDetail?.mobile,
                mcfId = bindingDetail?.cwsMcfId,
                isBound = bindingDetail?.isBound,
                isPasswordResetRequired = bindingDetail?.isPasswordResetRequired,
                userType = User.UserType.TYPE_CWS
            ))
        })
    }

    /**
     * On success the cached CasMember is rebuilt with the new member and its other three fields
     * kept. With no cached CasMember nothing is cached, but success is still reported.
     */
    fun updatePaymentOption(paymentOption: String): LiveData<Resource<TeldelorMember>> {
        val data = MediatorLiveData<Resource<TeldelorMember>>()

        disposables.addDisposable(
            facadeService
                .updatePaymentOption(
                    facadeApi,
                    authInterface.accessToken,
                    appCache.newUserModel?.id ?: "",
                    UpdatePaymentOptionRequest(paymentOption)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        val members = response.body()

                        if (appCache.casMember != null) {
                            // Each appCache.casMember read below goes back to the cache, so the
                            // copied fields are those present when this runs.
                            appCache.casMember = CasMember(
                                participations = appCache.casMember.participations,
                                programs = appCache.casMember.programs,
                                moveKey = appCache.casMember.moveKey,
                                member = members
                            )
                        }

                        data.value = Resource.success(members)
                    } else {
                        data.setValue(errorResourceFromResponse(response))
                    }
                }, { t ->
                    data.setValue(Resource.error(null, t.message))
                })
        )

        return data
    }

    /**
     * Unlike loginWithOtp2 this variant goes to the CWS endpoint with the current token and caches
     * nothing.
     */
    suspend fun loginWithOtp(request: LoginWithOtpRequest) = safeApiCall({
        facadeService.loginCwsWithOtp(
            facadeApi,
            authInterface.accessToken,
            request
        )
    })

    /**
     * Country comes from the cached user and the locale from appData.language; either falls back
     * to an empty string.
     */
    suspend fun hospitalInformation() = safeApiCall({
        facadeService.getHospitalInformation(
            baseUrl = facadeApi,
            mAuth = authInterface.accessToken,
            country = appCache.newUserModel?.country ?: "",
            locale = appData.language ?: ""
            )
    })

    suspend fun bindWebAuthn(request: WebAuthnBindRequest) = safeApiCall({
        facadeService.bindCwsWebAuthnCredential(
            facadeApi,
            authInterface.accessToken,
            request
        )
    })

    // Waits for every main page download and stops at the first one that failed
    suspend fun initMainPage(): Resource<String> = coroutineScope {
        // The list is complete before this loop starts, so the first error returned is the first
        // failing job in insertion order, not the first to fail in time.
        for (deferred in getRefreshApiList()) {
            val resource = deferred.await()
            if (resource.status == Status.ERROR) {
                return@coroutineScope Resource.error(null, resource.error)
            }
        }
        // A fixed message is returned once every job has reported something other than ERROR.
        return@coroutineScope Resource.success("Download Success")
    }

    /**
     * Facade CWS variant; webAuthnCreationOptions further down calls the non-CWS endpoint.
     */
    suspend fun createWebAuthnOptions(request: WebAuthnCreationOptionsRequest) = safeApiCall({
        facadeService.getCwsWebAuthnCreationOptions(
            facadeApi,
            authInterface.accessToken,
            request
        )
    })

    /**
     * Status goes SENDING first. Then one of: COMPLETED after a 2xx upload or an empty data list,
     * ERROR after a failure or with no tracker, or PROCESSING for other trackers. The try only
     * catches exceptions thrown while setting up, not those raised later inside the subscription
     * callbacks.
     */
    fun uploadHealthData(): LiveData<Resource<QueueResponse>> {
        val data = MediatorLiveData<Resource<QueueResponse>>()

        try {
            syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.SENDING)

            if (appCache.healthTracker != null) {
                // data!! and deviceName!! throw when the cached tracker lacks them, and the catch
                // below turns that into an ERROR status.
                val tracker = appCache.healthTracker.data!!
                val deviceName = tracker.deviceName

                // handle health data for tracker == samsung or google
                if (Tracker.Device.SamsungHealth.device().equals(deviceName!!, true) ||
                    Tracker.Device.GoogleFit.device().equals(deviceName, true)
                ) {
                    val healthData = appCache.healthData

                    // An empty or missing list reports an error Resource but sets the status to
                    // COMPLETED, not ERROR.
                    if (healthData.healthDataList.isNullOrEmpty()) {
                        data.value = Resource.error(null, "empty health data")
                        syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.COMPLETED)
                    } else {
                        disposables.addDisposable(
                            facadeService
                                .queueHealthSummaryAsync(
                                    facadeApi,
                                    authInterface.accessToken,
                                    healthData.healthDataList!!
                                )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ response ->
                                    if (response.isSuccessful) {
                                        data.value = Resource.success(response.body())
                                        syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.COMPLETED)
                                    } else {
                                        data.setValue(errorResourceFromResponse(response))
                                        syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.ERROR)
                                    }
                                }, { t ->
                                    data.setValue(Resource.error(null, t.message))
                                    syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.ERROR)
                                })
                        )

                        // Returns the same LiveData the final return would return; the upload
                        // result arrives later on the main thread.
                        return data
                    }
                } else {
                    // handle health data for other tracker
                    syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.PROCESSING)

                    // The tracker sync's LiveData is added as a source, so each of its values is
                    // copied into the returned one. Only an ERROR value changes the syncing status
                    // here.
                    val sync = getTrackerSync()
                    data.addSource(sync) { resource ->
                        data.value = resource
                        if (resource.status == Status.ERROR) {
                            syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.ERROR)
                        }
                    }
                }
            } else {
                // With no cached tracker the error is reported at once and nothing is sent.
                val message = "no device"
                data.value = Resource.error(null, message)
                syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.ERROR)
            }
        } catch (e: Exception) {
            val message = e.message
            data.value = Resource.error(null, message)
            syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.ERROR)
        }

        return data
    }

    /**
     * CWS endpoint with the current token; webAuthnLogin2 uses the non-CWS login and stores the
     * returned session.
     */
    suspend fun webAuthnLogin(request: WebAuthnLoginRequest) = safeApiCall({
        facadeService.loginCwsWithWebAuthn(
            facadeApi,
            authInterface.accessToken,
            request
        )
    })

    /**
     * Same behaviour as initMainPage. run is inline, so return@coroutineScope inside it leaves the
     * whole function with the first error found in insertion order.
     */
    suspend fun refreshDashboard() = coroutineScope {
        val makeRequest = getRefreshApiList()

        for (request in makeRequest) {
            run {
                val response = request.await()
                if (response.status == Status.ERROR) {
                    return@coroutineScope Resource.error(null, response.error)
                }
            }
        }

        Resource.success("Download Success")

    }

    /**
     * Sent without a token. On success the returned id becomes appData.installationId, which
     * getAes256Iv reads for password encryption.
     */
    suspend fun install(locale: InstallationRequest) = runRequest(
            request = {
                appService.createInstallation(appApi,locale)
            },
            onResult = {
                appData.installationId = it.id
            }
    )

    /**
     * CWS variant of requestWebAuthnOptions.
     */
    suspend fun getWebAuthnRequestOptions(request: WebAuthnRequestOptionsRequest): Resource<WebAuthnRequestOptionsResponse> = runRequest(
        request = {
            facadeService.getCwsWebAuthnRequestOptions(facadeApi, authInterface.getAccessToken(), request)
        },
    )

    /**
     * The caller's request keeps its plain password; only the copy is encrypted. On success
     * storeAuthResponse writes the tokens, the user and the locale.
     */
    suspend fun loginV2(version: LoginRequestV2): Resource<UserAndAccessResponse> {
        val request = version.copy(password = encryptPassword(version.password))
        return runRequest(
            request = {
                facadeService.login(facadeApi, request)
            },
            onResult =  {
                storeAuthResponse(it)
            }
        )
    }

    /**
     * No token is sent. On success, when access data is present, it goes to authManager; the
     * returned user is cached and its locale applied either way.
     */
    suspend fun loginWithOtp2(request: LoginWithOtpRequest) = runRequest(
        request = {
            facadeService.loginWithOtp(facadeApi, request)
        },
        onResult = {
            val cacheData = it.access
            if (cacheData != null) {
                // The access data must be set before putCacheToShareData2 so that the new data is the
                // data that gets saved.
                authManager.setCacheData(cacheData)
                authManager.putCacheToShareData2()
            }
            appCache.setEncryptedNewUserModel(it.user)
            updateUserLocale(it.user)
        }
    )


    /**
     * Sends both tokens to the doc API with the multipart file and caches nothing.
     */
    suspend fun uploadAvatar(file: MultipartBody.Part) = runRequest(
        request = {
            docService.uploadAvatar(getDocApi(), authInterface.getAccessToken(), authInterface.getAccessTokenBase64(), file)
        },
    )

    /**
     * A null password is encrypted as an empty string. The request also carries installationId and
     * the cached user id, either of which may be null.
     */
    suspend fun deleteAccount(userName :String,password :String?) = runRequest(
        request = {
            val request = AccountDeletionRequest(
                appData.installationId,
                appCache.newUserModel?.id,
                userName,
                encryptPassword(password ?: "")
            )
            facadeService.deleteAccount(facadeApi, authInterface.getAccessToken(), request)
        }
    )

    /** Drops the deleted account's cached user, and its health tracker when the identifier matches. */
    fun onAccountDeleted(trackerIdentifier: String) {
        // With no cached tracker the identifier is null and never equals the argument, so nothing
        // is removed for it.
        if (appCache.healthTracker?.identifier == trackerIdentifier) appCache.removeKey(AppCache.HEALTH_TRACKER)
        appCache.removeKey(AppCache.NEW_USER_MODEL)
    }

    /**
     * map sits before subscribeOn, so the error mapping and any 401 handling run on the network
     * thread; the LiveData is updated on main.
     */
    fun logout(): LiveData<Resource<StatusResponse>> {
        val result = MediatorLiveData<Resource<StatusResponse>>()

        val disposable = facadeService.logout(facadeApi, authInterface.getAccessToken())
            .map { if (it.isSuccessful) Resource.success(it.body()) else errorResourceFromResponse<StatusResponse>(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when (response.status) {
                    // Success keeps the cached user; the caller handles any further sign-out
                    // cleanup.
                    Status.SUCCESS -> {
                        result.value = Resource.success(response.data)
                    }
                    Status.ERROR -> {
                        // The cached user is cleared only when logout returns ERROR.
                        appCache.removeKey(AppCache.NEW_USER_MODEL)
                        // The data and message of the mapped error are carried into the published
                        // error.
                        result.value = Resource.error(response.data, response.message)
                    }
                }
            }, {
                // A transport error publishes an error with the message, or an empty string when
                // there is none, and leaves the cached user in place.
                result.value = Resource.error(null, it.message ?: "")
            })

        disposables.addDisposable(disposable)

        return result
    }

    /**
     * Uploads to the doc API with no token; the file part may be null.
     */
    fun uploadCsvFile(fileName: String, file: MultipartBody.Part?): Single<Resource<UploadCSVResponse>> {
        return docService.uploadCustomerInquiry(getDocApi(), fileName, file)
            .map { response ->
                if (response.isSuccessful) {
                    Resource.success(response.body()!!)
                } else {
                    errorResourceFromResponse(response)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The username is passed where the other change-password calls pass a token. newPassword is
     * encrypted in place in the caller's object.
     */
    suspend fun createDigitalOnboardingPassword(username: String, request: ChangePasswordRequestCodeRequest): Resource<StatusResponse> {
        request.newPassword = encryptPassword(request.newPassword)
        return runRequest(
            request = {
                facadeService.changePasswordWithRequestCode(facadeApi, username, request)
            }
        )
    }

    /**
     * Same endpoint as loginWithOtp2, but nothing is stored on success.
     */
    suspend fun loginWithOtp3(request: LoginWithOtpRequest) = retryRequest({
        facadeService.loginWithOtp(facadeApi, request)
    })

    /**
     * Handles the request directly instead of going through executeSuspend. It sends
     * appData.country and a fixed true flag with the list, and a 401 here is not passed to
     * unauthorizedEventManager.
     */
    suspend fun uploadHealthData(healthData: List<UploadHealthDataRequest.HealthData>): Resource<QueueResponse> {
        // Runs on ioDispatcher, which is Dispatchers.IO unless reassigned.
        return withContext(ioDispatcher) {
            try {
                val response = facadeService.queueHealthSummary(
                    facadeApi,
                    authInterface.accessToken,
                    appData.country,
                    true,
                    healthData
                )
                if (response.isSuccessful)
                    Resource.success(response.body())
                else {
                    // An offline device turns any non-2xx reply into NONETWORK before the
                    // response's own code is looked at.
                    if (!networkUtils.isConnected())
                        Resource.error(null, Error(Error.NONETWORK, "No Network!"))
                    else {
                        val error = ApiResponse<QueueResponse>(response)
                        Resource.error(null, Error(error.code, error.message, Exception(error.message)))
                    }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the calling coroutine still cancels. Every other
                // throwable becomes an UNKNOWN error.
                if (e is CancellationException) throw e
                Timber.d(e)
                Resource.error(null, Error(Error.UNKNOWN, e.message, e))
            }
        }
    }

    // The e-mail itself is sent as the bearer value
    suspend fun forgotUsername(
        email: String,
    ) = retryRequest({
        // For example, the email x is sent with the header value "Bearer x" and also as the
        // separate email argument.
        facadeService.getForgotUsername(
            getNewFacadeApi(), String.format("Bearer %s", email), email
        )
    })

    /**
     * On success the returned health data replaces the cached value.
     */
    suspend fun getMyHealth() = retryRequest({
        facadeService.getMyHealth(
            facadeApi, authInterface.accessToken, appCache.newUserModel?.id ?: ""
        )
    }, {
        appCache.setMyHealth(it)
    })

    /**
     * The request is built inside the block, so the cached user id is read when it runs. Both
     * token forms go to the new facade API.
     */
    suspend fun validateEmail(email: String?) = retryRequest({
        val request = UpdateContactRequest(appCache.newUserModel?.id, email)
        facadeService.validateEmail(
            getNewFacadeApi(),
            authInterface.accessToken,
            authInterface.accessTokenBase64,
            request
        )
    })

    /**
     * Only the copy carries the encrypted password; the request is sent with no token.
     */
    suspend fun validatePassword(request: com.teldelor.newmove.account_merge.use_case.ValidatePasswordRequest) =
        request.copy(password = encryptPassword(request.password)).let { encryptedRequest ->
            retryRequest({
                facadeService.validatePassword(
                    facadeApi,
                    encryptedRequest
                )
            })
        }

    /**
     * Overwrites request.data from appData and the city configuration before sending, so any data
     * the caller set is replaced.
     */
    fun verifyOtpCode(generateCodeRequest: GenerateCodeRequest): LiveData<Resource<StatusResponse>> {
        populateGenerateCodeRequest(generateCodeRequest)
        val liveData = MediatorLiveData<Resource<StatusResponse>>()
        val disposable = appService.sendForgotEmail(appApi, generateCodeRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> liveData.value = if (response.isSuccessful) Resource.success(response.body()) else errorResourceFromResponse(response) },
                { throwable -> liveData.value = Resource.error(null, Error(Error.UNKNOWN, throwable.message, throwable)) }
            )
        disposables.addDisposable(disposable)
        return liveData
    }

    /**
     * Same flow as verifyOtpCode, against the endpoint that returns a generated code.
     */
    fun generateOtpCode(generateCodeRequest: GenerateCodeRequest): LiveData<Resource<GenerateCodeResponse>> {
        populateGenerateCodeRequest(generateCodeRequest)
        val liveData = MediatorLiveData<Resource<GenerateCodeResponse>>()
        val disposable = appService.sendForgotEmailWithCode(appApi, generateCodeRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> liveData.value = if (response.isSuccessful) Resource.success(response.body()) else errorResourceFromResponse(response) },
                { throwable -> liveData.value = Resource.error(null, Error(Error.UNKNOWN, throwable.message, throwable)) }
            )
        disposables.addDisposable(disposable)
        return liveData
    }

    /**
     * Sends both token forms to the new facade API with no body.
     */
    suspend fun syncMfc() = retryRequest({
        facadeService.syncMcf(
            getNewFacadeApi(),
            authInterface.accessToken,
            authInterface.accessTokenBase64
        )
    })

    /**
     * Sent without any token.
     */
    suspend fun checkForgotUsername(request: PreCheckForgotUserNameRequest) = retryRequest({
        facadeService.preCheckForgotUsername(facadeApi, request)
    })

    /**
     * Resolved on first access and then kept for the manager's lifetime; a later change to the
     * configuration value is not seen.
     */
    internal val facadeApi: String by lazy {
        // Try to get from ConfigRepository first
        val runtimeFacadeUrl = configRepository["REACT_NATIVE_FACADE_API"]
        // A null, empty or whitespace-only value such as "  " falls back to the gateway URL.
        if (!runtimeFacadeUrl.isNullOrEmpty() && runtimeFacadeUrl.isNotBlank()) {
            runtimeFacadeUrl
        } else {
            facadeApiLazy.value
        }
    }

    private val appApi: String by lazy {
        // Try to get from ConfigRepository first
        val runtimeAppUrl = configRepository["REACT_NATIVE_APP_API"]
        // Same rule as facadeApi: only a non-blank runtime value replaces the gateway URL, and it
        // is read once.
        if (!runtimeAppUrl.isNullOrEmpty() && runtimeAppUrl.isNotBlank()) {
            runtimeAppUrl
        } else {
            appUrl.value
        }
    }

    /**
     * Only the access token, refresh token and base64 token are replaced; ttl keeps its earlier
     * value. onErrorReturn turns transport errors into an UNKNOWN Resource, so the Single does not
     * fail.
     */
    fun refreshToken(): Single<Resource<String>> {
        val refreshTokenRequest = RefreshTokenRequest()
        refreshTokenRequest.refreshToken = authData.getRefreshToken()
        return facadeService.refreshToken(facadeApi, refreshTokenRequest)
            .map { response ->
                if (response.isSuccessful) {
                    val body = response.body()
                    // A 2xx reply with no body stores null in all three token fields.
                    authData.setToken(body?.accessToken)
                    authData.setRefreshToken(body?.refreshToken)
                    authData.setBase64Token(body?.accessTokenBase64)
                    // Every successful refresh also clears the newly created user flag.
                    appData.setIsNewlyCreatedUser(false)
                    Resource.success("Success")
                } else {
                    errorResourceFromResponse<String>(response)
                }
            }
            .onErrorReturn { Resource.error(null, Error(Error.UNKNOWN, it.message, it)) }
    }

    /**
     * Sent without a token; the reply is returned as is, with nothing cached.
     */
    suspend fun verifyOtp(request: VerifyOtpRequest): Resource<VerifyOtpResponse> = executeRequest(
        block = { facadeService.verifyOtp(facadeApi, request) }
    )

    /**
     * The mapping runs on the network thread; a 2xx reply with no body throws inside the stream.
     */
    fun generateUploadUrl(name: String): Single<Resource<String>> {
        return appService.getUploadUrl(appApi, authInterface.getAccessToken(), name)
            .map { response ->
                if (response.isSuccessful) {
                    Resource.success(response.body()!!)
                } else {
                    errorResourceFromResponse(response)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Non-CWS counterpart of bindWebAuthn that returns the typed bind response.
     */
    suspend fun webAuthnBind(request: WebAuthnBindRequest): Resource<WebAuthnBindResponse> {
        return executeRequest(
            block = {
                facadeService.bindWebAuthnCredential(
                    facadeApi,
                    authInterface.getAccessToken(),
                    request
                )
            }
        )
    }

    /**
     * Non-CWS counterpart of createWebAuthnOptions.
     */
    suspend fun webAuthnCreationOptions(request: WebAuthnCreationOptionsRequest): Resource<WebAuthnCreationOptionsResponse> {
        return executeRequest(
            block = {
                facadeService.getWebAuthnCreationOptions(
                    facadeApi,
                    authInterface.getAccessToken(),
                    request
                )
            }
        )
    }

    /**
     * The token is read through authManager before the request starts.
     */
    suspend fun fetchUserOverall(): Resource<AppsUserOverall> {
        val authHeader = authManager.getAccessToken()
        // If the cached model or its id is null, the block throws at userId!! before any
        // request is sent.
        val userId = appCache.getNewUserModel()?.id
        return executeRequest(
            block = { facadeService.getUserOverall(facadeApi, authHeader, userId!!) },
            mapper = {
                appCache.setAppsUserOverall(it)
                appCache.setUserPreference(it.userData?.preferences)
                authManager.putCacheToShareData2()
                authManager.setCacheData(null)

                // update merge account
                if (it.userData?.cwsBindingDetail != null) {
                    // A CWS binding takes precedence; the SGFindex binding is used only when no
                    // CWS detail is present, and with neither the cached binding is removed.
                    val model = it.userData!!.cwsBindingDetail
                    val info = AccountBinding(
                        model!!.mobile,
                        model.cwsMcfId,
                        model.isBound,
                        model.isPasswordResetRequired,
                        User.UserType.TYPE_CWS
                    )
                    appCache.setAccountMerge(info)
                } else if (it.userData?.sgFindexBindingDetail != null) {
                    val model = it.userData!!.sgFindexBindingDetail
                    val info = AccountBinding(
                        model!!.email,
                        model.sgFindexMcfId,
                        model.isBound,
                        model.isPasswordResetRequired,
                        User.UserType.TYPE_SGFindex
                    )
                    appCache.setAccountMerge(info)
                } else {
                    appCache.removeKey(AppCache.ACCOUNT_MERGE)
                }

                // update cache for newUserModel
                val newModel = appCache.getNewUserModel()
                val newClientId = it.userData?.clientId ?: ""
                val newIsEmailVerified = it.userData?.isEmailVerified ?: false
                if (newModel != null) {
                    if (!newClientId.isNullOrEmpty()) {
                        newModel.clientId = newClientId
                    }
                    Timber.d("cacheUserModel isEmailVerified: ${newModel.isEmailVerified} going change to $newIsEmailVerified")
                    newModel.isEmailVerified = newIsEmailVerified
                    appCache.setEncryptedNewUserModel(newModel)
                }
            }
        )
    }

    /**
     * The password is encrypted inside the block, so the caller's request keeps its plain
     * password. On success missing access fields are stored as empty strings or a ttl of 0, not
     * null.
     */
    suspend fun register(request: RegisterRequestV2): Resource<UserAndAccessResponse> {
        return executeRequest(
            block = {
                val requestWithDecryptedPassword = request.copy(
                    password = encryptPassword(request.password)
                )
                facadeService.register(facadeApi, requestWithDecryptedPassword)
            },
            mapper = {
                authData.setToken(it.access?.accessToken.orEmpty())
                authData.setRefreshToken(it.access?.refreshToken.orEmpty())
                authData.setTTL(it.access?.ttl ?: 0L)
                authData.setBase64Token(it.access?.accessTokenBase64.orEmpty())
                appCache.setEncryptedNewUserModel(it.user)
                updateUserLocale(it.user)
            }
        )
    }

    /**
     * Same success handling as loginV2 through storeAuthResponse, so a reply without access throws
     * in the mapper.
     */
    suspend fun webAuthnLogin2(request: WebAuthnLoginRequest): Resource<UserAndAccessResponse> {
        return executeRequest(
            block = { facadeService.loginWithWebAuthn(facadeApi, authInterface.getAccessToken(), request) },
            mapper = {
                storeAuthResponse(it)
            }
        )
    }

  companion object {
    private val timeoutMillis = TimeUnit.SECONDS.toMillis(3)
    /**
     * 5,000 ms, the delay getTrackerResult uses when the master configuration gives none.
     */
    private val defaultTrackerResultDelayMillis = TimeUnit.SECONDS.toMillis(5)
    /**
     * 30,000 ms, given to RetryWithDelay by acknowledgeChallengeCompletion and
     * submitLeadGenSuccess.
     */
    private val longTimeoutMillis = TimeUnit.SECONDS.toMillis(30)  //30sec
    private val SYNC_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(30)  //30sec
    private val TOKEN_REFRESH_MILLIS = TimeUnit.SECONDS.toMillis(1)  // 1sec
  }
}
