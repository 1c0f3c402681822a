package com.teldelor.move.services.service

import android.text.TextUtils
import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.app.model.Error
import com.teldelor.move.app.model.Resource
import com.teldelor.move.auth.AuthInterface
import com.teldelor.move.auth.AuthManager
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.data.AuthData
import com.teldelor.move.services.ApiResponse
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.external.api.app.AppService
import com.teldelor.newmove.external.api.app.model.UserAndAccessResponse
import com.teldelor.newmove.external.api.doc.DocService
import com.teldelor.newmove.external.api.facade.FacadeService
import com.teldelor.newmove.external.api.model.User
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.rx.addDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

class MoveServiceManager(
  private val networkUtils: NetworkUtils,
  private val unauthorizedEventManager: UnauthorizedEventManager,
  private val lifeGuardManager: LifeGuardManager,
  private val facadeService: FacadeService,
  private val appService: AppService,
  private val auth: AuthInterface,
  private val cache: AppCache,
  private val authData: AuthData,
  private val appData: AppData,
  private val configRepository: ConfigRepository,
  private val syncingProcessManager: SyncingProcessManager,
  private val objectMapper: ObjectMapper,
  private val switchableApiGatewayManager: SwitchableApiGatewayManager,
  private val selfChallengeLogic: SelfChallengeLogic,
  private var docService: DocService,
  private var ioDispatcher: CoroutineDispatcher = Dispatchers.IO

) {

  private val disposables = CompositeDisposable()
  private val authManager = AuthManager(authData)
  /**
   * Each gateway URL is read once on first use and kept for this instance's lifetime.
   */
  private val facadeApiLazy : Lazy<String> = lazy { switchableApiGatewayManager.facadeGatewayUrl }
  private val appLazy : Lazy<String> = lazy { switchableApiGatewayManager.newFacadeGatewayUrl }
  private val appUrl : Lazy<String> = lazy { switchableApiGatewayManager.appGatewayUrl }
  private val appApiLazy : Lazy<String> = lazy{switchableApiGatewayManager.docGatewayUrl}

  private fun getAppApi(): String {
    return appUrl.value
  }

  private fun getDocApi(): String {
    return appApiLazy.value
  }

  private fun getFacadeApi(): String {
    return facadeApiLazy.value
  }

  private fun getNewFacadeApi(): String {
    return appLazy.value
  }



  private fun writeChallengeCompletionToCache(challengeCompletions: List<ChallengeCompletion?>?) {
    // Null throws right here, before the error callback can catch it. The cache write happens on
    // the main thread.
    disposables.addDisposable(Observable.just(challengeCompletions!!)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ _ -> cache.challengesCompletion = challengeCompletions }, { it.printStackTrace() }))
  }

  private fun storeAuthResponse(result: UserAndAccessResponse ) {
    // access must be non-null; tokens are stored before the user model and locale.
    authData.token = result.access!!.accessToken
    authData.refreshToken = result.access!!.refreshToken
    authData.ttl = result.access!!.ttl
    authData.base64Token = result.access!!.accessTokenBase64
    cache.encryptedNewUserModel = result.user
    updateUserLocale(result.user)
  }

  private fun updateUserLocale(user: User?) {
    // Language is copied only when country is present, even if language itself is null.
    if (user?.country != null) {
      appData.language = user.language
      appData.country = user.country
    }
  }

  private fun buildNetworkErrorResource(response: Response<*>): Resource<*> {
    // Offline is checked before the response is read, so a dropped connection always reports 30001
    // whatever the server code.
    if (!networkUtils.isConnected()) {
      return Resource.error<Any>(null, Error(30001, "No Network!"))
    }
    val apiResponse = ApiResponse(response)
    return Resource.error<Any>(null, Error(apiResponse.code, apiResponse.message, Exception(apiResponse.message)))
  }

  private fun buildErrorResourceWithLogout(response: Response<*>): Resource<*> {
    if (!networkUtils.isConnected()) {
      return Resource.error<Any>(null, Error(30001, "No Network!"))
    }
    val apiResponse = ApiResponse(response)
    // Only a 401 is passed to the unauthorized handler; other failures just become an error
    // Resource.
    if (response.code() == 401) {
      unauthorizedEventManager.handleResponse(apiResponse)
    }
    return Resource.error<Any>(null, Error(apiResponse.code, apiResponse.message, Exception(apiResponse.message)))
  }

  private suspend fun getRefreshApiList(): Set<Deferred<Resource<*>>> {
    // coroutineScope returns only after every async child finishes, so the returned Deferreds are
    // already complete; one failing child cancels the rest and rethrows here.
    return coroutineScope {
      val refreshApi = emptySet<Deferred<Resource<*>>>().toMutableSet();
      refreshApi.add(async { refreshApi1() })
      refreshApi.add(async { refreshApi2() })
      refreshApi.add(async { refreshApi3() })
      refreshApi.add(async { refreshApi4() })
      refreshApi.add(async { refreshApi5() })
      // Requests 6 and 7 run when no self-challenge config is cached yet or the feature is
      // enabled.
      if (!selfChallengeLogic.isConfigCacheExist() || selfChallengeLogic.isEnable()) {
        refreshApi.add(async { refreshApi6() })
        refreshApi.add(async { refreshApi7() })
      }
      refreshApi
    }
  }

  private fun getAeS256Iv(): String {
    val installationId = appData.installationId
    // Uses the first 16 characters of the installation id as the AES-256 IV; null or empty gives
    // an empty string, and an id shorter than 16 characters throws
    // StringIndexOutOfBoundsException.
    return if (!TextUtils.isEmpty(installationId)) installationId!!.substring(0, 16) else ""
  }

  private suspend fun getResponse(
    request: suspend () -> Response<*>,
    doOnSuccess: ((Response<*>) -> Unit)? = null,
    doOnSuccessThread: CoroutineDispatcher = Dispatchers.Main
  ): Response<*> {
    // The request runs on ioDispatcher. doOnSuccess runs on doOnSuccessThread (Main by default)
    // only for a 2xx response. Error responses are returned unchanged rather than thrown.
    return withContext(ioDispatcher) {
      val response = request()
      if (response.isSuccessful && doOnSuccess != null) {
        withContext(doOnSuccessThread) { doOnSuccess(response) }
      }
      response
    }
  }

  companion object {
    /**
     * 3000 ms, 5000 ms, 30000 ms, 30000 ms and 1000 ms respectively.
     */
    private val timeoutMillis = TimeUnit.SECONDS.toMillis(3)
    private val timeoutMillis2 = TimeUnit.SECONDS.toMillis(5)
    private val longTimeoutMillis = TimeUnit.SECONDS.toMillis(30)  //30sec
    private val SYNC_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(30)  //30sec
    private val TOKEN_REFRESH_MILLIS = TimeUnit.SECONDS.toMillis(1)  // 1sec
  }
}
