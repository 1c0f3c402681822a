package com.teldelor.move.services.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import com.teldelor.move.auth.AuthInterface
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.data.AuthData
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.external.api.app.AppService
import com.teldelor.newmove.external.api.app.model.BackgroundSyncRequest
import com.teldelor.newmove.external.api.doc.DocService
import com.teldelor.newmove.external.api.facade.FacadeService
import com.teldelor.newmove.external.api.facade.model.HealthTracker
import com.teldelor.newmove.external.api.facade.model.NotificationInbox
import com.teldelor.newmove.external.api.facade.model.SelfSetChallenge
import com.teldelor.newmove.external.api.facade.model.Status
import com.teldelor.newmove.external.api.facade.model.SurveyPullAction
import com.teldelor.newmove.external.api.facade.model.SurveyResponse
import com.teldelor.newmove.external.api.facade.model.SwitchToMarketRequest
import com.teldelor.newmove.external.api.facade.model.SwitchToMarketResponse
import com.teldelor.newmove.external.api.facade.model.TrackerTransaction
import com.teldelor.newmove.external.api.model.User
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.rx.addDisposable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import retrofit2.Response

class MoveServiceManager(private val networkUtils: NetworkUtils,
                         private val unauthorizedEventManager: UnauthorizedEventManager,
                         private val lifeGuardManager: LifeGuardManager,
                         private val facadeService: FacadeService,
                         private val appService: AppService,
                         private val authInterface: AuthInterface,
                         private val appCache: AppCache,
                         private val authData: AuthData,
                         private val appData: AppData,
                         private val configRepository: ConfigRepository,
                         private val disposables: CompositeDisposable,
                         private val facadeApiLazy: Lazy<String>) {

    private var docService: DocService? = null

    fun switchToMarketChallenge(challengeId: String): Single<Resource<SwitchToMarketResponse>> {
        return facadeService.m0(
            getFacadeApi(),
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
                    // The cached challenge is replaced only when its id equals the abandoned id in
                    // the response body. Otherwise, including when the body names no id, the cache
                    // is left unchanged.
                    latestSelfSetChallenge?.takeIf { it.id == response.body()?.data?.abandonedSelfSetTargetId }
                        ?.let {
                            appCache.setLatestSelfSetChallenge(
                                it.copy(
                                    status = Status.ABANDONED
                                )
                            )
                        }
                    // A successful response with no body throws here inside map. RxJava then
                    // delivers that exception to the subscriber's error path instead of a
                    // Resource.
                    Resource.success(response.body()!!.data)
                }
                else
                    errorResourceFromResponse<SwitchToMarketResponse>(response)
            }
    }

    suspend fun getLatestSelfSetChallenge(): Resource<SelfSetChallenge?> {
        val resource = fetchResource(
                fetch = { facadeService.x(getFacadeApi(), authInterface.getAccessToken(), appCache.newUserModel?.id ?: "") },
                onResult = { responseData ->
                    when {
                        // A null challenge clears the cached entry, so a previously cached
                        // challenge is not served after the server reports none.
                        responseData.data == null -> appCache.removeKey(AppCache.latestSelfSetChallengeKey)
                        else -> appCache.setLatestSelfSetChallenge(responseData.data)
                    }
                }
        )
        // Success unwraps the inner data field. On error the response data is dropped, and only
        // the error is carried.
        return if (resource.status == com.teldelor.move.app.model.Status.SUCCESS)
            Resource.success(resource.data.data)
        else
            Resource.error(null, resource.error)
    }

    fun getNPSSurvey(action: SurveyPullAction): Single<Resource<SurveyResponse>> {
        return facadeService.h(
            getFacadeApi(),
            authInterface.getAccessToken(),
            appCache.newUserModel?.id ?: "",
            action.name.toLowerCase(Locale.ENGLISH)
        )
            .map {
                if( it.isSuccessful ) {
                    // An empty body is treated as success with a default SurveyResponse, so
                    // callers never receive a null survey on success.
                    val data = it.body() as SurveyResponse?
                    return@map Resource.success(data ?: SurveyResponse())
                }
                else
                    return@map errorResourceFromResponse<SurveyResponse>(it)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    suspend fun triggerOnOffBackgroundSyncFeature(isEnabled: Boolean): Resource<User> {
        // The user id is read once here, when the request is built. It may be null if no user is
        // cached.
        val request = BackgroundSyncRequest(appCache.newUserModel?.id, isEnabled)
        return fetchResource(
                fetch = { facadeService.e0(getNewFacadeApi(), authInterface.getAccessToken(), authInterface.getAccessTokenBase64(), request) },
                onResult = { responseData: User ->
                    val backgroundSync = responseData.backgroundSync
                    appCache.setEncryptedNewUserModel(appCache.newUserModel?.also { it.backgroundSync = backgroundSync })
                }
        )
    }

    suspend fun bindLocalTracker(transaction: TrackerTransaction): Resource<HealthTracker> {
        return fetchResource(
                fetch = { facadeService.g(getFacadeApi(), authInterface.getAccessToken(), transaction) }
        )
    }

    fun unbindTracker(transaction: TrackerTransaction): LiveData<Resource<Any>> {
        val resultLD: MediatorLiveData<Resource<Any>> = MediatorLiveData()
        val accessToken = authInterface.getAccessToken()
        // A missing access token throws here, synchronously, before any LiveData is returned.
        val d = facadeService.B(getFacadeApi(), accessToken!!, transaction)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val successConsumer: Consumer<Response<*>> =
            Consumer { response ->
                if (response.isSuccessful) resultLD.value = Resource.success(response.body())
                else resultLD.value = errorResourceFromResponse(response)
            }
        val errorConsumer: Consumer<Throwable> = Consumer { resultLD.value = Resource.error(null, it) }
        val disposable = d.subscribe(successConsumer, errorConsumer)
        // The subscription joins the shared disposables. Clearing them cancels the pending
        // request, and resultLD then never receives a value.
        disposables.addDisposable(disposable)

        return resultLD
    }


    fun bindTracker(transaction: TrackerTransaction): LiveData<Resource<HealthTracker>> {
        val resultLD: MediatorLiveData<Resource<HealthTracker>> = MediatorLiveData()
        val accessToken = authInterface.getAccessToken()
        val d = facadeService.h0(getFacadeApi(), accessToken!!, transaction)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val success: Consumer<Response<HealthTracker>> =
            Consumer { t: Response<HealthTracker> ->
                if (t.isSuccessful) {
                    val healthTracker = t.body() as HealthTracker?
                    this.appCache.setHealthTracker(healthTracker)
                    resultLD.value = Resource.success(healthTracker)
                } else resultLD.value = errorResourceFromResponse(t)
            }
        val error: Consumer<Throwable> = Consumer { resultLD.value = Resource.error(null, it) }
        val disposable = d.subscribe(success, error)
        disposables.addDisposable(disposable)
        return resultLD
    }

    suspend fun getNotificationsForPastDays(whoSaidAgo: Int, until: Int, whoSaidCount: Int, filterNotificationType: String): Resource<List<NotificationInbox>> {
        return fetchResource(
                fetch = { facadeService.P(getFacadeApi(), authInterface.getAccessToken(), appCache.newUserModel?.id ?: "",
                    whoSaidAgo, until, whoSaidCount, filterNotificationType) }
        )
    }

}
