/*
 * Holds setup state shared across tracker-binding screens. A deep link sets the tracker identifier
 * and force-unbind count, and callBindTracker combines them with the selected tracker type into a
 * transaction sent through holder's service manager. Progress and outcome are published in
 * bindTrackerState as loading, tracker or error. On success the returned health tracker is cached
 * and local tracker data is reset. Config flags from holder decide whether unbinding is offered
 * and whether the force-unbind count is still under its limit.
 */
package com.teldelor.newmove.fragment.setup_tracker

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.move.app.model.Status
import com.teldelor.move.tracker.Tracker
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionBaseViewModel
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionNavigator
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import com.teldelor.newmove.external.api.facade.model.HealthTracker
import com.teldelor.newmove.external.api.facade.model.TrackerTransaction
import com.teldelor.newmove.fragment.model.Wearable
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.BindTrackerState
import com.teldelor.newmove.tool.analytics.Move5Event
import com.teldelor.newmove.tool.tracker.TrackerManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SetupTrackerSharedViewModel @Inject constructor(
    private val context: Context,
    trackerManager: TrackerManager,
    vmClassHolder: ViewModelClassHolder
) : DeviceSelectionBaseViewModel<DeviceSelectionNavigator>(trackerManager, vmClassHolder) {

    companion object

    val selectedWearable = MutableLiveData<Wearable>()

    /**
     * A single state object; each update copies the current value, so fields not named in an
     * update keep their earlier values.
     */
    private val _bindTrackerState = MutableStateFlow(BindTrackerState())
    val bindTrackerState: StateFlow<BindTrackerState>
        get() = _bindTrackerState

    /**
     * Null means no click event has been sent yet; sendProceedClickEvent emits inside a launched
     * coroutine, so the new value appears asynchronously.
     */
    private val _proceedClickState = MutableStateFlow<Boolean?>(null)
    val proceedClickState: StateFlow<Boolean?>
        get() = _proceedClickState

    var selectedDestination = -1
    var selectedTrackerType: String? = null
    /**
     * Starts as an empty string, but parseUrl sets it to null when the link has no identifier
     * parameter.
     */
    var selectedTrackerIdentifier: String? = ""
    var forceUnbindCount = 0

    fun resetBindState() {
        _bindTrackerState.value = _bindTrackerState.value.copy(
            isLoading = false,
            tracker = null,
            error = null
        )
    }

    fun sendProceedClickEvent(isClicked: Boolean?) {
        viewModelScope.launch {
            _proceedClickState.emit(isClicked)
        }
    }

    /**
     * Returns false when any part of the config chain is null.
     */
    fun isUnbindTrackerEnabled(): Boolean {
        return holder?.configRepository?.configuration?.content?.isUnbindTrackerCTAEnabled
            ?: false
    }

    // A missing limit defaults to 3; a limit of 0 or less always counts as exceeded.
    fun isNotExceedLimitUnbind(): Boolean {
        val currentLimit =
            holder?.configRepository?.configuration?.content?.forceUnbindTrackerDailyLimit
                ?: 3
        // With limit 3, a count of 2 passes and a count of 3 fails.
        return currentLimit > 0 && forceUnbindCount < currentLimit
    }

    /**
     * Reads selectedTrackerIdentifier and selectedTrackerType at call time, so parseUrl and type
     * selection must happen first.
     */
    fun buildTransaction(confirmed: Boolean): TrackerTransaction {
        val trackerData = TrackerTransaction.Data(selectedTrackerType)
        // Every transaction requests the same two permissions.
        val trackerPermissions = arrayListOf("steps", "caloriesBurnt")
        return TrackerTransaction().apply {
            this.identifier = selectedTrackerIdentifier
            this.userId = holder?.cache?.newUserModel?.id
            this.platform = "android"
            this.type = "sdk"
            this.isConfirmed = confirmed
            this.data = trackerData
            this.permission = trackerPermissions
        }
    }

    fun parseUrl(url: String) {
        try {
            // The whole link is percent-decoded before parsing. A missing or non-numeric
            // forceUnbindCount becomes 0, and a failed parse is only logged, leaving unassigned
            // fields unchanged.
            val deepLinkData = Uri.parse(URLDecoder.decode(url, "UTF-8"))
            selectedTrackerIdentifier = deepLinkData.getQueryParameter("identifier")
            forceUnbindCount = deepLinkData.getQueryParameter("forceUnbindCount")?.toIntOrNull() ?: 0
        } catch (e: Exception) {
            Timber.e("Can not parse url: ${e.message}")
        }
    }

    fun handleHealthTracker(healthTracker: HealthTracker) {
        // Report the installed Samsung Health version when binding through it
        if (Tracker.Device.SamsungHealth.device() == healthTracker.data?.deviceName) {
            try {
                val packageInfo = context.packageManager.getPackageInfo("com.sec.android.app.shealth", 0)
                Timber.d("Samsung Health Version Name: ${packageInfo.versionName}")
                // A null versionName makes this cast throw, and the catch below only logs it, so
                // binding continues.
                Move5Event.SAMSUNG_HEALTH_BIND_VERSION.log(hashMapOf("Samsung App Version" to (packageInfo.versionName as String)))
            } catch (ex: Throwable) {
                Timber.d(ex)
            }
        }
        // Runs after every Samsung check, so the cache is updated whatever the device.
        holder.cache.healthTracker = healthTracker
        clearCachedTracker()
        resetTrackers()
    }

    fun callBindTracker(confirmed: Boolean = false) {
        val transaction = buildTransaction(confirmed)
        viewModelScope.launch {
            // Loading is set inside the coroutine, just before the suspending bind call.
            _bindTrackerState.value = _bindTrackerState.value.copy(isLoading = true)
            val response = holder.moveServiceManager.bindLocalTracker(transaction)
            when (response.status) {
                Status.SUCCESS -> {
                    _bindTrackerState.value = _bindTrackerState.value.copy(
                        isLoading = false,
                        tracker = response.data
                    )
                    // Assumes a success response carries data, and runs after the state update so
                    // observers receive the tracker first.
                    handleHealthTracker(response.data!!)
                }

                Status.ERROR -> {
                    _bindTrackerState.value = _bindTrackerState.value.copy(
                        isLoading = false,
                        error = response.error
                    )
                }

                else -> {
                    // Any other status only clears loading, leaving any earlier tracker or error
                    // in the state.
                    _bindTrackerState.value = _bindTrackerState.value.copy(
                        isLoading = false
                    )
                }
            }
        }
    }
}
