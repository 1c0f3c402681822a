package com.teldelor.move.services.service

import android.content.Context
import com.teldelor.move.app.model.Resource
import com.teldelor.move.auth.AuthInterface
import com.teldelor.move.auth.AuthManager
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.data.AuthData
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.external.api.app.AppService
import com.teldelor.newmove.external.api.app.model.RefreshTokenRequest
import com.teldelor.newmove.external.api.app.model.RegisterRequestV2
import com.teldelor.newmove.external.api.app.model.WebAuthnBindRequest
import com.teldelor.newmove.external.api.app.model.WebAuthnCreationOptionsRequest
import com.teldelor.newmove.external.api.app.model.WebAuthnLoginRequest
import com.teldelor.newmove.external.api.app.model.VerifyOtpRequest
import com.teldelor.newmove.external.api.doc.DocService
import com.teldelor.newmove.external.api.facade.FacadeService
import com.teldelor.newmove.external.api.model.AccountBinding
import com.teldelor.newmove.external.api.model.User
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MoveServiceManager(
    application: Context,
    private val mobileGlobalUtils: NetworkUtils?
) {
    /**
     * Every dependency below comes from the same cast, so a Context that is not this app's
     * Application fails with ClassCastException while the manager is being built.
     */
    private val unauthorizedEventManager: UnauthorizedEventManager = (application as Application).unauthorizedEventManager

    private val lifeGuardManager: LifeGuardManager =
        (application as Application).lifeGuardManager
    
    private val facadeService: FacadeService =
        (application as Application).facadeService
    
    private val appService: AppService =
        (application as Application).appService
    
    private val authInterface: AuthInterface =
        (application as Application).authInterface
    
    private val appCache: AppCache =
        (application as Application).appCache
    
    private val authData: AuthData =
        (application as Application).authData
    
    private val appData: AppData =
        (application as Application).appData
    
    private val configRepository: ConfigRepository =
        (application as Application).configRepository
    
    private val syncingProcessManager: SyncingProcessManager =
        (application as Application).syncingProcessManager
    
    private val switchableApiGatewayManager: SwitchableApiGatewayManager =
        (application as Application).switchableApiGatewayManager
    
    private var docService: DocService =
        (application as Application).docService

    private val disposables = CompositeDisposable()

    private val authManager: AuthManager = AuthManager.getAuthManager(application)

    /**
     * Resolved once, on first use. A later change to REACT_NATIVE_FACADE_API in ConfigRepository
     * does not reach an existing instance.
     */
    private val facadeApi: String by lazy {
        // Try to get from ConfigRepository first
        val runtimeFacadeUrl = configRepository["REACT_NATIVE_FACADE_API"]
        // A null, empty or whitespace-only value such as "  " falls back to the fixed string.
        if (!runtimeFacadeUrl.isNullOrEmpty() && runtimeFacadeUrl.isNotBlank()) {
            runtimeFacadeUrl
        } else {
            "com.teldelor.move.service.MoveServiceConstants.MOVE_SERVICE_API"
        }
    }

    private val appApi: String by lazy {
        // Try to get from ConfigRepository first
        val runtimeAppUrl = configRepository["REACT_NATIVE_APP_API"]
        // Same rule as facadeApi: only a non-blank runtime value replaces the fixed string, and it
        // is read once.
        if (!runtimeAppUrl.isNullOrEmpty() && runtimeAppUrl.isNotBlank()) {
            runtimeAppUrl
        } else {
            "com.teldelor.move.service.MoveServiceConstants.APP_BFF_API"
        }
    }

    fun refreshToken(): Single<Resource<String>> {
        val refreshTokenRequest = RefreshTokenRequest()
        refreshTokenRequest.refreshToken = authData.getRefreshToken()
        // onErrorReturn turns any upstream error into an error Resource, so this Single never
        // signals onError.
        return facadeService.refreshToken(facadeApi, refreshTokenRequest)
            .map { response ->
                if (response.isSuccessful) {
                    val body = response.body()
                    // A successful response with no body stores null for all three tokens.
                    authData.setToken(body?.accessToken)
                    authData.setRefreshToken(body?.refreshToken)
                    authData.setBase64Token(body?.accessTokenBase64)
                    // The newly-created-user flag is cleared only after a successful refresh.
                    appData.setIsNewlyCreatedUser(false)
                    Resource.success("Success")
                } else {
                    errorResourceFromResponse(response)
                    Resource.error(null, response.message())
                }
            }
            .onErrorReturn { errorResource(it) }
    }

    suspend fun verifyOtp(request: VerifyOtpRequest): Any? = executeRequest(
        block = { facadeService.verifyOtp(facadeApi, request) }
    )

    fun generateUploadUrl(name: String): Single<Resource<String>> {
        // Unlike refreshToken there is no onErrorReturn, so network failures reach the
        // subscriber's onError on the main thread.
        return appService.getUploadUrl(appApi, authInterface.getAccessToken(), name)
            .map { response ->
                if (response.isSuccessful) {
                    // A successful response with an empty body throws here, and RxJava delivers
                    // that as onError.
                    Resource.success(response.body()!!)
                } else {
                    errorResourceFromResponse(response)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    suspend fun webAuthnBind(request: WebAuthnBindRequest): Any? {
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

    suspend fun webAuthnCreationOptions(request: WebAuthnCreationOptionsRequest): Any? {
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

    suspend fun getAppsUserOverall(): Any? {
        // The token and user id are read when this method is called, not when the block runs.
        val authHeader = authManager.getAccessToken()
        // If the cached model or its id is null, the block throws at userIdTmp!! before any
        // request is sent.
        val userIdTmp = appCache.getNewUserModel()?.id
        return executeRequest(
            block = { facadeService.getUserOverall(facadeApi, authHeader, userIdTmp!!) },
            mapper = {
                appCache.setAppsUserOverall(it)
                appCache.setUserPreference(it.userData?.preferences)
                authManager.putCacheToShareData2()
                authManager.setCacheData(null)

                // update merge account
                if (it.userData?.cwsBindingDetail != null) {
                    // A CWS binding takes precedence over an SGFindex binding when both are
                    // present. The CWS entry keys on mobile, the SGFindex entry on email.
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
                    // With no binding in the response, the cached merge entry is removed so an
                    // earlier binding does not persist.
                    appCache.removeKey(AppCache.accountMergeKey)
                }

                // update cache for newUserModel
                val newModel = appCache.getNewUserModel()
                val newClientId = it.userData?.clientId ?: ""
                val newIsEmailVerified = it.userData?.isEmailVerified ?: false
                if (newModel != null) {
                    // A missing client id arrives here as "", which keeps the cached id.
                    if (!newClientId.isNullOrEmpty()) {
                        newModel.setClientId(newClientId)
                    }
                    Timber.a("cacheUserModel isEmailVerified: ${newModel.isEmailVerified} going change to $newIsEmailVerified")
                    // isEmailVerified is always overwritten, and a missing value becomes false.
                    newModel.isEmailVerified = newIsEmailVerified
                    // Writes the updated model back to the cache so these changes are stored.
                    appCache.setEncryptedNewUserModel(newModel)
                }
            }
        )
    }

    /**
     * copy() leaves the caller's request holding the original password. Missing access fields are
     * stored as "" and a TTL of 0.
     */
    suspend fun register(request: RegisterRequestV2): Any? {
        return executeRequest(
            block = {
                val requestWithDecryptedPassword = request.copy(
                    password = getDecryptedPassword(request.password)
                )
                facadeService.register(facadeApi, requestWithDecryptedPassword)
            },
            mapper = {
                authData.setToken(it.access?.accessToken.orEmpty())
                authData.setRefreshToken(it.access?.refreshToken.orEmpty())
                authData.setTTL(it.access?.ttl ?: 0L)
                authData.setBase64Token(it.access?.accessTokenBase64.orEmpty())
                appCache.setEncryptedNewUserModel(it.user)
                applyUser(it.user)
            }
        )
    }

    suspend fun webAuthnLogin(request: WebAuthnLoginRequest): Any? {
        return executeRequest(
            block = { facadeService.loginWithWebAuthn(facadeApi, authInterface.getAccessToken(), request) },
            mapper = {
                handleUserAndAccessResponse(it)
            }
        )
    }


    companion object {
        /**
         * Converts the default timeout from seconds to milliseconds.
         */
        private val timeoutMillis: Long = com.teldelor.move.service.MoveServiceConstants.DEFAULT_TIMEOUT_SECONDS * com.teldelor.move.service.MoveServiceConstants.MILLIS_PER_SECOND
        private val timeoutMillis2: Long = com.teldelor.move.service.MoveServiceConstants.DEFAULT_TIMEOUT_SECONDS * com.teldelor.move.service.MoveServiceConstants.MILLIS_PER_SECOND
    }
}
