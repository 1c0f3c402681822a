/*
 * Backs the tracker setup screen by preparing the user's wearables for display, reporting which
 * fitness apps are installed, building tracker objects and sending a bind transaction through the
 * service manager. Callers set selectedTrackerType and selectedTrackerId first, because both
 * connectedTracker and submitTrackerTransaction read those fields instead of taking them as
 * arguments. updateWearableList fills wearableList for the screen to show. Localized texts, the
 * active tracker and the device map come from the base view model.
 */
package com.teldelor.newmove.fragment.setup_tracker

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.teldelor.move.app.model.Resource
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move.tracker.Tracker
import com.teldelor.move.tracker.TrackerFactory
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionBaseViewModel
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionNavigator
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import com.teldelor.newmove.external.api.facade.model.HealthTracker
import com.teldelor.newmove.external.api.facade.model.TrackerTransaction
import com.teldelor.newmove.fragment.model.FitDevice
import com.teldelor.newmove.fragment.model.Wearable
import com.teldelor.newmove.sign_in.dialog.MoveAccountType
import com.teldelor.newmove.tool.admin.AdminManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.tracker.TrackerManager
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class SetupTrackerV2Model
@Inject constructor(
    private val context: Context,
    private val moveServiceManager: MoveServiceManager,
    private val appCache: AppCache,
    private val adminManager: AdminManager,
    private val policyTimeManager: PolicyTimeManager,
    trackerManager: TrackerManager,
    classHolder: ViewModelClassHolder
) : DeviceSelectionBaseViewModel<DeviceSelectionNavigator>(trackerManager, classHolder) {

    // Holds the last tracker that connectedTracker returned, and only that getter writes to it.
    private var tracker: Tracker? = null
    // connectedTracker reads this to pick a tracker, and submitTrackerTransaction sends it as the
    // device name.
    var selectedTrackerType: String? = null
    var selectedTrackerId: String? = null
    var chosenDeviceName = ""
    // Starts empty, and updateWearableList replaces it as a whole on each call.
    var wearableList: ArrayList<Wearable>? = ArrayList()


    // True only for the three device kinds that are bound through a remote API, which
    // submitTrackerTransaction reports differently from the others.
    private fun isApiTracker(type: String): Boolean {
        return type == Tracker.Device.Fitbit.device()
                || type == Tracker.Device.Garmin.device()
                || type == Tracker.Device.GoogleHealth.device()
    }

    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            // The lookup throws NameNotFoundException when the package is not found, and that case
            // becomes false. Any other exception still propagates.
            context.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    }

    fun isAgentOrStaff(accountType: MoveAccountType): Boolean {
        return accountType == MoveAccountType.MOVE_AGENT || accountType == MoveAccountType.MOVE_STAFF
    }

    val appsInstalled: Map<String, Boolean>
        get() {
            // A new map is built on each read. It is keyed by the lower-cased name of each device
            // enum, so lookups must use that form.
            val appsInstalledMap = HashMap<String, Boolean>()
            appsInstalledMap[Tracker.Device.GoogleFit.toString().lowercase()] = isPackageInstalled("com.google.android.apps.fitness")
            appsInstalledMap[Tracker.Device.SamsungHealth.toString().lowercase()] = isPackageInstalled("com.sec.android.app.shealth")

            return appsInstalledMap
        }

    val cancelCTA: String
        get() = ""

    val confirmCTA: String
        get() = getLocalizedString(LocalizationKey.OkGotIt)

    val connectedTracker: Tracker?
        get() {
            // Only Google Fit or Samsung Health types, matched case-insensitively, get a tracker. A null
            // or other type returns null and leaves the tracker field as it was.
            if (!GOOGLE_FIT_INTEGRATION.equals(selectedTrackerType, ignoreCase = true) && !SAMSUNG_HEALTH_INTEGRATION.equals(selectedTrackerType, ignoreCase = true)) {
                return null
            }
            // Each qualifying read asks the factory again and overwrites the cached tracker field.
            tracker = TrackerFactory.getOrCreateTracker(context,
                    appCache,
                    selectedTrackerType,
                    masterConfiguration,
                    localizationManager,
                    adminManager,
                    policyTimeManager)
            return tracker
        }


    val fitbitConfirmDialogMessage: String
        get() = getLocalizedString(LocalizationKey.QuickReminderContent)

    val fitbitConfirmDialogTitle: String
        get() = getLocalizedString(LocalizationKey.QuickReminderTitle)

    val garminConfirmDialogMessage: String
        get() = getLocalizedString(LocalizationKey.GarminConnectQuickReminderContent)

    val garminConfirmDialogTitle: String
        get() = getLocalizedString(LocalizationKey.GarminConnectQuickReminderTitle)

    val googleHealthReminderMessage: String
        get() = getLocalizedString(LocalizationKey.GoogleHealthReminderContent)

    val googleHealthReminderTitle: String
        get() = getLocalizedString(LocalizationKey.GoogleHealthReminderTitle)


    fun submitTrackerTransaction(confirmed: Boolean, trackerType: String): LiveData<Resource<HealthTracker>> {
        val trackTransaction = TrackerTransaction()
        trackTransaction.identifier = selectedTrackerId
        val userModel = holder.cache.newUserModel
        trackTransaction.userId = userModel?.id
        // API trackers report their own platform; others are reported as on-device SDK trackers
        trackTransaction.platform = if (isApiTracker(trackerType)) trackerType else "android"
        // For example, a Garmin type gives platform set to the Garmin device string and type
        // "api", while any other type gives "android" and "sdk".
        trackTransaction.type = if (isApiTracker(trackerType)) "api" else "sdk"
        trackTransaction.isConfirmed = confirmed
        val trackerTransactionData = TrackerTransaction.Data()
        // The device name comes from the selectedTrackerType field, not the trackerType argument,
        // so the two can differ if the field is not kept in step.
        trackerTransactionData.deviceName = selectedTrackerType
        trackTransaction.data = trackerTransactionData
        // Every transaction requests the same two permissions, whatever the tracker type.
        val permission = ArrayList<String>()
        permission.add("steps")
        permission.add("caloriesBurnt")
        trackTransaction.permission = permission

        // The service's LiveData is returned unchanged, and the outcome of the bind request
        // arrives through it.
        return moveServiceManager.bindTracker(trackTransaction)
    }

    fun updateWearableList(data: ArrayList<Wearable>) {
        var deviceId: String? = null
        // Replacing the list means each call discards earlier entries instead of appending to
        // them.
        wearableList = ArrayList()

        val activeHealthTracker = this.activeHealthTracker
        // Only an active tracker whose device name matches the Fitbit constant, ignoring case,
        // supplies an id to exclude.
        if (activeHealthTracker != null && activeHealthTracker.data != null && FITBIT_INTEGRATION.equals(activeHealthTracker.data!!.deviceName!!, ignoreCase = true)) {
            deviceId = activeHealthTracker.identifier
        }

        for (wearable: Wearable in data) {
            // With no id to exclude, every wearable is kept. Otherwise a wearable whose deviceId
            // equals that id ignoring case is left out, so "AB12" against "ab12" is dropped.
            if (TextUtils.isEmpty(deviceId) || !deviceId!!.equals(wearable.deviceId!!, ignoreCase = true)) {
                // The wearables passed in are changed in place, so icon and display name are set
                // on the caller's own objects.
                if (Tracker.DeviceType.MobilePhone.deviceType() == wearable.type) {
                    wearable.resourceIconImage = R.drawable.ic_mobile
                    var bluetoothName: String? = null
                    try {
                        // If reading this setting fails, the error is logged at debug level and
                        // the name is treated as missing.
                        bluetoothName = Settings.Secure.getString(context.contentResolver, "bluetooth_name")
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                    if (TextUtils.isEmpty(bluetoothName)) {
                        // A missing or empty name falls back to the localized default phone name.
                        bluetoothName = getLocalizedString(LocalizationKey.MobilePhoneDefaultName)
                    }

                    wearable.displayName = bluetoothName
                } else {
                    wearable.resourceIconImage = R.drawable.ic_smartwatch
                }
                wearableList!! += wearable
            }
        }
    }

    fun createHealthTracker(trackerType: String, identifier: String?): HealthTracker? {
        var result: HealthTracker? = null
        // Returns null when identifier is null or when either string is empty, and no tracker is
        // built in that case.
        if (identifier == null || TextUtils.isEmpty(trackerType) || TextUtils.isEmpty(identifier)) {
            return result
        }

        result = HealthTracker()
        result.identifier = identifier

        val data = HealthTracker.Data()
        data.deviceName = trackerType
        result.data = data
        // A built tracker is always marked "active" and stores the tracker type as its device
        // name.
        result.status = "active"
        return result
    }

    fun findFitDevice(deviceType: Tracker.Device): FitDevice? {
        // Looks up the entry by the device's device() string, and an absent entry gives null.
        val fitDevice = fitDevicesMap[deviceType.device()]
        // Returns a new FitDevice that copies name, display name, type and url and leaves the
        // fourth and fifth constructor arguments null, so the map's own entry is never handed out.
        return fitDevice?.let { FitDevice(it.name, it.displayName, it.type, null, null, it.url) }
    }
}
