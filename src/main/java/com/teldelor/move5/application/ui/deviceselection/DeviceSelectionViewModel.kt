/*
 * Backs the tracker selection screen: it lists the configured trackers, shows a status header for
 * the connected one, and turns user choices into bind or unbind requests. Bind and unbind run by
 * posting a TrackerTransaction into an input LiveData, which switchMap turns into a service call
 * that the screen observes. The list is drawn by an Epoxy controller built from displayItems, so
 * createController must run before updateDisplayItems or onWearablesLoaded. App cache changes on
 * three keys refresh the header once registerCacheCallback has been called, and
 * unregisterCacheCallback must pair with it. Clicks go out either through the inherited navigator
 * or through the two PublishSubjects.
 */
package com.teldelor.move5.application.ui.deviceselection

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move.R
import com.teldelor.move.app.model.Resource
import com.teldelor.move.cache.AppCache
import com.teldelor.move.cache.CacheConfig
import com.teldelor.move.cache.ICache
import com.teldelor.move.exception.AppRuntimeException
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move.tracker.Tracker
import com.teldelor.move.tracker.Tracker.Device
import com.teldelor.move.tracker.TrackerFactory
import com.teldelor.move5.ChangeTrackerDisconnectItemBindingModel_
import com.teldelor.move5.ChangeTrackerItemBindingModel_
import com.teldelor.move5.ChangeTrackerMainStatusBindingModel_
import com.teldelor.move5.SettingSectionTitleBindingModel_
import com.teldelor.move5.application.MoveApplication
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import com.teldelor.newmove.external.api.facade.model.HealthTracker
import com.teldelor.newmove.external.api.facade.model.TrackerTransaction
import com.teldelor.newmove.fragment.model.FitDevice
import com.teldelor.newmove.fragment.model.TrackerStatusItem
import com.teldelor.newmove.fragment.model.Wearable
import com.teldelor.newmove.tool.admin.AdminManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.tool.tracker.TrackerManager
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class DeviceSelectionViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,
    moveServiceManager: MoveServiceManager,
    cache: AppCache,
    trackerManager: TrackerManager,
    adminManager: AdminManager,
    policyTimeManager: PolicyTimeManager,
    syncingProcessManager: SyncingProcessManager,
    viewModelClassHolder: ViewModelClassHolder
) : DeviceSelectionBaseViewModel<DeviceSelectionNavigator>(trackerManager, viewModelClassHolder) {
    /**
     * Set in init from the constructor parameter of the same name, because the constructor
     * parameters are not declared as properties.
     */
    private val cache: AppCache
    private val adminManager: AdminManager
    private val policyTimeManager: PolicyTimeManager
    private val syncingProcessManager: SyncingProcessManager

    /**
     * Written by navigateToTracker for local trackers and read by connectedTracker and
     * requestTrackerConfirmation, so a local tracker must go through navigateToTracker before
     * either of those is used.
     */
    var selectedTrackerType: String? = null
    var selectedTrackerId: String? = null
    /**
     * Holds the last tracker built by connectedTracker; it is not cleared when connectedTracker
     * later returns null.
     */
    private var tracker: Tracker? = null
    /**
     * Set together with fitDevice by requestUnbindTracker, so the screen can tell after an unbind
     * whether to continue to another device.
     */
    var isSwitchingTracker: Boolean = false
        private set
    var fitDevice: FitDevice? = null
        private set
    var wearableList: ArrayList<Wearable> = ArrayList()

    /**
     * Each new transaction set here makes bindTracker start a new service call; switchMap drops
     * the source returned for the previous input.
     */
    private val bindTrackerInput = MutableLiveData<TrackerTransaction?>()
    private val unbindTrackerInput = MutableLiveData<TrackerTransaction?>()
    /**
     * The input is unwrapped with !!, so posting null into bindTrackerInput throws instead of
     * clearing the result.
     */
    val bindTracker: LiveData<Resource<HealthTracker>>? = bindTrackerInput.switchMap { input ->
        moveServiceManager.bindTracker(
            input!!
        )
    }
    val unBindTracker: LiveData<Resource<String>>? = unbindTrackerInput.switchMap { input ->
        moveServiceManager.unbindTracker(
            input!!
        )
    }

    /**
     * Cache writes to any key other than these three are ignored; the cached value itself is not
     * used, the header is just rebuilt from current state.
     */
    private val cacheCallback: ICache.Callback = ICache.Callback{ cacheKey: Int, _: Any? ->
        if (cacheKey == AppCache.APPS_USER_OVERALL
            || cacheKey == AppCache.CAS_MEMBER
            || cacheKey == AppCache.HEALTH_TRACKER
        ) {
            refresh()
        }
    }
    private var chosenDeviceName = ""
    /**
     * lateinit, so any requestModelBuild before createController throws
     * UninitializedPropertyAccessException; only rebuildController checks for this.
     */
    private lateinit var controller: EpoxyController
    /**
     * Mixed list of TrackerStatusItem and FitDevice entries; buildModels draws other types as
     * nothing.
     */
    private val displayItems = arrayListOf<Any>()

    // Texts of the tracker status header
    val trackerDeviceName: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * With trackerDeviceName, fed to the status header that the Epoxy status row binds through
     * this view model.
     */
    val trackerSyncStatusMsg: MutableLiveData<String> = MutableLiveData<String>()

    val trackerInstallRequestObservable: PublishSubject<String> = PublishSubject.create()
    val trackerItemClickedObservable: PublishSubject<FitDevice> = PublishSubject.create()

    /**
     * When connected, the localized status template is filled with the current device's display
     * name and the message comes from the syncing manager's last-sync text; otherwise both show
     * the fixed not-connected strings.
     */
    private fun updateSyncStatus() {
        val trackerConnected = isConnectedDevice()
        if (trackerConnected) {
            trackerDeviceName.value = String.format(
                translateOrEmpty(LocalizationKey.SettingChangeTrackerStatus),
                currentFitDevice?.displayName
            )
            trackerSyncStatusMsg.value = syncingProcessManager.buildLastSyncedMessage(
                LocalizationKey.SettingTrackerSyncedToday,
                LocalizationKey.SettingTrackerPreviouslySynced
            )
        } else {
            trackerDeviceName.value = translateOrEmpty(LocalizationKey.SettingTrackerNotConnected)
            trackerSyncStatusMsg.value = translateOrEmpty(LocalizationKey.SettingTrackerNotConnectedMessage)
        }
    }

    private fun refreshStatus() {
        updateSyncStatus()
    }

    val title: String?
        get() = getLocalizedString(LocalizationKey.DeviceSelectionTitle)

    val confirmCTA: String
        get() = getLocalizedString(LocalizationKey.OkGotIt)

    /**
     * Always empty, so the dialog using this label has no text on its cancel button.
     */
    val cancelCTA: String
        get() = ""

    /**
     * getApplicationInfo throws NameNotFoundException when no package of that name is visible,
     * which is mapped to false.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        try {
            context.packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    /** Tracker types connected through an API */
    private fun isApiTrackerType(trackerType: String): Boolean {
        return trackerType == Device.Fitbit.device()
                || trackerType == Device.GoogleHealth.device()
                || trackerType == Device.Garmin.device()
    }

    fun requestTrackerConfirmation(confirmed: Boolean, trackerType: String) {
        // For example Fitbit gives its own device name as platform and type "api", while Samsung
        // Health gives platform "android" and type "sdk".
        val platform = if (isApiTrackerType(trackerType)) trackerType else "android"
        val type = if (isApiTrackerType(trackerType)) "api" else "sdk"

        val input = TrackerTransaction()
        input.identifier = selectedTrackerId
        // newUserModel is unwrapped with !!, so this throws if no user model is cached.
        input.userId = cache.newUserModel!!.id
        input.platform = platform
        input.type = type
        input.isConfirmed = confirmed
        val data = TrackerTransaction.Data()
        data.deviceName = selectedTrackerType
        input.data = data

        // setValue must be called on the main thread; observers of bindTracker then receive the
        // service result.
        bindTrackerInput.setValue(input)
    }

    /**
     * The flags are stored even when there is no active tracker, in which case no unbind
     * transaction is posted at all.
     */
    fun requestUnbindTracker(isSwitchingTracker: Boolean, fitDevice: FitDevice?) {
        this.isSwitchingTracker = isSwitchingTracker
        this.fitDevice = fitDevice

        val activeTracker = activeHealthTracker
        if (activeTracker != null) {
            val input = TrackerTransaction()
            input.identifier = activeTracker.identifier
            input.userId = cache.newUserModel!!.id
            unbindTrackerInput.setValue(input)
        }
    }

    /**
     * Drops the wearable whose deviceId matches, ignoring case, the identifier of an active
     * Samsung Health tracker; with any other active tracker or none, identifier stays empty and
     * every wearable is kept. For example, an active Samsung Health tracker with identifier "ab12"
     * removes a wearable with deviceId "AB12".
     */
    fun updateWearableList(wearables: ArrayList<Wearable>) {
        wearableList = ArrayList()
        var identifier: String? = ""
        val healthTracker = activeHealthTracker
        if (healthTracker?.data != null) {
            val data = healthTracker.data!!
            if (SAMSUNG_HEALTH_INTEGRATION.equals(data.deviceName, ignoreCase = true)) {
                identifier = healthTracker.identifier
            }
        }
        for (wearable in wearables) {
            if (TextUtils.isEmpty(identifier) || !identifier!!.equals(
                    wearable.deviceId,
                    ignoreCase = true
                )
            ) {
                if (Tracker.DeviceType.MobilePhone.deviceType() == wearable.type) {
                    wearable.iconResId = R.drawable.ic_mobile
                    wearable.resourceIconImage = R.drawable.ic_mobile

                    // The phone's Bluetooth name is read from secure settings; a failure or blank
                    // value falls back to the localized default phone name.
                    var displayName: String? = null
                    try {
                        displayName = Settings.Secure.getString(
                            context.contentResolver,
                            "bluetooth_name"
                        )
                    } catch (ex: Exception) {
                        Timber.d(ex)
                    }
                    if (TextUtils.isEmpty(displayName)) {
                        displayName = getLocalizedString(LocalizationKey.MobilePhoneDefaultName)
                    }
                    wearable.displayName = displayName
                } else {
                    wearable.iconResId = R.drawable.ic_smartwatch
                    wearable.resourceIconImage = R.drawable.ic_smartwatch
                }
                wearableList.add(wearable)
            }
        }

        // Called even when the filtered list ends up empty.
        navigator.onDisconnectClicked()
    }

    /**
     * Returns null unless both the name and the identifier are non-empty; a built tracker is
     * always marked "active".
     */
    fun createHealthTracker(trackerName: String?, identifier: String?): HealthTracker? {
        var healthTracker: HealthTracker? = null
        if (!TextUtils.isEmpty(trackerName) && !TextUtils.isEmpty(identifier)) {
            healthTracker = HealthTracker()
            healthTracker.identifier = identifier
            val data = HealthTracker.Data()
            data.deviceName = trackerName
            healthTracker.data = data
            healthTracker.status = "active"
        }
        return healthTracker
    }

    fun createController(context: Context): EpoxyController {
        controller = object : EpoxyController() {
            override fun buildModels() {
                // Model ids carry the list index, so each position has a distinct id even when the
                // same device appears twice.
                for ((index, item) in displayItems.withIndex()) {
                    when (item) {
                        is TrackerStatusItem -> {
                            // A status item adds two models: the header row and the section title
                            // that opens the list of other trackers.
                            ChangeTrackerMainStatusBindingModel_()
                                .setModelId("view_item_tracker_status$index")
                                .setViewModel(this@DeviceSelectionViewModel)
                                .addTo(this)

                            // Section title above the other trackers
                            SettingSectionTitleBindingModel_()
                                .setIdKey("view_item_change_tracker_section_title$index")
                                .setSpaceHeightTop(
                                    context.resources.getDimensionPixelSize(
                                        R.dimen.dimen_32_dp
                                    )
                                )
                                .setTitle(
                                    translateOrEmpty(
                                        LocalizationKey.SettingChangeTrackerOtherTrackersSectionTitle
                                    )
                                )
                                .addTo(this)
                        }

                        is FitDevice -> {
                            // Devices named in sdkDeviceNames are passed as remote trackers;
                            // devices with no package in devicePackageMap report the app as not
                            // installed.
                            val isSdkDevice = sdkDeviceNames.contains(item.name)
                            val packageName = devicePackageMap[item.name]
                            val isAppInstalled =
                                packageName?.let { isPackageInstalled(it) } ?: false

                            ChangeTrackerItemBindingModel_()
                                .setModelId("view_item_change_tracker_item$index")
                                .setViewModel(this@DeviceSelectionViewModel)
                                .setFitDevice(item)
                                .setRemoteTracker(isSdkDevice)
                                .setInstalled(isAppInstalled)
                                .setInstallBtnText(
                                    translateOrEmpty(
                                        LocalizationKey.NewSetupTrackerInstall
                                    )
                                )
                                .setProvideInstallAccessMsg(
                                    translateOrEmpty(
                                        LocalizationKey.NewSetupTrackerProvideAccess
                                    )
                                )
                                .addTo(this)
                        }
                    }
                }

                // The disconnect link is added once, after all rows, only when the list holds a
                // status item; its label is wrapped in underline tags.
                val hasTracker = displayItems.filterIsInstance<TrackerStatusItem>()
                    .isNotEmpty()
                if (hasTracker) {
                    ChangeTrackerDisconnectItemBindingModel_()
                        .setId("view_item_change_tracker_disconnect_item")
                        .setViewModel(this@DeviceSelectionViewModel)
                        .setDisconnectBtnLabel("<u>" + translateOrEmpty(LocalizationKey.SettingChangeTrackerDisconnectTracker) + "</u>").addTo(this)
                }
            }
        }
        return controller
    }

    /**
     * Copies the map entry into a new FitDevice with two fields set to null, so changes made by
     * the caller leave the map entry untouched.
     */
    fun findFitDevice(device: Device): FitDevice? {
        val mappedDevice = fitDevicesMap[device.device()]
        // a new instance built from the fitDevicesMap entry
        return if (mappedDevice != null) FitDevice(
            mappedDevice.name,
            mappedDevice.displayName,
            mappedDevice.type,
            null,
            null,
            mappedDevice.url
        ) else null
    }

    /** Opens the connection flow for REMOTE or LOCAL trackers */
    fun navigateToTracker(trackerName: String, trackerType: String) {
        // The type is matched in English upper case, so "remote" and "Remote" are both accepted; a
        // remote or local name matching no branch does nothing, and any other type throws.
        when (trackerType.uppercase(Locale.ENGLISH)) {
            "REMOTE" -> {
                when {
                    FITBIT_INTEGRATION.equals(trackerName, ignoreCase = true) -> navigator.onSyncClicked()
                    GARMIN_API_INTEGRATION.equals(trackerName, ignoreCase = true) -> navigator.onRetryClicked()
                    // Unlike the other names here, this comparison is case-sensitive.
                    GOOGLE_HEALTH_INTEGRATION == trackerName -> navigator.onConnectClicked()
                }
            }

            "LOCAL" -> {
                if (GOOGLE_FIT_INTEGRATION.equals(trackerName, ignoreCase = true)) {
                    selectedTrackerType = GOOGLE_FIT_INTEGRATION
                    navigator.onError()
                } else if (SAMSUNG_HEALTH_INTEGRATION.equals(trackerName, ignoreCase = true)) {
                    selectedTrackerType = SAMSUNG_HEALTH_INTEGRATION
                    navigator.onSkipClicked()
                }
            }

            else -> throw AppRuntimeException("un-supported tracker: $trackerName")
        }
    }

    /**
     * Replaces the whole list and asks the controller to rebuild; createController must already
     * have been called.
     */
    fun updateDisplayItems(items: List<Any>) {
        displayItems.clear()
        displayItems.addAll(items)
        controller.requestModelBuild()
    }

    fun refresh() {
        refreshStatus()
    }

    /**
     * Inherited cleanup of inactive trackers runs before the new tracker is written to the cache;
     * the cached-tracker clear and reset follow afterwards.
     */
    fun onTrackerBound(healthTracker: HealthTracker?) {
        disconnectInactiveTrackers()
        cache.setHealthTracker(healthTracker)

        clearCachedTracker()
        resetTrackers()
    }

    fun onUnbindClicked() {
        navigator.onFinished()
    }

    /**
     * Local trackers need their companion app: if it is installed the device is emitted as a
     * click, otherwise its package name is emitted so the screen can ask for an install. A local
     * device with no mapped package emits nothing.
     */
    fun onTrackerItemClicked(fitDevice: FitDevice, isRemoteTracker: Boolean) {
        if (!isRemoteTracker) {
            val packageName = devicePackageMap[fitDevice.name]
            if (packageName != null) {
                if (isPackageInstalled(packageName)) {
                    // App installed, proceed with connection
                    trackerItemClickedObservable.onNext(fitDevice)
                } else {
                    trackerInstallRequestObservable.onNext(packageName)
                }
            } else {
                Timber.w("User selected Local tracker but no package name info found in mapping")
            }
        } else {
            trackerItemClickedObservable.onNext(fitDevice)
        }
    }

    fun onLoginFailed(errorMessage: String?) {
        Timber.d("onLoginFailed")
    }

    fun updateSyncStatusView() {
        updateSyncStatus()
    }

    fun disconnectActive() {
        disconnectActiveTracker()
    }

    fun registerCacheCallback() {
        CacheConfig.register(cacheCallback)
    }

    fun rebuildController() {
        // Safe to call before createController, in which case nothing is rebuilt.
        if (::controller.isInitialized) {
            controller.requestModelBuild()
        }
    }

    fun clearUserCache() {
        cache.clearStepAndCaloriePermissionGranted()
    }

    fun unregisterCacheCallback() {
        CacheConfig.unregister(cacheCallback)
    }

    /**
     * The new list is always stored, but the display is only rebuilt when more than one wearable
     * arrives; with zero or one, displayItems and the screen stay as they were.
     */
    fun onWearablesLoaded(wearableLists: ArrayList<Wearable>) {
        wearableList = wearableLists
        if (wearableLists.size > 1) {
            displayItems.clear()

            // Add trackers current status item
            val activeFitDevice = getFitDevice2(activeTrackerType)
            if (activeFitDevice != null) {
                // The empty strings are not drawn; the status row takes its texts from this view
                // model through setViewModel.
                displayItems.add(TrackerStatusItem("", ""))
            }

            // Add other tracker options
            fitDevicesList?.let { displayItems.addAll(it) }

            controller.requestModelBuild()
        }
    }

    fun setChosenDeviceName(chosenDeviceName: String?) {
        this.chosenDeviceName = chosenDeviceName!!
    }

    val connectedTracker: Tracker?
        get() {
            // Only Google Fit and Samsung Health are built here, through TrackerFactory with the
            // inherited configuration and localization; each read makes a new getOrCreateTracker
            // call.
            if (GOOGLE_FIT_INTEGRATION.equals(selectedTrackerType, ignoreCase = true)
                || SAMSUNG_HEALTH_INTEGRATION.equals(selectedTrackerType, ignoreCase = true)
            ) {
                this.tracker = TrackerFactory.getOrCreateTracker(
                    context,
                    cache,
                    selectedTrackerType,
                    masterConfiguration,
                    localizationManager,
                    adminManager,
                    policyTimeManager
                )
                return tracker
            }
            return null
        }

    /** The Fitbit entry of the configured devices */
    val fitbit: FitDevice?
        get() {
            // A missing device list is treated as empty, so the result is null either way.
            val trackers = fitDevicesList ?: emptyList()
            for (tracker in trackers) {
                if (FITBIT_INTEGRATION.equals(tracker.name, ignoreCase = true)) {
                    return tracker
                }
            }
            return null
        }

    val fitbitConfirm: DialogMessage
        get() {
            val noPortalConfirm = DialogMessage()
            noPortalConfirm.title = getLocalizedString(LocalizationKey.QuickReminderTitle)
            noPortalConfirm.message = getLocalizedString(LocalizationKey.QuickReminderContent)
            noPortalConfirm.button1 = getLocalizedString(LocalizationKey.OkGotIt)
            return noPortalConfirm
        }

    val googleHealthConfirm: DialogMessage
        get() {
            val message = DialogMessage()
            message.title = getLocalizedString(LocalizationKey.GoogleHealthReminderTitle)
            message.message = getLocalizedString(LocalizationKey.GoogleHealthReminderContent)
            message.button1 = getLocalizedString(LocalizationKey.OkGotIt)
            return message
        }

    val googleHealth: FitDevice?
        get() {
            // A missing device list gives null, the same result as a list without a Google Health
            // entry.
            val trackers = fitDevicesList ?: return null
            for (tracker in trackers) {
                if (GOOGLE_HEALTH_INTEGRATION.equals(tracker.name, ignoreCase = true)) {
                    return tracker
                }
            }
            return null
        }

    val garminConfirmDialogTitle: String
        get() {
            return getLocalizedString(LocalizationKey.GarminConnectQuickReminderTitle)
        }

    val garminConfirmDialogMessage: String
        get() {
            return getLocalizedString(LocalizationKey.GarminConnectQuickReminderContent)
        }

    val unbindTrackerConfirm: DialogMessage
        get() {
            val disconnectTrackerMessage = DialogMessage()
            disconnectTrackerMessage.title = getLocalizedString(LocalizationKey.DisconnectDevice)
            disconnectTrackerMessage.message = getLocalizedString(LocalizationKey.DisconnectMessage)
            disconnectTrackerMessage.button1 = getLocalizedString(LocalizationKey.DisconnectLabel)
            disconnectTrackerMessage.button2 = getLocalizedString(LocalizationKey.CancelLabel)
            return disconnectTrackerMessage
        }

    val unbindErrorTitle: String?
        get() {
            return getLocalizedString(LocalizationKey.DisconnectFailedDialog)
        }

    val unbindErrorButton: String?
        get() {
            return getLocalizedString(LocalizationKey.OkayLabel)
        }

    /**
     * For example, with active tracker type "fitbit", an entry named "Fitbit" is left out; with no
     * active type the full list, or an empty list, is returned unchanged.
     */
    val listAvailableDevice: List<FitDevice>?
        /**
         * Returns a filtered list of available FitDevices.
         * If an active tracker (by type string) exists, exclude it to prevent duplicates.
         */
        get() {
            val activeTrackerType = activeTrackerType
            val devices = fitDevicesList ?: emptyList<FitDevice>()

            if (TextUtils.isEmpty(activeTrackerType)) {
                return devices
            }

            val filtered: MutableList<FitDevice> =
                ArrayList<FitDevice>()
            for (tracker in devices) {
                if (!tracker.name.equals(activeTrackerType, ignoreCase = true)) {
                    filtered.add(tracker)
                }
            }
            return filtered
        }

    /**
     * All texts default to empty; the one-button dialogs here leave button2 empty.
     */
    class DialogMessage {
        var title: String = ""
        var message: String = ""
        var button1: String = ""
        var button2: String = ""
    }

    companion object {
        // Trackers connected through a remote API
        private val sdkDeviceNames: List<String> = listOf(
            Device.GoogleHealth.device(),
            Device.Fitbit.device(),
            Device.Garmin.device()
        )

        // Map configuring device packages for known device types
        private val devicePackageMap = mapOf(
            Device.GoogleFit.device() to "com.google.android.apps.fitness",
            Device.SamsungHealth.device() to "com.sec.android.app.shealth"
        )
    }


    /**
     * Runs after the property initializers above, which use constructor parameters directly rather
     * than these fields.
     */
    init {
        this.cache = cache
        this.adminManager = adminManager
        this.policyTimeManager = policyTimeManager
        this.syncingProcessManager = syncingProcessManager
    }
}
