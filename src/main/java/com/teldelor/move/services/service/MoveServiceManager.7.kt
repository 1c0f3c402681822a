package com.teldelor.move.services.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Data
import com.teldelor.move.app.model.Resource
import com.teldelor.move.app.model.Status
import com.teldelor.move.auth.AuthInterface
import com.teldelor.move.auth.AuthManager
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.external.api.RetryWithDelay
import com.teldelor.newmove.external.api.app.model.ChangePasswordRequestCodeRequest
import com.teldelor.newmove.external.api.app.model.LanguageRequest
import com.teldelor.newmove.external.api.doc.DocService
import com.teldelor.newmove.external.api.facade.FacadeService
import com.teldelor.newmove.external.api.facade.model.ChangePasswordRequest
import com.teldelor.newmove.external.api.facade.model.SelfSetChallengeSnapshot
import com.teldelor.newmove.external.api.facade.model.UpdateConsentRequest
import com.teldelor.newmove.external.api.facade.model.UpdateContactRequest
import com.teldelor.newmove.external.api.model.User
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.rx.addDisposable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.Lazy
import retrofit2.HttpException
import timber.log.Timber

class MoveServiceManager(
    private val authInterface: AuthInterface,
    private val appCache: AppCache,
    private val appData: AppData,
    private val configRepository: ConfigRepository,
    private val networkUtils: NetworkUtils,
    private val unauthorizedEventManager: UnauthorizedEventManager,
    private val lifeGuardManager: LifeGuardManager,
    private val authManager: AuthManager
) {

    private val facadeService: FacadeService
    private val disposables = CompositeDisposable()
    private var docService: DocService
    private val appApiLazy: Lazy<String?>
    private val facadeApiLazy: Lazy<String?>

    suspend fun getSelfSetChallengeSnapshot(): Resource<SelfSetChallengeSnapshot> {
        val result = fetchResource(fetch = {
            facadeService.getSelfSetUserStateSnapshot(facadeApi, authInterface.getAccessToken(),
                appCache.getNewUserModel()?.id ?: "")
        }, { data: Data<SelfSetChallengeSnapshot> ->
            val challengeSnapshot = data.data
            // A null snapshot means the server has none, so the cached one is removed rather than
            // left stale.
            if (challengeSnapshot == null) {
                // no snapshot returned: drop the cached one
                appCache.removeKey(AppCache.SELF_SET_CHALLENGE_SNAPSHOT_KEY)
            } else {
                // cache the returned snapshot
                appCache.setSelfSetChallengeSnapshot(challengeSnapshot)
            }
        })
        return if (result.status == Status.SUCCESS) {
            // Only the inner payload goes back to the caller. A failure keeps its error but
            // carries no data.
            Resource.success((result.data as Data<SelfSetChallengeSnapshot>).data)
        } else {
            Resource.error(null, result.error)
        }
    }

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
                    // The map runs after observeOn, so this conversion happens on the main thread.
                    Resource.success(response.body()!!)
                } else {
                    errorResourceFromResponse(response)
                }
            }
    }

    suspend fun changeLanguageSuspend(newLanguage: String): Resource<Any> {
        val currentUser: User? = appCache.getNewUserModel()
        val languageRequest = LanguageRequest(currentUser?.id, newLanguage)
        return fetchResource(fetch = {
            appService.updateUserLanguage(appApiUrl, authInterface.getAccessToken(), languageRequest)
        }, { user: User ->
            val newUser = appCache.getNewUserModel()
            // The language is written into the cached model, not taken from the returned user. If
            // nothing is cached, no language is set and null is stored.
            newUser?.language = newLanguage
            // The returned user is validated, but the cached copy is what gets stored and applied.
            lifeGuardManager.validateUser(user)
            appCache.setEncryptedNewUserModel(newUser)
            applyUser(newUser)
        })
    }

    // Polls the tracker result, retrying with the configured delay and retry count
    fun getTrackerResult(key: String): LiveData<Any> {
        val data = MediatorLiveData<Any>()
        // The token is read once, so every retry reuses it. A null token makes the !! below throw
        // before any request is built.
        val accessToken = authInterface.accessToken
        // Falls back to timeoutMillis2 when the master configuration has no delay, and to 30
        // retries when it has no count.
        val trackerResultDelay =
            configRepository.getMasterConfiguration()?.content?.settings
                ?.trackerResultDelayMs?.toLong() ?: timeoutMillis2
        val retryTimes =
            configRepository.getMasterConfiguration()?.content?.settings?.trackerResultRetryTimes ?: 30
        Timber.d("current trackerResultDelayMs: %d", trackerResultDelay)
        Timber.d("current trackerResultRetryTimes: %d", retryTimes)
        // The subscription joins the shared composite, so disposing that composite cancels polling
        // still in flight. Once the retries run out, the last error is posted as Resource.error.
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
                    data.value = Resource.error(null, throwable)
                })
        )
        return data
    }

    suspend fun changePasswordForBindingUser(request: ChangePasswordRequestCodeRequest):
        Resource<Any> {
            // The request is copied, so the caller's object keeps the plain password.
            val encryptedRequest = request.copy(newPassword = encryptPassword(request.newPassword))
            return fetchResource(fetch = {
                facadeService.resetPasswordForBindingUser(facadeApi, authInterface.getAccessToken(),
                    encryptedRequest)
            })
        }

    suspend fun updateEmail(newEmail: String): Resource<Any> {
        // The user id is read when the fetch runs. A missing id is sent as null, not as an empty
        // string.
        return fetchResource(fetch = {
            val userId = appCache.getNewUserModel()?.id
            val request = UpdateContactRequest(userId, newEmail)
            facadeService.updateEmail(newFacadeApi, authInterface.getAccessToken(),
                authInterface.getAccessTokenBase64(), request)
        })
    }

    fun acceptChallenge(challengeId: String): Single<Resource<Any>> {
        // No schedulers are set here, so the call runs on the subscriber's thread. Success yields
        // true rather than the response body.
        return facadeService.acceptChallenge(facadeApi, authInterface.getAccessToken(),
            appCache.getNewUserModel()?.id?:"", challengeId)
            .map { response ->
                if (response.isSuccessful) Resource.success(true)
                else errorResourceFromResponse(response)
            }
    }

    suspend fun changePasswordSuspend(request: ChangePasswordRequest): Resource<Any> {
        // This changes the caller's request in place. Passing the same object again encrypts
        // values that are already encrypted. A null password throws here.
        request.oldPassword = encryptPassword(request.oldPassword!!)
        request.newPassword = encryptPassword(request.newPassword!!)
        return fetchResource(fetch = {
            facadeService.changePassword(facadeApi, authManager.getAccessToken(), request)
        })
    }

    companion object {
        private val timeoutMillis2: Long
    }
}
