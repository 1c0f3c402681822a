package com.teldelor.move.services.service

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import com.teldelor.move.auth.AuthInterface
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.services.ApiResponse
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.account_merge.use_case.AccountMergeRequest
import com.teldelor.newmove.external.api.RetryWithDelay
import com.teldelor.newmove.external.api.app.AppService
import com.teldelor.newmove.external.api.app.model.CWSAccess
import com.teldelor.newmove.external.api.app.model.ChangePasswordRequestCodeRequest
import com.teldelor.newmove.external.api.app.model.LeadGenSuccessRequest
import com.teldelor.newmove.external.api.app.model.LoginRequestV2
import com.teldelor.newmove.external.api.doc.DocService
import com.teldelor.newmove.external.api.facade.FacadeService
import com.teldelor.newmove.external.api.facade.model.ChallengeCheckInRequest
import com.teldelor.newmove.external.api.facade.model.ChallengesDetail
import com.teldelor.newmove.external.api.facade.model.NotificationStatus
import com.teldelor.newmove.external.api.facade.model.QueueResponse
import com.teldelor.newmove.external.api.facade.model.UserPreference
import com.teldelor.newmove.external.api.model.AccountBinding
import com.teldelor.newmove.external.api.model.StatusResponse
import com.teldelor.newmove.external.api.model.User
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.rx.addDisposable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

@StabilityInferred(parameters = 0)
class MoveServiceManager(
    private val unauthorizedEventManager: UnauthorizedEventManager,
    private val lifeGuardManager: LifeGuardManager,
    private val facadeService: FacadeService,
    private var docService: DocService,
    private val appService: AppService,
    private val authInterface: AuthInterface,
    private val appCache: AppCache,
    private val appData: AppData,
    private val networkUtils: NetworkUtils,
    private val configRepository: ConfigRepository,
    private val syncingProcessManager: SyncingProcessManager,
) {
    private val disposables = CompositeDisposable()

    fun submitLeadGenSuccess(leadGenSuccessRequest: LeadGenSuccessRequest): Single<Boolean> {
        var appCacheUserModel = appCache.newUserModel
        leadGenSuccessRequest.userId = if (appCacheUserModel != null) appCacheUserModel.id else ""
        Timber.a("leadGenSuccessRequest %s", leadGenSuccessRequest)

        // The cached user model gets the new refIds and is re-encrypted before the request is
        // sent, so they persist even if the call later fails.
        appCacheUserModel!!.refId = leadGenSuccessRequest.data!!.refId
        appCacheUserModel.myHealthRefId = leadGenSuccessRequest.data!!.myHealthRefId
        appCache.setEncryptedNewUserModel(appCacheUserModel)

        // Retrofit delivers non-2xx replies as a successful Response, so retryWhen re-subscribes
        // only when the call errors, using RetryWithDelay with 3 and
        // MAX_UPDATE_LEAD_GEN_DELAY_MILLIS.
        return appService.updateLeadGenSuccess(
            getAppApi(),
            authInterface.accessToken,
            leadGenSuccessRequest
        )
            .subscribeOn(Schedulers.b()).retryWhen(
                RetryWithDelay(
                    "updateLeadGenSuccess",
                    3,
                    MAX_UPDATE_LEAD_GEN_DELAY_MILLIS
                )
            )
            .doOnSuccess { response: Response<StatusResponse> ->
                if (!response.isSuccessful) {
                    val serverResponse = ApiResponse(response)
                    // A 401 can arrive by two routes: here as an unsuccessful Response, and below
                    // as an HttpException. Both reach unauthorizedEventManager.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        unauthorizedEventManager.handleResponse(serverResponse)
                    }
                }
            }
            .doOnError{
                if (it is HttpException && it.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // The error body can be read only once, so it is consumed here as a string and
                    // handed on as JSON.
                    unauthorizedEventManager.handleErrorJson(it.response()!!.errorBody()!!.string())
                }
            }
            .map(updateLeadGenSuccessInstance)

    }

    suspend fun changePasswordWithRequestCode(request: ChangePasswordRequestCodeRequest): Response<StatusResponse> {
        // The password is encrypted in place, so the caller's request object is changed. cwsLogin
        // copies instead and leaves its argument untouched.
        request.newPassword = encryptPassword(request.newPassword)
        return safeApiCall({
            facadeService.changePasswordWithRequestCode(getFacadeApi(), authManager.accessToken, request)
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
    ): Response<Any> {
        // With no cached user, the check-in is sent with an empty userId rather than failing
        // locally.
        val challengeCheckInRequest = ChallengeCheckInRequest(
            userId = appCache.newUserModel?.id ?: "",
            locationId = locationId,
            latitude = latitude,
            longitude = longitude
        )
        return safeApiCall({
            facadeService.checkInChallenge(getFacadeApi(), authInterface.accessToken, challengeId, challengeCheckInRequest)
        })
    }


    fun checkSalesForceAgentAvailability(
        salesForceAgentAvailabilityAPI: String,
        header: Map<String, String>?,
        query: Map<String, String>?
    ): Single<Any> {
        // The endpoint is passed in whole, and no access token is attached here. Null header or
        // query maps become empty maps.
        return facadeService.getDynamicResponse(
            salesForceAgentAvailabilityAPI,
            header ?: emptyMap(),
            query ?: emptyMap()
        )
    }

    fun getUserPreference(): Single<Resource<UserPreference>> = facadeService.getUserPreferences(getFacadeApi(), authInterface.accessToken, appCache.newUserModel?.id ?: "")
        .map {
            // HTTP failures are turned into an error Resource, so this Single does not error for
            // them. Only a successful body is cached.
            return@map if (it.isSuccessful) {
                val preference = it.body()!!
                appCache.setUserPreference(userPreference = preference)
                Resource.success(preference)
            } else {
                errorResourceFromResponse(it)
            }
        }


    fun getChallengesCompletion(): Single<List<ChallengesDetail>> {
        val token = authInterface.accessToken
        val newUserModel = appCache.newUserModel
        val userId: String? = if (newUserModel != null) newUserModel.id else ""
        return facadeService.getCompletedChallenges(getFacadeApi(), token, userId!!)
            .doOnSuccess {
                // Completions are saved only for successful responses. Errors are left to the
                // handlers below.
                if (it.isSuccessful) {
                    val outletResults = it.body()
                    saveChallengeCompletions(outletResults)
                }
            }
            .doOnError(challengesCompletionInstance2)
            .map(challengesCompletionInstance3)
    }

    fun getTrackerSync(): LiveData<Resource<QueueResponse>> {
        val result = MediatorLiveData<Resource<QueueResponse>>()
        val token = authInterface.accessToken
        val userId = appCache.newUserModel?.id

        // The subscription is kept in disposables. The network work runs on Schedulers.b(), and
        // the handlers run on the main thread, where LiveData values can be set directly.
        addDisposable(disposables, facadeService.syncTracker(getFacadeApi(), token, userId!!)
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TrackerSyncResponseHandler(result, this), TrackerSyncErrorHandler(result))
        )

        // This is returned at once and holds no value until a handler posts the result.
        return result
    }

    /**
     * The following method will be used for getting user avatar
     * @return Response<ResponseBody> returns a [ResponseBody] object
     */
    suspend fun getUserAvatar(): Response<ResponseBody> {
        return safeApiCall({
            // The doc service is given both the plain access token and its Base64 form.
            docService.getUserAvatar(getDocApiFor(), authInterface.accessToken, authInterface.accessTokenBase64)
        })
    }

    /**
     * This method is used to let server know that
     * user has read notification
     * @param notificationId Notification Id
     * @return Response<NotificationStatus> returns a [NotificationStatus] object
     */
    suspend fun updateNotificationAsRead(notificationId: String): Response<NotificationStatus> {
        return safeApiCall({
            facadeService.acknowledgePushNotification(getFacadeApi(), authInterface.accessToken, appCache.newUserModel?.id ?: "", notificationId)
        })
    }

    suspend fun cwsLogin(request: LoginRequestV2): Response<CWSAccess> {
        // copy keeps the caller's request holding the plain password and sends only the encrypted
        // copy.
        val loginRequest = request.copy(password = encryptPassword(request.password))
        return safeApiCall({
            facadeService.loginCws(getFacadeApi(), authInterface.accessToken, loginRequest)
        })
    }

    suspend fun cwsAccountMerge(requestCode: String): Response<User> {
        return safeApiCall({
            facadeService.bindCws(
                getFacadeApi(),
                authInterface.accessToken,
                AccountMergeRequest(
                    userId = appCache.newUserModel?.id ?: "",
                    requestCode = requestCode
                )
            )
        }, {
            // Every binding field is read null-safely, so a missing cwsBindingDetail still stores
            // a TYPE_CWS binding whose fields are all null.
            val bindingDetail = it.cwsBindingDetail
            appCache.setAccountMerge(AccountBinding(
                mobileNo = bindingDetail?.mobile,
                id = bindingDetail?.cwsMcfId,
                isBound = bindingDetail?.isBound,
                isPasswordResetRequired = bindingDetail?.isPasswordResetRequired,
                userType = User.UserType.TYPE_CWS
            ))
        })
    }
}
