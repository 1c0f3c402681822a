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
import com.teldelor.newmove.external.api.app.model.ChangePasswordRequestCodeRequest
import com.teldelor.newmove.external.api.app.model.InstallationRequest
import com.teldelor.newmove.external.api.app.model.LoginRequestV2
import com.teldelor.newmove.external.api.app.model.LoginWithOtpRequest
import com.teldelor.newmove.external.api.app.model.WebAuthnRequestOptionsRequest
import com.teldelor.newmove.external.api.doc.DocService
import com.teldelor.newmove.external.api.doc.model.UploadCSVResponse
import com.teldelor.newmove.external.api.facade.FacadeService
import com.teldelor.newmove.external.api.facade.model.AccountDeletionRequest
import com.teldelor.newmove.external.api.model.StatusResponse
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.rx.addDisposable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.coroutineScope
import okhttp3.MultipartBody

class MoveServiceManager constructor(
    private val networkUtils: NetworkUtils,
    private val unauthorizedEventManager: UnauthorizedEventManager,
    private val lifeGuardManager: LifeGuardManager,
    private val facadeService: FacadeService,
    private val appService: AppService,
    private val authInterface: AuthInterface,
    private val appCache: AppCache,
    private var docService: DocService,
    private val configRepository: ConfigRepository,
    private val appData: AppData,
) {

    private val disposables = CompositeDisposable()
    /**
     * Each endpoint is read from the config once, on first use, and kept for the life of this
     * manager, so later config changes are not seen.
     */
    private val facadeApiLazy = lazy {
        configRepository.getConfig().getEndpoint("facade-api")
    }
    private val docApiLazy = lazy {
        configRepository.getConfig().getEndpoint("doc-api")
    }
    private val appLazy = lazy {
        configRepository.getConfig().getEndpoint("app-api")
    }

    suspend fun dashboardPullToRefresh() = coroutineScope {
        val makeRequest = fetchWithManager()

        // Requests are awaited one at a time in list order, and the first ERROR returns at once,
        // so later responses are never awaited here. An empty list gives success.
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

    private fun getAppApi() = appLazy.value

    private fun getFacadeApi() = facadeApiLazy.value

    private fun getDocApi() = docApiLazy.value

    /**
     * The stored installation id is later sent with deleteAccount.
     */
    suspend fun installSuspend(locale: InstallationRequest) = runRequest(
            request = {
                appService.createInstallation(getAppApi(),locale)
            },
            onResult = {
                appData.installationId = it.id
            }
    )

    suspend fun cwsWebAuthnRequestOptions(request: WebAuthnRequestOptionsRequest): Any? = runRequest(
        request = {
            facadeService.getCwsWebAuthnRequestOptions(getFacadeApi(), authInterface.getAccessToken(), request)
        },
    )

    suspend fun loginV2(version: LoginRequestV2): Any? {
        val request = version.copy(password = encryptPassword(version.password))
        return runRequest(
            request = {
                facadeService.login(getFacadeApi(), request)
            },
            onResult =  {
                handleUserAndAccessResponse(it)
            }
        )
    }

    suspend fun loginWithOtp(request: LoginWithOtpRequest) = runRequest(
        request = {
            facadeService.loginWithOtp(getFacadeApi(), request)
        },
        onResult = {
            val cacheData = it.access
            if (cacheData != null) {
                // The access data must be set before saveCacheData so that the new data is the
                // data that gets saved.
                getAuthManager().setCacheData(cacheData)
                getAuthManager().saveCacheData()
            }
            appCache.setEncryptedNewUserModel(it.user)
            applyUser(it.user)
        }
    )


    suspend fun uploadAvatar(file: MultipartBody.Part) = runRequest(
        request = {
            docService.uploadAvatar(getDocApi(), authInterface.getAccessToken(), authInterface.getAccessTokenBase64(), file)
        },
    )

    suspend fun deleteAccount(userName :String,password :String?) = runRequest(
        request = {
            val request = AccountDeletionRequest(
                appData.installationId,
                appCache.newUserModel?.id,
                userName,
                getDecryptedPassword(password ?: "")
            )
            facadeService.deleteAccount(getFacadeApi(), authInterface.getAccessToken(), request)
        }
    )

    fun logout(): LiveData<Resource<StatusResponse>> {
        // The result is returned empty at once and filled on the main thread when the call
        // finishes.
        val result = MediatorLiveData<Resource<StatusResponse>>()

        val disposable = facadeService.logout(getFacadeApi(), authInterface.getAccessToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        result.value = Resource.success(response.data)
                    }
                    Status.ERROR -> {
                        // The cached user is cleared only when logout returns ERROR. SESSION
                        // leaves the LiveData without any value.
                        appCache.clearNewUserModel()
                        result.value = Resource.error("", response.data)
                    }
                    Status.LOADING -> {
                        result.value = Resource.loading()
                    }
                    Status.SESSION -> {
                    }
                }
            }, {
                // Failures that are not server responses, such as transport errors, become an
                // error Resource with an empty message when none is given.
                result.value = Resource.error(it.message ?: "", null)
            })

        disposables.addDisposable(disposable)

        return result
    }

    fun uploadCSVFileNew(fileName: String, file: MultipartBody.Part?): Single<Resource<UploadCSVResponse>> {
        return docService.uploadCustomerInquiry(getDocApi(), fileName, file)
            .map { response ->
                if (response.isSuccessful) {
                    // If a successful response has no body, this throws inside map, and the Single
                    // emits that as an error instead of a Resource.
                    Resource.success(response.body()!!)
                } else {
                    errorResourceFromResponse(response)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    suspend fun digitalOnboardingCreatePassword(username: String, request: ChangePasswordRequestCodeRequest): Any? {
        // This encrypts the caller's request object in place, unlike loginV2, which works on a
        // copy. Calling this twice with the same object encrypts the password twice.
        request.newPassword = encryptPassword(request.newPassword)
        return runRequest(
            request = {
                facadeService.changePasswordWithRequestCode(getFacadeApi(), username, request)
            }
        )
    }

}
