package com.teldelor.move.services.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import com.teldelor.move.app.model.Status
import com.teldelor.move.auth.AuthInterface
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.tracker.Tracker
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.external.api.app.AppService
import com.teldelor.newmove.external.api.app.model.LoginWithOtpRequest
import com.teldelor.newmove.external.api.app.model.WebAuthnBindRequest
import com.teldelor.newmove.external.api.app.model.WebAuthnCreationOptionsRequest
import com.teldelor.newmove.external.api.app.model.WebAuthnLoginRequest
import com.teldelor.newmove.external.api.doc.DocService
import com.teldelor.newmove.external.api.facade.FacadeService
import com.teldelor.newmove.external.api.facade.model.CasMember
import com.teldelor.newmove.external.api.facade.model.TeldelorMember
import com.teldelor.newmove.external.api.facade.model.QueueResponse
import com.teldelor.newmove.external.api.facade.model.UpdatePaymentOptionRequest
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.rx.addDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.coroutineScope

/**
 * Serves facade calls to the UI in two ways: Rx calls hand back a LiveData that is filled in
 * later, and suspend calls go through safeApiCall.
 */
class MoveServiceManager(
    private val networkUtils: NetworkUtils,
    private val unauthorizedEventManager: UnauthorizedEventManager,
    private val lifeGuardManager: LifeGuardManager,
    private val facadeService: FacadeService,
    private val appService: AppService,
    private val authInterface: AuthInterface,
    private val appCache: AppCache,
    private val appData: AppData,
    private val configRepository: ConfigRepository,
    private val syncingProcessManager: SyncingProcessManager,
    private val selfChallengeLogic: SelfChallengeLogic
) {

    private lateinit var docService: DocService

    /**
     * Every Rx subscription made here is added to this container so they can be disposed of
     * together.
     */
    private val disposables = CompositeDisposable()

    fun updatePaymentOption(paymentOption: String): LiveData<Resource<TeldelorMember>> {
        val data = MediatorLiveData<Resource<TeldelorMember>>()

        // A missing user id is sent as an empty string rather than skipping the call.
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

                        // Only an already cached CasMember is rebuilt. Its participations,
                        // programs and moveKey are kept and its user is replaced with the updated
                        // member.
                        if (appCache.casMember != null) {
                            appCache.casMember = CasMember(
                                participations = appCache.casMember.participations,
                                programs = appCache.casMember.programs,
                                moveKey = appCache.casMember.moveKey,
                                user = members
                            )
                        }

                        // LiveData setValue must run on the main thread, which is why results are
                        // observed on AndroidSchedulers.mainThread().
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

    suspend fun cwsLoginWithOtp(request: LoginWithOtpRequest) = safeApiCall({
        facadeService.loginCwsWithOtp(
            facadeApi,
            authInterface.accessToken,
            request
        )
    })

    /**
     * A missing country or language is sent as an empty string.
     */
    suspend fun hospitalInformation() = safeApiCall({
        facadeService.getHospitalInformation(
            apiKey = facadeApi,
            accessToken = authInterface.accessToken,
            country = appCache.newUserModel?.country ?: "",
            langKey = appData.language ?: ""
            )
    })

    suspend fun cwsWebAuthnBind(request: WebAuthnBindRequest) = safeApiCall({
        facadeService.bindCwsWebAuthnCredential(
            facadeApi,
            authInterface.accessToken,
            request
        )
    })

    // Waits for every main page download and stops at the first one that failed
    suspend fun initMainPage(): Resource<String> = coroutineScope {
        // Results are checked in list order, so a later download's error is reported only if every
        // earlier one succeeded. An empty list counts as success.
        for (deferred in startMainPageDownloads()) {
            val resource = deferred.await()
            if (resource.status == Status.ERROR) {
                return@coroutineScope Resource.error(null, resource.error)
            }
        }
        return@coroutineScope Resource.success("Download Success")
    }

    suspend fun cwsWebAuthnCreationOptions(request: WebAuthnCreationOptionsRequest) = safeApiCall({
        facadeService.getCwsWebAuthnCreationOptions(
            facadeApi,
            authInterface.accessToken,
            request
        )
    })

    /**
     * Sync status starts at SENDING. Samsung Health and Google Fit end at COMPLETED or ERROR,
     * other trackers move to PROCESSING, and having no tracker gives ERROR.
     */
    fun upload(): LiveData<Resource<QueueResponse>> {
        val data = MediatorLiveData<Resource<QueueResponse>>()

        try {
            syncingProcessManager.setStatus(SyncingProcessManager.STATUS.SENDING)

            if (appCache.healthTracker != null) {
                // If the tracker data or its device name is null, the !! throws and the catch
                // below turns it into an error resource with ERROR status.
                val tracker = appCache.healthTracker.data!!
                val deviceName = tracker.deviceName

                // handle health data for tracker == samsung or google
                if (Tracker.Device.SamsungHealth.device().equals(deviceName!!, true) ||
                    Tracker.Device.GoogleFit.device().equals(deviceName, true)
                ) {
                    val hds = appCache.healthData

                    // An empty or null list gives an error resource, but the sync status still
                    // ends at COMPLETED rather than ERROR.
                    if (hds.healthDataList.isNullOrEmpty()) {
                        data.value = Resource.error(null, "empty health data")
                        syncingProcessManager.setStatus(SyncingProcessManager.STATUS.COMPLETED)
                    } else {
                        disposables.addDisposable(
                            facadeService
                                .queueHealthSummaryAsync(
                                    facadeApi,
                                    authInterface.accessToken,
                                    hds.healthDataList!!
                                )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ response ->
                                    if (response.isSuccessful) {
                                        data.value = Resource.success(response.body())
                                        syncingProcessManager.setStatus(SyncingProcessManager.STATUS.COMPLETED)
                                    } else {
                                        data.setValue(errorResourceFromResponse(response))
                                        syncingProcessManager.setStatus(SyncingProcessManager.STATUS.ERROR)
                                    }
                                }, { t ->
                                    data.setValue(Resource.error(null, t.message))
                                    syncingProcessManager.setStatus(SyncingProcessManager.STATUS.ERROR)
                                })
                        )

                        // Returns the same LiveData as the end of the method. It is filled in when
                        // the upload responds.
                        return data
                    }
                } else {
                    // handle health data for other tracker
                    syncingProcessManager.setStatus(SyncingProcessManager.STATUS.PROCESSING)

                    val sync = getTrackerSync()
                    // Every emission of the tracker sync is passed through. Only an error changes
                    // the sync status here, to ERROR.
                    data.addSource(sync) { resource ->
                        data.value = resource
                        if (resource.status == Status.ERROR) {
                            syncingProcessManager.setStatus(SyncingProcessManager.STATUS.ERROR)
                        }
                    }
                }
            } else {
                val message = "no device"
                data.value = Resource.error(null, message)
                syncingProcessManager.setStatus(SyncingProcessManager.STATUS.ERROR)
            }
        } catch (e: Exception) {
            val message = e.message
            data.value = Resource.error(null, message)
            syncingProcessManager.setStatus(SyncingProcessManager.STATUS.ERROR)
        }

        return data
    }

    suspend fun cwsWebAuthnLogin(request: WebAuthnLoginRequest) = safeApiCall({
        facadeService.loginCwsWithWebAuthn(
            facadeApi,
            authInterface.accessToken,
            request
        )
    })
}
