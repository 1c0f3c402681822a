/*
 * Backs the settings screen by gathering user, tracker, language and payment state from the cache,
 * configuration and delegate, exposing it as LiveData, and building an Epoxy list of setting rows
 * whose clicks become PublishSubject events for the screen to handle. Construction subscribes to
 * the cached user-overall and member streams, which refresh the LiveData and rebuild the list. It
 * also subscribes to both remote streams, whose combined status drives the spinner.
 * buildController must run before requestModelBuild, because the controller field is lateinit and
 * is only assigned there. A registered cache callback reloads UI state when user, member or
 * tracker entries are put, and callers pair registerCacheCallback with unregisterCacheCallback. A
 * language change first reloads configuration for the user's country, then updates the stored
 * language and rebuilds the list.
 */
package com.teldelor.newmove.fragment.setting

import android.content.Context
import android.graphics.Bitmap
import android.util.Patterns
import android.webkit.URLUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.airbnb.epoxy.EpoxyController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.R
import com.teldelor.move.app.model.Error
import com.teldelor.move.cache.AppCache
import com.teldelor.move.cache.CacheConfig
import com.teldelor.move.cache.ICache
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move5.SettingLogoutBindingModel_
import com.teldelor.move5.SettingSectionItemBindingModel_
import com.teldelor.move5.SettingSectionTitleBindingModel_
import com.teldelor.move5.application.ui.webcart.WebCartInfoManager
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.data_stream.AppsUserOverallDataStream
import com.teldelor.newmove.data_stream.CasMemberDataStream
import com.teldelor.newmove.data_stream.base.DataStreamStatus
import com.teldelor.newmove.external.api.facade.model.CasMember
import com.teldelor.newmove.external.api.facade.model.VipStatus
import com.teldelor.newmove.external.api.facade.model.toVipStatus
import com.teldelor.newmove.external.api.model.ResultResponseStatus
import com.teldelor.newmove.external.configuration.model.MasterConfiguration
import com.teldelor.newmove.language.LanguageViewModel
import com.teldelor.newmove.tool.MoveNotificationManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.image.UserAvatarManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.main.MainConfigurationManager
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.tool.tracker.TrackerManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.formatter.toLocalPhoneNumber
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt-injected view model for the settings page; most row visibility is decided on each model
 * build from the delegate, cache and configuration repository rather than stored here.
 */
@HiltViewModel
class SettingViewModel @Inject constructor(
    private val delegate: SettingViewModelDelegate,
    private val cache: AppCache,
    private val data: AppData,
    private val localizationManager: LocalizationManager,
    val userAvatarManager: UserAvatarManager,
    val syncingProcessManager: SyncingProcessManager,
    private val webCartInfoManager: WebCartInfoManager,
    private val moveServiceManager: MoveServiceManager,
    private val configRepo: ConfigRepository,
    private val appsUserOverallDataStream: AppsUserOverallDataStream,
    private val casMemberDataStream: CasMemberDataStream,
    private val mainConfigManager: MainConfigurationManager,
    private val moveNotificationManager: MoveNotificationManager,
    private val biometricManager: BiometricManager,
    private val trackerManager: TrackerManager,
    private val analyticsManager: AnalyticsManager

) : ViewModel() {

    // Controller
    private lateinit var controller: EpoxyController

    // Data stream
    private var lastRefreshTime: Long = 0L

    // LiveData
    val spinnerDisplayLiveData = MutableLiveData<Boolean>()
    /**
     * Nullable so a missing avatar can be shown; written both by downloadAvatarV2 through
     * loadAvatar and directly by setAvatar.
     */
    val userAvatarBitmapLiveData = MutableLiveData<Bitmap?>()
    val userEmailLiveData = MutableLiveData<String>()
    val userRegionLiveData = MutableLiveData<String>()
    /**
     * Filled by updateVipStatus; buildModels only adds the VIP banner row once this holds a
     * non-null value.
     */
    val userVipStatusLiveData = MutableLiveData<VipStatus>()
    /**
     * Holds a drawable resource id and is only written for the COMPLETED and ERROR states and for
     * the not-connected case in setTrackerStatus; other states leave the previous icon in place.
     */
    val trackerSyncStatusIcon = MutableLiveData<Int>()
    val trackerDeviceName = MutableLiveData<String>()
    val trackerSyncStatusMsg = MutableLiveData<String>()
    /**
     * Both visibility flags start false so observers get a defined value before the first
     * setTrackerStatus call.
     */
    val trackerSpinnerVisibility = MutableLiveData<Boolean>().apply { value = false }
    val trackerMobileIconVisibility = MutableLiveData<Boolean>().apply { value = false }

    // Check are there any update on notification
    private var lastNotificationEnabled: Boolean = moveNotificationManager.isNotificationEnabled()

    // PublishSubject
    val languageChangePublishSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * These subjects do not replay, so an event emitted before the screen subscribes is lost; each
     * is fired by a row click, a public emit method or a stream result.
     */
    val userAvatarClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val connectTrackerEventPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val changeTrackerEventPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val setupMoveKeyRowClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val fitnessRedeemErrorPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val fitnessRedeemIncorrectUrlPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Carries the web cart URL built in dispatchViewItemClick, emitted only after it passes URL
     * validation.
     */
    val fitnessGoToRedeemPublishSubject: PublishSubject<String> = PublishSubject.create()
    val eclaimsClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val verifyEmailClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val profileClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val policyAddressClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val changePasswordClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val changeLanguageClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val notificationClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val biometricClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val helpCenterClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val aboutClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val logoutClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val appVersionClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val showNoNetworkPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val updatePaymentClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val paymentOptionClickPublishSubject: PublishSubject<String> = PublishSubject.create()
    val userVipStatusLearnMoreClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val userVipStatusBannerClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val deleteAccountClickPublishSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Fired by the background sync switch row; this view model does not change the cached
     * backgroundSync flag itself.
     */
    val turnOnOffBackgroundSyncSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Drives the background sync switch state; a missing user model or a null flag both read as
     * off.
     */
    private fun getNewUserBackgroundSync(): Boolean {
        return cache.newUserModel?.backgroundSync ?: false
    }

    companion object

    // Data
    private val createAccountEligibleInfoVisible =
        configRepo.configuration.content?.isCreateAccountEligibleInfoVisible ?: true
    /**
     * This flag and the ones beside it are read once when the view model is built, so a later
     * configuration reload does not change them; with no configuration content the eligible-info
     * flag above defaults to true and the rest to false.
     */
    private val eligiblePolicyCustomerCreationEnabled =
        configRepo.configuration.content?.isEligiblePolicyCustomerCreationEnabled ?: false
    private val nonEligiblePolicyCustomerCreationEnabled =
        configRepo.configuration.content?.isNonEligiblePolicyCustomerCreationEnabled ?: false
    private val createAccountStaffAgentInfoVisible =
        configRepo.configuration.content?.isCreateAccountStaffAgentInfoVisible ?: false
    private val staffCreationEnabled =
        configRepo.configuration.content?.enableStaff ?: false
    private val agentCreationEnabled =
        configRepo.configuration.content?.enableAgent ?: false

    /**
     * Getter-based, so unlike the captured flags above it reflects the configuration at the moment
     * of each model build.
     */
    private val isFitnessRedeemEnable get() = configRepo.configuration?.content?.redeemEnable == true
    private val isFitnessEmptyParamRedeem get() = delegate.isEmptyParamRedeem
    /**
     * The verify email row is shown whenever the delegate reports the email as not verified.
     */
    private val isShowVerifyEmail get() = !delegate.isEmailVerified
    private val isValidMoveUser get() = delegate.isValidMoveUser

    /**
     * The payment row needs both the configuration flag and the main configuration switch; either
     * being off hides it.
     */
    private val isPaymentOptionsEnabled: Boolean
        get() {
            val paymentOptionsEnabled = configRepo.configuration?.content?.paymentOptionsEnabled == true
            val turnOnPHBaseRewardsItems = mainConfigManager.isTurnOnPHBaseRewardsItems
            return paymentOptionsEnabled && turnOnPHBaseRewardsItems
        }
    private val isEYWEligibilityStatusAvailable
        get() = cache.casMember?.member?.data
            ?.challenges?.eyw?.eligibilityStatus?.isNotEmpty() == true

    /**
     * A missing configuration hides the delete account row.
     */
    private val isAccountDeletionEnabled get() = configRepo.configuration?.content?.isAccountDeletionEnabled ?: false

    private val isActiveAccountEnabled get() = configRepo.configuration?.content?.isActiveAccountEnabled ?: false
    private val isShowSetupMoveKeyCard
        get() = isActiveAccountEnabled && !delegate.isSuspended && !delegate.isTerminated

    /**
     * The fitness row is for users who are eligible to redeem and have not yet redeemed.
     */
    private val isShowFitnessTracker get() = delegate.isRedeemEligible() && !isFitnessRedeemed

    /**
     * Looks up the cached user's city code in the delegate configuration's city list and picks
     * that city's display name keyed by the lowercased app language, for example language "EN"
     * reads the "en" entry; any missing step gives an empty string.
     */
    private val cityDisplayStr: String
        get() {
            val cityCode = cache.appsUserOverall?.userData?.data?.city?.code
            val cityDisplay = delegate.configuration.content?.cities?.find { it.code == cityCode }?.displayName

            val language: String = data.language.lowercase()
            return cityDisplay?.get(language) ?: ""
        }

    /**
     * Maps the payment option parameter to a label; "paynow" gives the pay-now label, while
     * "cheque" and any unknown value give the cheque label.
     */
    private val currentPaymentOptionTitle: String
        get() {
            return when (currentPaymentOptionParam) {
                "cheque" -> translateOrEmpty(LocalizationKey.PaymentCheque)
                "paynow" -> translateOrEmpty(LocalizationKey.PaymentPayNow)
                else -> translateOrEmpty(LocalizationKey.PaymentCheque)
            }
        }

    /**
     * Only the user-overall, member and tracker cache keys trigger a reload, and reloadContent
     * refreshes LiveData without rebuilding the Epoxy list.
     */
    private val cacheCallback = object : ICache.Callback {
        override fun onPut(key: Int, data: Any?) {
            when (key) {
                AppCache.APPS_USER_OVERALL,
                AppCache.CAS_MEMBER,
                AppCache.HEALTH_TRACKER -> reloadContent()
            }
        }
    }

    /**
     * One listener is shared by every section row; each row passes its own identity string, which
     * dispatchViewItemClick routes to the matching subject.
     */
    private val sectionItemClickListener = object : SettingSectionItemClickListener {
        override fun onItemClick(viewItemIdentity: String) {
            dispatchViewItemClick(viewItemIdentity)
        }
    }

    /**
     * Holds every stream subscription started in init so onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()

    init {
        // Each emission of the cached user-overall data refreshes the LiveData and rebuilds the
        // list; both steps run on the main thread through observeOn.
        disposables.add(
            appsUserOverallDataStream.loadCached()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        refreshUiState()
                        requestModelBuild()
                    },
                    {
                        // Failures of the cached user-overall stream are only logged and leave the
                        // current UI as it is.
                        Timber.w(it)
                    }
                )
        )

        // A successful member response refreshes the UI; a no-network code fires the no-network
        // event; any other failed code is ignored.
        disposables.add(
            casMemberDataStream.loadCached()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            refreshUiState()
                            requestModelBuild()
                        } else if (response.code() == Error.NONETWORK) {
                            showNoNetworkPublishSubject.onNext(Unit)
                        }
                    },
                    {
                        Timber.d(it)
                        // Stream errors are logged and also recorded to Crashlytics, unlike the
                        // user-overall stream, which only logs.
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                )
        )

        // watch data stream status
        disposables.add(
            Observable.combineLatest(
                appsUserOverallDataStream.loadRemote(),
                casMemberDataStream.loadRemote(),
                BiFunction { status1: DataStreamStatus, status2: DataStreamStatus -> combineDataStreamStatus(status1, status2) }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { status ->
                        spinnerDisplayLiveData.value = status == DataStreamStatus.Downloading
                    },
                    {
                        // combineLatest emits only after both remote streams have produced a
                        // status, and then on every change; on error the spinner is hidden so it
                        // does not stay visible.
                        spinnerDisplayLiveData.value = false
                    }
                )
        )
    }

    /**
     * Identity strings here must match the setViewItemIdentity values used in buildModels; an
     * unknown identity does nothing.
     */
    private fun dispatchViewItemClick(viewItemIdentity: String) {
        when (viewItemIdentity) {
            "view_item_my_profile" -> profileClickPublishSubject.onNext(Unit)
            "view_item_policy_address" -> policyAddressClickPublishSubject.onNext(Unit)
            "view_item_verify_email" -> verifyEmailClickPublishSubject.onNext(Unit)
            "view_item_update_payment" -> updatePaymentClickPublishSubject.onNext(Unit)
            "view_item_fitness_tracker" -> {
                // The checks run in order: an already redeemed user gets no action, an
                // empty-parameter redeem reports an error, and only then is the URL built.
                if (isFitnessRedeemed) return
                if (isFitnessEmptyParamRedeem) {
                    fitnessRedeemErrorPublishSubject.onNext(Unit)
                    return
                }

                // The cart URL is derived from the delegate's move key.
                val webCartURL = webCartInfoManager.buildWebCartUrl(delegate.moveKey)

                // URLUtil.isValidUrl returns false for a null or empty string, so the non-null
                // assertion below only runs on a value that passed validation.
                if (URLUtil.isValidUrl(webCartURL)) {
                    fitnessGoToRedeemPublishSubject.onNext(webCartURL!!)
                } else {
                    fitnessRedeemIncorrectUrlPublishSubject.onNext(Unit)
                }
            }
            "view_item_eclaims" -> eclaimsClickPublishSubject.onNext(Unit)
            "view_item_change_password" -> changePasswordClickPublishSubject.onNext(Unit)
            "view_item_change_language" -> changeLanguageClickPublishSubject.onNext(Unit)
            "view_item_help_center" -> helpCenterClickPublishSubject.onNext(Unit)
            "view_item_notification" -> notificationClickPublishSubject.onNext(Unit)
            "view_item_background_sync" -> turnOnOffBackgroundSyncSubject.onNext(Unit)
            "view_item_biometric" -> biometricClickPublishSubject.onNext(Unit)
            "view_item_delete_account" -> {
                // Analytics is recorded before the event so the tracking happens even if the
                // subscriber navigates away.
                analyticsManager.trackAccountDeletionProfileLine()
                deleteAccountClickPublishSubject.onNext(Unit)
            }
            "view_item_about" -> aboutClickPublishSubject.onNext(Unit)
            "view_item_app_version" -> {
                // The app version row has no action
            }
        }
    }

    /**
     * Runs in the owner's lifecycleScope, so the promote card refresh is cancelled if that owner
     * is destroyed first.
     */
    private fun resyncApiWhenLanguageChange(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            moveServiceManager.refreshPromoteCards()
            Timber.d("Promote Card Data Update: Language Changed")
        }
    }

    /**
     * Label for the change language row taken from the current supported language entry for the
     * user's country and language; a missing user model passes an empty country, and no match
     * gives an empty title.
     */
    private val changeLanguageTitle: String
        get() = delegate.masterConfiguration.getCurrentSupportedLanguage(
            cache.newUserModel?.country ?: "",
            data.language
        )?.changeLanguage ?: ""

    /**
     * Walks the supported languages for the app country using the first and third destructured
     * components and matches the code ignoring case, so "EN" matches "en"; with no match it
     * returns an empty string rather than null.
     */
    val changeLanguage: String?
        get() {
            for ((code, _, changeLanguageText) in delegate.getSupportedLanguages(data.country)) {
                if (code != null && code.equals(data.language, true)) {
                    return changeLanguageText
                }
            }
            return ""
        }

    /**
     * Shown as the selected option on the change language row; empty when no supported language
     * matches.
     */
    val currentLanguageOption: String
        get() = delegate.masterConfiguration.getCurrentSupportedLanguage(
            cache.newUserModel?.country ?: "",
            data.language
        )?.displayName ?: ""

    /**
     * Fills the region format with two arguments: the localized country name looked up by a label
     * built from the cached country, and the city display name.
     */
    private fun updateRegionLiveData() {
        userRegionLiveData.value = String.format(
            translateOrEmpty(LocalizationKey.SettingUserRegionFormat),
            localizationManager.getLocalizedByLabel("countryName${cache.newUserModel?.country}"),
            cityDisplayStr
        )
    }

    private fun updateUsernameLiveData() {
        userEmailLiveData.value = username
    }

    private val username: String
        get() {
            // Falls back to "--" when no username is cached; usernames that match the platform
            // phone pattern are reformatted as local numbers.
            val username = cache.appsUserOverall.userData?.username ?: "--"

            return if (Patterns.PHONE.matcher(username).matches()) {
                toLocalPhoneNumber(username)
            } else {
                username
            }
        }

    /**
     * When no tracker is connected, the grey not-connected state is shown whatever the status;
     * when connected, statuses not listed below leave all tracker LiveData unchanged.
     */
    private fun setTrackerStatus(status: SyncingProcessManager.STATUS) {
        if (isConnectedTracker) {
            when (status) {
                // Reading data and sending share one appearance: spinner on, mobile icon hidden,
                // sending message.
                SyncingProcessManager.STATUS.READING_DATA,
                SyncingProcessManager.STATUS.SENDING -> {
                    trackerSpinnerVisibility.value = true
                    trackerMobileIconVisibility.value = false
                    trackerDeviceName.value = delegate.currentFitDevice?.displayName
                    trackerSyncStatusMsg.value =
                        translateOrEmpty(LocalizationKey.SettingTrackerSyncSending)
                }
                SyncingProcessManager.STATUS.PROCESSING -> {
                    trackerSpinnerVisibility.value = true
                    trackerMobileIconVisibility.value = false
                    trackerDeviceName.value = delegate.currentFitDevice?.displayName
                    trackerSyncStatusMsg.value =
                        translateOrEmpty(LocalizationKey.SettingTrackerSyncProcessing)
                }
                SyncingProcessManager.STATUS.UPDATING_DATA -> {
                    trackerSpinnerVisibility.value = true
                    trackerMobileIconVisibility.value = false
                    trackerDeviceName.value = delegate.currentFitDevice?.displayName
                    trackerSyncStatusMsg.value =
                        translateOrEmpty(LocalizationKey.SettingTrackerSyncUpdating)
                }
                // Completed shows the green icon, and the message is built by the syncing manager
                // from either the synced-today key or the previously-synced key.
                SyncingProcessManager.STATUS.COMPLETED -> {
                    trackerSpinnerVisibility.value = false
                    trackerMobileIconVisibility.value = true
                    trackerSyncStatusIcon.value = R.drawable.green_circle
                    trackerDeviceName.value = delegate.currentFitDevice?.displayName
                    trackerSyncStatusMsg.value =
                        syncingProcessManager.buildLastSyncedMessage(
                            LocalizationKey.SettingTrackerSyncedToday,
                            LocalizationKey.SettingTrackerPreviouslySynced
                        )
                }
                // An error hides the spinner and shows the red hollow icon with the failed
                // message, keeping the device name visible.
                SyncingProcessManager.STATUS.ERROR -> {
                    trackerSpinnerVisibility.value = false
                    trackerMobileIconVisibility.value = true
                    trackerSyncStatusIcon.value = R.drawable.red_hollow_circle
                    trackerDeviceName.value = delegate.currentFitDevice?.displayName
                    trackerSyncStatusMsg.value =
                        translateOrEmpty(LocalizationKey.SettingTrackerSyncFailed)
                }
                else -> {}
            }
        } else {
            // The not-connected case replaces the device name with a localized not-connected
            // label.
            trackerSpinnerVisibility.value = false
            trackerMobileIconVisibility.value = true
            trackerSyncStatusIcon.value = R.drawable.grey_hollow_circle
            trackerDeviceName.value = translateOrEmpty(LocalizationKey.SettingTrackerNotConnected)
            trackerSyncStatusMsg.value =
                translateOrEmpty(LocalizationKey.SettingTrackerNotConnectedMessage)
        }
    }

    /**
     * The avatar manager posts the result into the avatar LiveData, and the work is bound to
     * viewModelScope.
     */
    fun loadAvatar() {
        userAvatarManager.downloadAvatarV2(userAvatarBitmapLiveData, viewModelScope)
    }

    /**
     * Suspends until the service manager returns the member profile; the result is passed through
     * unchanged.
     */
    suspend fun loadUserProfile() = moveServiceManager.getCasMember2()

    // Downloading while either stream is still downloading, otherwise done
    private fun combineDataStreamStatus(
        status1: DataStreamStatus,
        status2: DataStreamStatus
    ): DataStreamStatus {
        // Example: Downloading with Done gives Downloading, and only Done with Done gives Done, so
        // the spinner stays until both streams finish.
        return if (status1 == DataStreamStatus.Downloading || status2 == DataStreamStatus.Downloading) {
            DataStreamStatus.Downloading
        } else {
            DataStreamStatus.Done
        }
    }

    /**
     * All three must hold: the country configuration allows background sync (null counts as not
     * allowed), the tracker is local, and a device is connected.
     */
    private val isBackgroundSyncFeatureEnabled: Boolean
        get() {
            val backgroundSyncAllowed = cache.countryConfigData?.data?.backgroundSyncAllowed
            val localTracker = trackerManager.isLocalTracker
            val connectedDevice = trackerManager.isConnectedDevice()
            return backgroundSyncAllowed == true && localTracker && connectedDevice
        }

    /**
     * Shown only when the user's country supports more than one language; with no cached country
     * it is hidden.
     */
    private val isChangeLanguageVisible: Boolean
        get() {
            cache.newUserModel?.country?.let {
                val countryLanguages = delegate.getSupportedLanguages(it)
                return countryLanguages.size > 1
            }

            return false
        }

    /**
     * Both streams are asked to load, and the timestamp is recorded whether or not the load is
     * forced, which resets the refreshIfStale window.
     */
    fun refreshDataStreams(forceExecute: Boolean) {
        appsUserOverallDataStream.load(forceExecute)
        casMemberDataStream.load(forceExecute)
        lastRefreshTime = System.currentTimeMillis()
    }

    /**
     * A code with an underscore splits into language and country, for example "zh_TW" becomes
     * Locale("zh", "TW", ""), while "en" becomes Locale("en").
     */
    fun setLanguage(context: Context, lifecycleOwner: LifecycleOwner, code: String) {
        val locale = if (code.contains("_")) {
            Locale(code.substring(0, code.indexOf("_")), code.substring(code.indexOf("_") + 1), "")
        } else {
            Locale(code)
        }
        val res = context.resources
        val dm = res.displayMetrics
        val conf = res.configuration
        // When the resources already use this locale nothing happens, so no configuration reload
        // or list rebuild occurs.
        if (conf.locale != locale) {
            Timber.d("before change languageProcess")
            changeLanguage(lifecycleOwner, code, object : ConfigRepository.OnLoadConfigListener {
                override fun onSuccess() {
                    Timber.d("change languageProcess success")
                    languageChangePublishSubject.onNext(code)
                    requestModelBuild()
                }

                override fun onError() {
                }
            })
            // The new locale is applied to the resources right after the configuration load
            // starts, before its success or error callback runs.
            conf.locale = locale
            res.updateConfiguration(conf, dm)
        }
    }

    /**
     * With no cached user model or country nothing is loaded and the listener is never called.
     */
    private fun changeLanguage(
        lifecycleOwner: LifecycleOwner,
        code: String,
        listener: ConfigRepository.OnLoadConfigListener?
    ) {
        val user = cache.newUserModel
        val country = user?.country
        country?.let {
            configRepo.loadConfig(
                lifecycleOwner,
                it,
                code,
                object : ConfigRepository.OnLoadConfigListener {
                    override fun onSuccess() {
                        // Each emission of the language update LiveData triggers a promote card
                        // refresh through the owner's lifecycle.
                        val languageLiveData = moveServiceManager.updateLanguage(code)
                        languageLiveData.observe(lifecycleOwner) {
                            Timber.d("ChangeLanguage success")
                            resyncApiWhenLanguageChange(lifecycleOwner)
                        }
                        // The user model and app data take the new code before the outer listener
                        // runs, so the rebuild it triggers already reads the new language.
                        user?.language = code
                        data.setLanguage(code)
                        listener?.onSuccess()
                    }

                    override fun onError() {
                        listener?.onError()
                    }
                }
            )
        }
    }

    /**
     * Refreshes without forcing when the time since the last refresh exceeds the delegate's limit;
     * for example with a 60000 ms limit, a refresh at 10000 ms followed by this call at 80000 ms
     * reloads, since 70000 is more than 60000.
     */
    fun refreshIfStale() {
        if (System.currentTimeMillis() - lastRefreshTime > delegate.onPageAppearRefreshLimitMs) {
            refreshDataStreams(false)
        }
    }

    /**
     * The list is rebuilt only when the system notification setting differs from the last seen
     * value or the caller forces it, and only once the controller exists; analytics for
     * notifications and biometrics is sent on every call.
     */
    fun refreshNotificationState(isForceChange: Boolean = false) {
        val isNotificationStateChanged = moveNotificationManager.isNotificationEnabled()
        if (isNotificationStateChanged != lastNotificationEnabled || isForceChange) {
            // In case of re-trigger the request model build
            lastNotificationEnabled = isNotificationStateChanged

            if (this::controller.isInitialized) {
                controller.requestModelBuild()
            }
        }
        // Tracks the current notification state, not whether it changed.
        if (isNotificationStateChanged) {
            analyticsManager.trackNotificationsOn()
        } else {
            analyticsManager.trackNotificationsOff()
        }
        if (biometricManager.isBiometricEnabled()) {
            analyticsManager.trackBiometricsOn()
        } else {
            analyticsManager.trackBiometricsOff()
        }
    }

    /**
     * Clears the redeem-click flag that markClickLinkRedeem reads; enableForceRefresh sets it
     * again.
     */
    fun disableForceRefresh() {
        cache.setIsClickRedeem(false)
    }

    /**
     * Assigns the lateinit controller; buildModels runs again on each requestModelBuild and reads
     * the current cache, configuration and delegate state at that moment.
     */
    fun buildController(context: Context, lifecycleOwner: LifecycleOwner, languageViewModel: LanguageViewModel): EpoxyController {
        controller = object : EpoxyController() {
            override fun buildModels() {
                ProfileHeaderModel_()
                    .id("view_header")
                    .addTo(this)

                // The profile info and tracker info models receive this view model and the
                // lifecycle owner so they can observe the LiveData fields above.
                SettingUserProfileInfoModel_(this@SettingViewModel, lifecycleOwner)
                    .id("view_item_user_profile_info")
                    .addTo(this)

                // VIP Status Banner
                if (null != userVipStatusLiveData.value && cache.casMember?.isValidMoveUser == true) {
                    // The banner needs both a VIP status value and a cached member marked as a
                    // valid user.
                    SettingVipStatusModel_(this@SettingViewModel)
                        .withId("view_item_user_vip_banner")
                        .addTo(this)
                }

                SettingUserTrackerInfoModel_(this@SettingViewModel, lifecycleOwner)
                    .withId("view_item_user_tracker_info")
                    .addTo(this)

                // group My Profile & Policy Address
                val isShowMyDetail =
                    (cache.casMember?.isValidMoveUser == true &&
                        configRepo.configuration.content?.profileMyDetailPolicyVisible == true) ||
                        (cache.casMember?.isValidMoveUser != true &&
                            configRepo.configuration.content?.profileMyDetailNonPolicyVisible == true)
                // A valid member uses the policy visibility flag and any other member uses the
                // non-policy flag; a missing member counts as not valid.
                if (isShowMyDetail) {
                    SettingSectionTitleBindingModel_()
                        .setTitle(translateOrEmpty(LocalizationKey.ProfileMyDetails))
                        .setIdKey("view_item_section_title_MyDetail")
                        .setIsShowInViewBottomDivider(true)
                        .addTo(this)

                    SettingSectionItemBindingModel_()
                        .setViewItemIdentity("view_item_my_profile")
                        .setItemClickListener(sectionItemClickListener)
                        .setIconResId(R.drawable.ic_user)
                        .setSectionTitle(translateOrEmpty(LocalizationKey.ProfileMyProfile))
                        .setSectionDesc(null)
                        .setSectionSelectedOption(null)
                        .setIsShowNavArrow(true)
                        .setIsShowInViewBottomDivider(true)
                        .setIdKey("view_item_my_profile")
                        .addTo(this)

                    SettingSectionItemBindingModel_()
                        .setViewItemIdentity("view_item_policy_address")
                        .setItemClickListener(sectionItemClickListener)
                        .setIconResId(R.drawable.ic_email)
                        .setSectionTitle(translateOrEmpty(LocalizationKey.ProfilePolicyAddress))
                        .setSectionDesc(null)
                        .setSectionSelectedOption(null)
                        .setIsShowNavArrow(true)
                        .setIsShowInViewBottomDivider(true)
                        .setIdKey("view_item_policy_address")
                        .addTo(this)
                }

                // group MoversExclusive
                val isShowEclaims = (
                    isValidMoveUser && configRepo.configuration.content?.isEClaimsVisible == true
                    )
                // Since && binds tighter than ||, the section title shows when a valid user has
                // the fitness row or when eClaims is shown.
                if (isValidMoveUser && isShowFitnessTracker || isShowEclaims) {
                    // The extra 32 dp top space only separates this title from the My Details
                    // group when that group is present.
                    SettingSectionTitleBindingModel_()
                        .setSpaceHeightTop(if (isShowMyDetail) context.resources.getDimensionPixelSize(R.dimen.dimen_32_dp) else 0)
                        .setTitle(translateOrEmpty(LocalizationKey.SettingMoversExclusive))
                        .setIdKey("view_item_section_title_ValidUser")
                        .setIsShowInViewBottomDivider(true)
                        .addTo(this)
                }
                if (isValidMoveUser && isShowFitnessTracker) {
                    SettingSectionItemBindingModel_()
                        .setViewItemIdentity("view_item_fitness_tracker")
                        .setItemClickListener(sectionItemClickListener)
                        .setIconResId(R.drawable.ic_gift)
                        .setSectionTitle(translateOrEmpty(LocalizationKey.SettingFitnessTracker))
                        .setSectionDesc(translateOrEmpty(LocalizationKey.SettingFitnessTrackerDesc))
                        .setSectionSelectedOption(null)
                        .setIsShowNavArrow(true)
                        .setIsShowInViewBottomDivider(true)
                        .setIdKey("view_item_fitness_tracker")
                        .addTo(this)
                }
                if (isShowEclaims) {
                    SettingSectionItemBindingModel_()
                        .setViewItemIdentity("view_item_eclaims")
                        .setItemClickListener(sectionItemClickListener)
                        .setIconResId(R.drawable.ic_claim)
                        .setSectionTitle(translateOrEmpty(LocalizationKey.SettingEClaims))
                        .setSectionDesc(translateOrEmpty(LocalizationKey.SettingEClaimsDesc))
                        .setSectionSelectedOption(null)
                        .setIsShowNavArrow(true)
                        .setIsShowInViewBottomDivider(true)
                        .setIdKey("view_item_eclaims")
                        .addTo(this)
                }

                // group Account
                SettingSectionTitleBindingModel_()
                    .setSpaceHeightTop(if (isValidMoveUser && isShowFitnessTracker) { context.resources.getDimensionPixelSize(R.dimen.dimen_48_dp) } else { context.resources.getDimensionPixelSize(R.dimen.dimen_32_dp) })
                    .setTitle(translateOrEmpty(LocalizationKey.AccountLabel))
                    .setIdKey("view_item_section_title_Account")
                    .setIsShowInViewBottomDivider(true)
                    .addTo(this)

                // The Account title above gets 48 dp top space when the fitness row is shown and
                // 32 dp otherwise.
                if (isShowVerifyEmail) {
                    SettingSectionItemBindingModel_()
                        .setViewItemIdentity("view_item_verify_email")
                        .setItemClickListener(sectionItemClickListener)
                        .setIconResId(R.drawable.ic_circle_checkmark)
                        .setSectionTitle(translateOrEmpty(LocalizationKey.ForgotPasswordVerifyEmailTitle))
                        .setSectionDesc(null)
                        .setSectionSelectedOption(null)
                        .setIsShowNavArrow(true)
                        .setIsShowInViewBottomDivider(true)
                        .setIdKey("view_item_verify_email")
                        .addTo(this)
                }

                SettingSectionItemBindingModel_()
                    .setViewItemIdentity("view_item_change_password")
                    .setItemClickListener(sectionItemClickListener)
                    .setIconResId(R.drawable.ic_lock)
                    .setSectionTitle(translateOrEmpty(LocalizationKey.ChangePassword))
                    .setSectionDesc(null)
                    .setSectionSelectedOption(null)
                    .setIsShowNavArrow(true)
                    .setIsShowInViewBottomDivider(true)
                    .setIdKey("view_item_change_password")
                    .addTo(this)

                // The row title and selected option both come from the current supported language
                // entry for the user's country.
                if (isChangeLanguageVisible) {
                    SettingSectionItemBindingModel_()
                        .setViewItemIdentity("view_item_change_language")
                        .setItemClickListener(sectionItemClickListener)
                        .setIconResId(R.drawable.ic_globe)
                        .setSectionTitle(changeLanguageTitle)
                        .setSectionDesc(null)
                        .setSectionSelectedOption(currentLanguageOption)
                        .setIsShowNavArrow(true)
                        .setIsShowInViewBottomDivider(true)
                        .setIdKey("view_item_change_language")
                        .addTo(this)
                }

                // Payment options need the feature enabled and a user who is either valid or
                // suspended or terminated.
                if (isPaymentOptionsEnabled && (isValidMoveUser || (delegate.isSuspended || delegate.isTerminated))) {
                    SettingSectionItemBindingModel_()
                        .setViewItemIdentity("view_item_update_payment")
                        .setItemClickListener(sectionItemClickListener)
                        .setIconResId(R.drawable.ic_pay_order)
                        .setSectionTitle(translateOrEmpty(LocalizationKey.SettingsPaymentOptions))
                        .setSectionDesc(null)
                        .setSectionSelectedOption(currentPaymentOptionTitle)
                        .setIsShowNavArrow(true)
                        .setIsShowInViewBottomDivider(true)
                        .setIdKey("view_item_update_payment")
                        .addTo(this)
                }

                // The switch reads the live notification setting at build time, so
                // refreshNotificationState's rebuild is what updates it after a change in system
                // settings.
                SettingSectionItemBindingModel_()
                    .setViewItemIdentity("view_item_notification")
                    .setItemClickListener(sectionItemClickListener)
                    .setIconResId(R.drawable.ic_notification)
                    .setSectionTitle(translateOrEmpty(LocalizationKey.ProfileNotification))
                    .setSectionDesc(null)
                    .setSectionSelectedOption(null)
                    .setIsShowSwitch(true)
                    .setIsSwitchChecked(moveNotificationManager.isNotificationEnabled())
                    .setIsShowInViewBottomDivider(true)
                    .setIdKey("view_item_notification")
                    .addTo(this)

                // The switch reflects the cached user model's background sync flag.
                if (isBackgroundSyncFeatureEnabled) {
                    SettingSectionItemBindingModel_()
                        .setViewItemIdentity("view_item_background_sync")
                        .setItemClickListener(sectionItemClickListener)
                        .setIconResId(R.drawable.ic_background_sync)
                        .setSectionTitle(translateOrEmpty(LocalizationKey.ProfileBackgroundSync))
                        .setSectionDesc(null)
                        .setSectionSelectedOption(null)
                        .setIsShowSwitch(true)
                        .setIsSwitchChecked(getNewUserBackgroundSync())
                        .setIsShowInViewBottomDivider(true)
                        .setIdKey("view_item_background_sync")
                        .addTo(this)
                }

                // A missing configuration shows the biometric row whenever the device supports
                // biometrics; icon, text and switch state all come from the biometric manager.
                if (biometricManager.isBiometricAvailable() && (configRepo.configuration.content?.isBiometricSwitchProfilePageVisible ?: true)) {
                    SettingSectionItemBindingModel_()
                        .setViewItemIdentity("view_item_biometric")
                        .setItemClickListener(sectionItemClickListener)
                        .setIconResId(biometricManager.getBiometricIcon())
                        .setSectionTitle(biometricManager.getBiometricText())
                        .setSectionDesc(null)
                        .setSectionSelectedOption(null)
                        .setIsShowSwitch(true)
                        .setIsSwitchChecked(biometricManager.isBiometricEnabled())
                        .setIsShowInViewBottomDivider(true)
                        .setIdKey("view_item_biometric")
                        .addTo(this)
                }

                // The deletion row uses a fallback title when no translation exists and has no
                // bottom divider.
                if (isAccountDeletionEnabled) {
                    SettingSectionItemBindingModel_()
                        .setIdKey("view_item_delete_account")
                        .setViewItemIdentity("view_item_delete_account")
                        .setSectionTitle(translateOrEmpty(LocalizationKey.AccountDeletionLabel, "Delete account"))
                        .setIconResId(R.drawable.ic_delete_account)
                        .setItemClickListener(sectionItemClickListener)
                        .setSectionDesc(null)
                        .setSectionSelectedOption(null)
                        .setIsShowNavArrow(true)
                        .setIsShowInViewBottomDivider(false)
                        .addTo(this)
                }

                // Support
                SettingSectionTitleBindingModel_()
                    .setSpaceHeightTop(context.resources.getDimensionPixelSize(R.dimen.dimen_48_dp))
                    .setTitle(translateOrEmpty(LocalizationKey.SettingSupport))
                    .setIdKey("view_item_section_title_Support")
                    .setIsShowInViewBottomDivider(true)
                    .addTo(this)

                // Help center and about rows are always shown and only navigate through their
                // click events.
                SettingSectionItemBindingModel_()
                    .setViewItemIdentity("view_item_help_center")
                    .setItemClickListener(sectionItemClickListener)
                    .setIconResId(R.drawable.ic_faq)
                    .setSectionTitle(translateOrEmpty(LocalizationKey.HelpCenterLabel))
                    .setSectionDesc(null)
                    .setSectionSelectedOption(null)
                    .setIsShowNavArrow(true)
                    .setIsShowInViewBottomDivider(true)
                    .setIdKey("view_item_help_center")
                    .addTo(this)

                SettingSectionItemBindingModel_()
                    .setViewItemIdentity("view_item_about")
                    .setItemClickListener(sectionItemClickListener)
                    .setIconResId(R.drawable.ic_about)
                    .setSectionTitle(translateOrEmpty(LocalizationKey.AboutLabel))
                    .setSectionDesc(null)
                    .setSectionSelectedOption(null)
                    .setIsShowNavArrow(true)
                    .setIsShowInViewBottomDivider(true)
                    .setIdKey("view_item_about")
                    .addTo(this)

                // The version row shows a fixed string with no navigation arrow, and its click
                // branch in dispatchViewItemClick does nothing.
                SettingSectionItemBindingModel_()
                    .setViewItemIdentity("view_item_app_version")
                    .setItemClickListener(sectionItemClickListener)
                    .setIconResId(R.drawable.ic_mobile)
                    .setSectionTitle(translateOrEmpty(LocalizationKey.AppVersionLabel))
                    .setSectionDesc(null)
                    .setSectionSelectedOption("9.4.7")
                    .setIsShowNavArrow(false)
                    .setIsShowInViewBottomDivider(true)
                    .setIdKey("view_item_app_version")
                    .addTo(this)

                // logout
                SettingLogoutBindingModel_()
                    .setViewModel(this@SettingViewModel)
                    .setId("${data.language}_view_item_logout")
                    .addTo(this)
            }
        }
        // The logout row's id embeds the current language, so after a language change Epoxy sees a
        // new id and binds it as a new model.
        return controller
    }

    /**
     * Sets the redeem-click flag read back by markClickLinkRedeem.
     */
    fun enableForceRefresh() {
        cache.setIsClickRedeem(true)
    }

    fun emitLogoutClick() {
        logoutClickPublishSubject.onNext(Unit)
    }

    /**
     * Without a connected tracker the click asks to connect one; otherwise it asks to change the
     * current one.
     */
    fun emitTrackerClick() {
        if (!isConnectedTracker) {
            connectTrackerEventPublishSubject.onNext(Unit)
        } else {
            changeTrackerEventPublishSubject.onNext(Unit)
        }
    }

    /**
     * Called when the syncing process reports a new status, which is applied to the tracker
     * LiveData.
     */
    fun onTrackerStatusChanged(status: SyncingProcessManager.STATUS) {
        setTrackerStatus(status)
    }

    /**
     * Returns an empty list when no country is cached, otherwise the delegate's supported
     * languages for that country.
     */
    val languages: List<MasterConfiguration.Content.RegionControlByVersion.Region.SupportedLanguage>
        get() {
            val country = cache.newUserModel?.country ?: return mutableListOf()
            return delegate.getSupportedLanguages(country)
        }

    /**
     * This and the following account-creation accessors expose the flags captured at construction,
     * so they do not follow later configuration reloads.
     */
    val isAgentCreationEnabled: Boolean
        get() = agentCreationEnabled

    /**
     * Read from the delegate on each access, so tracker rows and clicks use the current connection
     * state.
     */
    val isConnectedTracker: Boolean
        get() = delegate.isConnectedDevice

    val isStaffCreationEnabled: Boolean
        get() = staffCreationEnabled

    val isCreateAccountEligibleInfoVisible: Boolean
        get() = createAccountEligibleInfoVisible

    val isEligiblePolicyCustomerCreationEnabled: Boolean
        get() = eligiblePolicyCustomerCreationEnabled

    val isNonEligiblePolicyCustomerCreationEnabled: Boolean
        get() = nonEligiblePolicyCustomerCreationEnabled

    val isCreateAccountStaffAgentInfoVisible: Boolean
        get() = createAccountStaffAgentInfoVisible

    /**
     * Depends only on redeem eligibility, so the dialog button can show even for a user who has
     * already redeemed.
     */
    val isShowFitnessRedeemButtonInDialog: Boolean
        get() = delegate.isRedeemEligible()

    val isFitnessRedeemed: Boolean
        get() = delegate.isRedeemed

    fun emitUserAvatarClick() {
        userAvatarClickPublishSubject.onNext(Unit)
    }

    fun emitUserVipBannerClick() {
        userVipStatusBannerClickPublishSubject.onNext(Unit)
    }

    /**
     * Sends whatever VIP value is current, which is null until updateVipStatus has run.
     */
    fun sendVipStatusAnalytics() {
        analyticsManager.trackVipCardStatus(userVipStatusLiveData.value)
    }

    fun emitVipLearnMoreClick() {
        userVipStatusLearnMoreClickPublishSubject.onNext(Unit)
    }

    /**
     * Refreshes LiveData only; rebuilding the list needs a separate requestModelBuild.
     */
    fun reloadContent() {
        refreshUiState()
    }

    /**
     * Pairs with registerCacheCallback; until this runs, cache puts keep calling reloadContent on
     * this instance.
     */
    fun unregisterCacheCallback() {
        CacheConfig.unregister(cacheCallback)
    }

    /**
     * Requires buildController to have been called first, because the controller is a lateinit
     * field.
     */
    fun requestModelBuild() {
        controller.requestModelBuild()
    }

    /**
     * Passes the possibly null VIP level from the cached user state to toVipStatus and publishes
     * the result.
     */
    fun updateVipStatus() {
        val vipLevel = cache.appsUserOverall?.userState?.levelVip

        userVipStatusLiveData.value = vipLevel.toVipStatus()
    }

    /**
     * Runs the sync on the IO dispatcher and forces a reload of both streams only when the result
     * equals the success value, ignoring case; a null or empty result leaves the data as it is.
     */
    fun triggerSyncWithMcf() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = moveServiceManager.syncMfc()
            val result = response?.data?.result

            if (!result.isNullOrEmpty() && result.equals(ResultResponseStatus.SUCCESS.apiValue, true)) {
                refreshDataStreams(true)
            }
        }
    }

    /**
     * Reads the redeem-click flag set by enableForceRefresh and cleared by disableForceRefresh.
     */
    val markClickLinkRedeem: Boolean
        get() = cache.isClickRedeem

    /**
     * Registers the cache callback so user-overall, member and tracker puts trigger reloadContent.
     */
    fun registerCacheCallback() {
        CacheConfig.register(cacheCallback)
    }

    /**
     * A null member leaves the cached member unchanged.
     */
    fun updateCasMember(casMember: CasMember?) {
        casMember?.let { cache.setCasMember(casMember) }
    }

    fun getTitle(): String? {
        return translateOrEmpty(LocalizationKey.SettingsLabel)
    }

    /**
     * Defaults to "cheque" when the cached member has no payment option.
     */
    val currentPaymentOptionParam: String
        get() = cache.casMember?.member?.payment?.paymentOption ?: "cheque"

    /**
     * Sends the key to the payment option update and returns the manager's LiveData for the caller
     * to observe.
     */
    fun fetchApiKey(apiKey: String): LiveData<*> {
        return moveServiceManager.updatePaymentOption(apiKey)
    }

    /**
     * Updates username, region, VIP status and tracker state in that order from the cache; it does
     * not rebuild the Epoxy list.
     */
    fun refreshUiState() {
        updateUsernameLiveData()
        updateRegionLiveData()
        updateVipStatus()
        setTrackerStatus(syncingProcessManager.status)
    }

    /**
     * Publishes the bitmap, which may be null, and hands the same value to the avatar manager's
     * cache.
     */
    fun setAvatar(avatar: Bitmap?) {
        userAvatarBitmapLiveData.value = avatar
        userAvatarManager.cacheAvatar(avatar)
    }

    /**
     * The upload is tied to viewModelScope, so it is cancelled when this view model is cleared.
     */
    fun uploadAvatar(avatar: Bitmap) {
        userAvatarManager.uploadAvatarV2(avatar, viewModelScope)
    }

    /**
     * Disposing here stops the cached and remote stream subscriptions started in init.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
