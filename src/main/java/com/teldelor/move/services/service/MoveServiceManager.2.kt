package com.teldelor.move.services.service

import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.app.model.Resource
import com.teldelor.move.auth.AuthInterface
import com.teldelor.move.auth.AuthManager
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.data.AuthData
import com.teldelor.move.util.EncodeManager
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.external.api.app.AppService
import com.teldelor.newmove.external.api.app.model.GenerateCodeRequest
import com.teldelor.newmove.external.api.app.model.RegisterNotificationsRequest
import com.teldelor.newmove.external.api.app.model.SendOtpRequest
import com.teldelor.newmove.external.api.app.model.WebAuthnRequestOptionsRequest
import com.teldelor.newmove.external.api.doc.DocService
import com.teldelor.newmove.external.api.facade.FacadeService
import com.teldelor.newmove.external.api.facade.model.CasMember
import com.teldelor.newmove.external.api.facade.model.SetupSelfSetRequest
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber
import java.nio.charset.StandardCharsets

// This file is part 2 of 12 of MoveServiceManager, the service that wraps the app's
// network calls. This part holds the suspend calls for the user's mobile, notifications,
// WebAuthn, CAS member and OTP, and the self-set challenge calls.
// Used here, declared in other parts:
//   private val facadeApi: String
//   private val appApiUrl: String
//   private fun getAeS256Iv(): String
//   private fun buildErrorResourceWithLogout(response: Response<*>): Resource
//   private suspend fun executeSuspend(block, mapper, dispatcher): Resource
//       (mapper and dispatcher have defaults)
class MoveServiceManager(
    private val networkUtils: NetworkUtils,
    private val unauthorizedEventManager: UnauthorizedEventManager,
    private val lifeGuardManager: LifeGuardManager,
    private val facadeService: FacadeService,
    private val appService: AppService,
    private val authInterface: AuthInterface,
    private val appCache: AppCache,
    private val authData: AuthData,
    private val appData: AppData,
    private val configRepository: ConfigRepository,
    private val syncingProcessManager: SyncingProcessManager,
    private val objectMapper: ObjectMapper,
    private val switchableApiGatewayManager: SwitchableApiGatewayManager,
    private val selfChallengeLogic: SelfChallengeLogic,
    private var docService: DocService,
    private var coroutineDispatcher: CoroutineDispatcher,
) {
    private val disposables = CompositeDisposable()
    private val authManager = AuthManager(appCache, authData, appData, appService, facadeService, networkUtils, disposables)

    private fun populateGenerateCodeRequest(request: GenerateCodeRequest) {
        val code = appData.country
        val languageCode = appData.language
        val cityUid = appData.city
        val cityRequest = configRepository.getConfiguration()?.findCityByCode(cityUid)
        request.data = GenerateCodeRequest.InputData(code, languageCode, cityRequest)
    }

    private fun encryptPassword(password: String): String {
        return try {
            val rawAccessKey = getAeS256Iv()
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

    suspend fun getCwsMobile() = executeSuspend(
        block = {
            facadeService.getCwsUserMobile(
                facadeApi,
                authInterface.accessToken,
                appCache.newUserModel?.id ?: ""
            )
        }
    )

    suspend fun registerNotificationsPlayerId(request: RegisterNotificationsRequest) =
        executeSuspend(
            block = {
                appService.registerPlayerId(appApiUrl, authInterface.accessToken, request)
            },
        )

    suspend fun requestWebAuthnOptions(request: WebAuthnRequestOptionsRequest) = executeSuspend(
        block = {
            facadeService.getWebAuthnRequestOptions(
                facadeApi,
                authInterface.accessToken,
                request
            )
        }
    )

    suspend fun getCasMember2(): Resource {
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

    suspend fun requestSendOtp(request: SendOtpRequest): Resource {
        return if (authInterface.isEmptyToken()) {
            executeSuspend(
                block = {
                    facadeService.sendOtp(facadeApi, request)
                }
            ) as Resource
        } else {
            executeSuspend(
                block = {
                    facadeService.sendOtpForAuth(
                        facadeApi,
                        authInterface.accessToken,
                        request
                    )
                }
            ) as Resource
        }
    }

    fun fetchSelfSetChallenge(challengeId: String) = facadeService.getChallengeDetail(
        facadeApi,
        authInterface.accessToken!!,
        appCache.newUserModel?.id!!,
        challengeId
    )

    fun resetSelfSetChallenge(
        resetId: String,
        setupRequest: SetupSelfSetRequest
    ): Single<Resource> {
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
                    if (it.body()!!.data != null) {
                        appCache.setLatestSelfSetChallenge(it.body()?.data)
                    }
                    Resource.success(it.body()!!.data)
                } else {
                    buildErrorResourceWithLogout(it)
                }
            }
    }

}
