package com.teldelor.move.services.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import com.teldelor.move.app.model.Status
import com.teldelor.move.auth.AuthInterface
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.external.api.app.AppService
import com.teldelor.newmove.external.api.app.model.AvatarRequest
import com.teldelor.newmove.external.api.app.model.LanguageRequest
import com.teldelor.newmove.external.api.doc.DocService
import com.teldelor.newmove.external.api.facade.FacadeService
import com.teldelor.newmove.external.api.facade.model.HealthTracker
import com.teldelor.newmove.external.api.facade.model.NotificationUnAckCount
import com.teldelor.newmove.external.api.facade.model.PromoteCardResponse
import com.teldelor.newmove.external.api.facade.model.SelfSetChallengeConfig
import com.teldelor.newmove.external.api.facade.model.TrackerTransaction
import com.teldelor.newmove.external.api.model.User
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.rx.addDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response

/**
 * this will be single entry point to other services
 * which will contain facade service and app service
 */
class MoveServiceManager @Inject constructor(
    private val authInterface: AuthInterface,
    private val appCache: AppCache,
    private val appData: AppData,
    private val facadeService: FacadeService,
    private val appService: AppService,
    private val switchableApiGatewayManager: SwitchableApiGatewayManager,
    private val lifeGuardManager: LifeGuardManager,
    private val disposables: CompositeDisposable,
    private val unauthorizedEventManager: UnauthorizedEventManager,
    private val configRepository: ConfigRepository,
    var docService: DocService?,
    private val networkUtils: NetworkUtils,

    ) {

    /**
     * With no cached user, an empty user id is sent.
     */
    suspend fun getPromoteCard() = executeAndMap(
        execute = {
            facadeService.getPromoCards(
                facadeApi, authInterface.getAccessToken(), appCache.getNewUserModel()?.id.orEmpty(), "9.4.7"
            )
        },
        setupCall = {
            appCache.promoteCards = it as PromoteCardResponse
        }
    )

    suspend fun getPushNotiUnAcknowledgeCount() = executeAndMap(
        execute = {
            facadeService.getUnAcknowledgedNotificationCount(
                facadeApi, authInterface.getAccessToken(), appCache.getNewUserModel()?.id.orEmpty()
            )
        },
        setupCall = {
            appCache.pushNotiUnAcknowledgeCount = (it as NotificationUnAckCount).count ?: 0
        }
    )

    suspend fun unbindTracker2(trackerTypeCode: String) = executeAndMap(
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
            appCache.clearFlags()
        }
    )

    /**
     * The stream is not subscribed or scheduled here, so the caller picks the threads. Non-success
     * responses become error resources.
     */
    fun challengeBenchmarksLatest(challengeId: String) = facadeService
        .getChallengeBenchmarks(facadeApi, challengeId, authInterface.getAccessToken(), appCache.getNewUserModel()?.id.orEmpty())
        .map {
            if (it.isSuccessful) Resource.success(it.body()!!) else errorResourceFromResponse(it)
        }

    /**
     * The returned LiveData stays empty until the response arrives on the main thread. The
     * subscription is held in the shared disposables.
     */
    fun updateAvatar(request: AvatarRequest): LiveData<Resource<String>> {
        val data = MediatorLiveData<Resource<String>>()
        val d = appService
            .updateAvatar(appApi, authInterface.getAccessToken(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { response: Response<User> ->
                    if (response.isSuccessful) {
                        // With no cached user the avatar is not stored, yet success is still
                        // emitted. The cache is written before the value is emitted, so observers
                        // read the updated user.
                        val user = appCache.getNewUserModel()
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
        disposables.addDisposable(d)
        return data
    }

    fun changeLanguage(language: String): LiveData<Resource<String>> {
        val data = MediatorLiveData<Resource<String>>()
        val languageRequest = LanguageRequest()
        languageRequest.userId = appCache.getNewUserModel()?.id
        languageRequest.language = language
        val d = appService
            .updateLanguage(appApi, authInterface.getAccessToken(), languageRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { response: Response<User> ->
                    if (response.isSuccessful) {
                        val user = appCache.getNewUserModel()
                        user?.language = language
                        lifeGuardManager.validateUser(response.body())
                        appCache.setEncryptedNewUserModel(user)
                        // Applied only after the updated user has been persisted.
                        applyUser(user)
                        // The success payload is this fixed text, not the chosen language.
                        data.value = Resource.success("Success")
                    } else {
                        data.value = errorResourceFromResponse(response)
                    }
                }, { throwable -> data.value = Resource.error(null, throwable.message) })
        disposables.addDisposable(d)
        return data
    }

    /**
     * The call's result is itself wrapped, so a success is unwrapped one level to its inner data.
     * A failure keeps only the error message.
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
                appCache.removeKey(AppCache.selfSetChallengeConfigKey)
            } else {
                appCache.selfSetChallengeConfig = it.data
            }
        })
        return if (data.status == Status.SUCCESS) {
            val result = data.data
            Resource.success(result.data)!!
        } else {
            Resource.error(null, data.error)!!
        }
    }

}
