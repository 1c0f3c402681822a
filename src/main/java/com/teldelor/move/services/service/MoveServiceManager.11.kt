package com.teldelor.move.services.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Error
import com.teldelor.move.app.model.Resource
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.services.ApiResponse
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.account_merge.use_case.ValidatePasswordRequest
import com.teldelor.newmove.external.api.app.AppService
import com.teldelor.newmove.external.api.app.model.GenerateCodeRequest
import com.teldelor.newmove.external.api.app.model.LoginWithOtpRequest
import com.teldelor.newmove.external.api.doc.DocService
import com.teldelor.newmove.external.api.facade.FacadeService
import com.teldelor.newmove.external.api.facade.model.PreCheckForgotUserNameRequest
import com.teldelor.newmove.external.api.facade.model.QueueResponse
import com.teldelor.newmove.external.api.facade.model.UpdateContactRequest
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.rx.addDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class MoveServiceManager(
    private val networkUtils: NetworkUtils,
    private val unauthorizedEventManager: UnauthorizedEventManager,
    private val lifeGuardManager: LifeGuardManager,
    private val facadeService: FacadeService,
    private val appService: AppService,
    private val appCache: AppCache,
    private val appData: AppData,
    private val configRepository: ConfigRepository
) {

    private var docService: DocService? = null
    private var coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val disposables = CompositeDisposable()

    suspend fun digitalOnboardingLoginWithOtp(request: LoginWithOtpRequest) = retryRequest({
        facadeService.loginWithOtp(facadeApiFor, request)
    })

    suspend fun uploadHealthDataOnBackground(healthData: List<HealthDataModel?>?): Resource<QueueResponse> {
        // Runs on coroutineDispatcher, which is Dispatchers.IO unless reassigned.
        return withContext(coroutineDispatcher) {
            try {
                val response = facadeService.queueHealthSummary(
                    facadeApiFor,
                    authInterface.accessToken,
                    appData.country,
                    true,
                    healthData
                )
                // Only a non-success response reaches the connectivity check. Offline maps to code
                // 30001; otherwise the code and message come from ApiResponse.
                if (response.isSuccessful)
                    Resource.success(response.body())
                else {
                    if (!networkUtils.isConnected())
                        Resource.error(null, Error(30001, "No Network!"))
                    else {
                        val error = ApiResponse<QueueResponse>(response)
                        Resource.error(null, Error(error.code, error.msg, Exception(error.msg)))
                    }
                }
            } catch (e: Throwable) {
                Timber.d(e)
                Resource.error(null, Error(30002, e.message, e))
            }
        }
    }

    // The e-mail itself is sent as the bearer value
    suspend fun forgotUsername(
        email: String,
    ) = retryRequest({
        facadeService.getForgotUsername(
            newFacadeApiFor, String.format("Bearer %s", email), email
        )
    })

    suspend fun myHealth() = retryRequest({
        facadeService.getMyHealth(
            facadeApiFor, authInterface.accessToken, appCache.newUserModel?.id ?: ""
        )
    }, {
        appCache.setMyHealth(userHealth = it)
    })

    suspend fun validateEmail(email: String) = retryRequest({
        // The id may be null when no user model is cached.
        val request = UpdateContactRequest(appCache.newUserModel?.id, email)
        facadeService.validateEmail(
            newFacadeApiFor,
            authInterface.accessToken,
            authInterface.accessTokenBase64,
            request
        )
    })

    /**
     * The password is encrypted once, outside the retry block, so every retry sends the same
     * encryptedRequest.
     */
    suspend fun passwordValidate(request: com.teldelor.newmove.account_merge.use_case.ValidatePasswordRequest) =
        request.copy(password = encryptPassword(request.password)).let { encryptedRequest ->
            retryRequest({
                facadeService.validatePassword(
                    facadeApiFor,
                    encryptedRequest
                )
            })
        }

    fun verifyEmail(generateCodeRequest: GenerateCodeRequest): LiveData<Any?> {
        // Called before the stream is built, so the populated request is the one sent.
        populateGenerateCodeRequest(generateCodeRequest)
        val liveData = MediatorLiveData<Any?>()
        // The work runs on the io scheduler and results are observed on the main thread, because
        // LiveData.value may only be set from the main thread.
        val disposable = appService.sendForgotEmail(appApi, generateCodeRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> liveData.value = Resource.success(response) },
                { throwable -> liveData.value = Resource.error(null, Error(30002, throwable.message, throwable)) }
            )
        // The subscription is kept in the shared CompositeDisposable so it can be disposed
        // together with the others.
        disposables.addDisposable(disposable)
        return liveData
    }

    fun generateOtpCode(generateCodeRequest: GenerateCodeRequest): LiveData<Any?> {
        populateGenerateCodeRequest(generateCodeRequest)
        val liveData = MediatorLiveData<Any?>()
        val disposable = appService.sendForgotEmailWithCode(appApi, generateCodeRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> liveData.value = Resource.success(response) },
                { throwable -> liveData.value = Resource.error(null, Error(30002, throwable.message, throwable)) }
            )
        disposables.addDisposable(disposable)
        return liveData
    }

    suspend fun postMusersMfcSync() = retryRequest({
        facadeService.syncMcf(
            newFacadeApiFor,
            authInterface.accessToken,
            authInterface.accessTokenBase64
        )
    })

    suspend fun preForgotUsernameCheck(request: PreCheckForgotUserNameRequest) = retryRequest({
        facadeService.preCheckForgotUsername(facadeApiFor, request)
    })
}
