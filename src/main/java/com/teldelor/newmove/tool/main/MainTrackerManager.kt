/*
 * Runs one sync cycle: for a connected device it uploads health data, follows the returned server
 * queue key until the tracker job reports back, waits a configured delay, then refreshes
 * challenges, the notification count and the dashboard. Without a connected device it skips the
 * upload and refreshes those three directly. Control passes through startSync or the upload entry
 * points into refreshProgressData, then through onUploadServiceResult, onTrackerServiceResult and
 * onWaitingDone, and each stage reports ERROR or COMPLETED to SyncingProcessManager.
 * trackerQueueKey blocks a second upload while a queue result is pending, and syncStartMill times
 * the whole cycle for analytics.
 */
package com.teldelor.newmove.tool.main

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.teldelor.dacadoo.toast.ToastDisplayManager
import com.teldelor.move.R
import com.teldelor.move.app.model.Resource
import com.teldelor.move.app.model.Status
import com.teldelor.move.cache.AppCache
import com.teldelor.move.cache.CacheConfig
import com.teldelor.move.cache.ICache
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move.tracker.Callback
import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncManager
import com.teldelor.newmove.exception.NoUserOverallFoundException
import com.teldelor.newmove.external.api.facade.model.QueueResponse
import com.teldelor.newmove.external.configuration.model.Configuration
import com.teldelor.newmove.external.configuration.model.MasterConfiguration
import com.teldelor.newmove.fragment.dashboard.AnimationLevelManager
import com.teldelor.newmove.notification_inbox.use_case.PushNotiUnAcknowledgeCountUseCase
import com.teldelor.newmove.rewards.use_case.GetChallengeLanding
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.analytics.Move5Attribute
import com.teldelor.newmove.tool.analytics.Move5Event
import com.teldelor.newmove.tool.base.NetworkErrorManager
import com.teldelor.newmove.tool.challenge.OnBoardingCompletionManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.tool.tracker.TrackerManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.widget.snackbar.MoveSnackBar
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * One shared instance keeps the sync state, so every screen that calls in sees the same pending
 * queue key and start time.
 */
@Singleton
class MainTrackerManager constructor(private val appCache: AppCache, private val configRepository: ConfigRepository,
                                     private val syncingProcessManager: SyncingProcessManager,
                                     private val onBoardingCompletionManager: OnBoardingCompletionManager,
                                     private val trackerManager: TrackerManager, private val moveServiceManager: MoveServiceManager,
                                     private val animationLevelManager: AnimationLevelManager,
                                     private val networkErrorManager: NetworkErrorManager,
                                     private val toastDisplayManager: ToastDisplayManager,
                                     private val analyticsManager: AnalyticsManager,
                                     private val getChallengeLanding: GetChallengeLanding,
                                     private val pushNotiUnAcknowledgeCountUseCase: PushNotiUnAcknowledgeCountUseCase,
                                     private var backgroundSyncManager: BackgroundSyncManager) {

    /**
     * Holds the queue key while its result is being observed, and refreshProgressData returns
     * early while it is non-empty; onTrackerServiceResult sets it back to null.
     */
    private var trackerQueueKey: String? = null
    /**
     * Set by startSync and read at the end of onWaitingDone to measure elapsed time;
     * resetSyncStartMill puts it back to 0.
     */
    var syncStartMill = 0L
    /**
     * Emits true both when Google Fit permission is granted through the login callback and when
     * onActivityResult clears it, so subscribers must read the cached flags to tell which
     * happened.
     */
    val permissionEvent = PublishSubject.create<Boolean>()

    private fun showChangeTrackerSuccess(view: View?) {
        view?.let {
            MoveSnackBar.create(it,
                    R.drawable.rounded_button_solid_blue,
                    R.drawable.ic_checkcircle_white,
                    translateOrEmpty(LocalizationKey.SettingChangeTrackerChangeSuccessMessage))
                    .setDuration(toastDisplayManager.snackBarDuration)
                    .show()
        }
    }

    fun resetSyncStartMill() {
        syncStartMill = 0L
    }

    /**
     * Start sync user data
     * @param lifecycleOwner the LifecycleOwner
     */
    fun startSync(lifecycleOwner: LifecycleOwner) {
        // Records the active tracker type for analytics, using an empty string when no tracker is
        // active.
        Move5Attribute.TRACKER.set(trackerManager.activeTrackerType ?: "")
        // Taken before any work starts, so the logged time covers the upload, the configured wait
        // and the download.
        syncStartMill = System.currentTimeMillis()

        // Passes true for isOnBoardingCompletionReceived, so the early user-overall fetch in
        // refreshProgressData is skipped on this path.
        if (trackerManager.isConnectedDevice()) {
            uploadTrackerData(lifecycleOwner, true)
        } else {
            refreshProgressData(lifecycleOwner, true)
        }
    }

    /**
     * Upload tracker data, or sync directly when the tracker is a local one
     * @param lifecycleOwner the LifecycleOwner
     */
    fun uploadTrackerData(lifecycleOwner: LifecycleOwner, isOnBoardingCompletionReceived: Boolean) {
        // No upload starts here for a local tracker; only the tracker manager's health-data check
        // runs.
        if (trackerManager.isLocalTracker) {
            trackerManager.checkAnyUpdateHealthData()
        } else {
            refreshProgressData(lifecycleOwner, isOnBoardingCompletionReceived)
        }
    }

    fun uploadByLocalTracker(lifecycleOwner: LifecycleOwner, isOnBoardingCompletionReceived: Boolean) {
        // Unlike uploadTrackerData, this goes straight to refreshProgressData without checking
        // isLocalTracker.
        if (trackerManager.isConnectedDevice()) {
            Timber.d("--> upload by local tracker")
            refreshProgressData(lifecycleOwner, isOnBoardingCompletionReceived)
        }
    }

    fun uploadByRemoteTracker(lifecycleOwner: LifecycleOwner, isOnBoardingCompletionReceived: Boolean) {
        // Does nothing for a local tracker or when no device is connected.
        if (trackerManager.isConnectedDevice() && !isLocalTracker()) {
            Timber.d("--> upload by remote tracker")
            refreshProgressData(lifecycleOwner, isOnBoardingCompletionReceived)
        }
    }

    fun syncOnConnectionChange(lifecycleOwner: LifecycleOwner, isOnBoardingCompletionReceived: Boolean) {
        if (trackerManager.isConnectedDevice()) {
            uploadTrackerData(lifecycleOwner, isOnBoardingCompletionReceived)
        } else {
            // Resets the dashboard animation level to 0 when the device is no longer connected.
            animationLevelManager.updateLevel(0)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, view: View?) {
        when (requestCode) {
            // Request code 1 is the code connectGoogleFit passes to authorize, so this result
            // returns from the Google Fit authorization.
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    connectGoogleFit(data)
                } else if (trackerManager.isConnectedDevice()) {
                    appCache.setGoogleFitConnected(false)
                    appCache.setGoogleFitPermissionGranted(false)
                    permissionEvent.onNext(true)
                }
            }
            9,
            10 -> {
                // For result 101, a null intent shows the connect message, and an intent whose
                // change-tracker extra equals RESULT_OK (-1) shows the change message; a missing
                // extra reads as the default 0, so nothing is shown.
                if (resultCode == 101) {
                    if (data == null) {
                        showConnectTrackerSuccess(view)
                    } else if (data.getIntExtra("intent_change_tracker_action_key", 0) == Activity.RESULT_OK) {
                        showChangeTrackerSuccess(view)
                    }
                } else if (requestCode == 10
                        && resultCode == 102) {
                    analyticsManager.trackUnableToConnectDevice()
                } else if (resultCode == 103) {
                    showDisconnectTrackerSuccess(view)
                }
            }
        }
    }

    private fun showConnectTrackerSuccess(view: View?) {
        view?.let {
            MoveSnackBar.create(it,
                    R.drawable.rounded_button_solid_blue,
                    R.drawable.ic_checkcircle_white,
                    translateOrEmpty(LocalizationKey.SettingConnectTrackerConnectSuccessMessage))
                    .setDuration(toastDisplayManager.snackBarDuration)
                    .show()
        }
    }

    /**
     * Uses a gray background, a caution icon and a title plus a message, unlike the blue
     * single-message success bars.
     */
    private fun showDisconnectTrackerSuccess(view: View?) {
        view?.let {
            MoveSnackBar.create(it,
                    R.drawable.rounded_button_solid_gray,
                    R.drawable.ic_caution_white,
                    translateOrEmpty(LocalizationKey.SettingChangeTrackerDisconnectSuccessTitle),
                    translateOrEmpty(LocalizationKey.SettingChangeTrackerDisconnectSuccessMessage))
                    .setDuration(toastDisplayManager.snackBarDuration)
                    .show()
        }
    }

    private fun handleNetworkError() {
        networkErrorManager.showToastIfDisconnected()
    }

    /**
     * Check the on-boarding reward, skipped when there is no user overall data yet
     */
    private fun startOnBoardingRewardCheck() {
        // A missing user overall is logged and swallowed, so the early-fetch coroutine ends
        // quietly instead of failing.
        try {
            Timber.d("Starting showOnBoardingRewardChecking")
            onBoardingCompletionManager.checkOnBoardingReward()
        } catch (nof: NoUserOverallFoundException) {
            Timber.i(nof, "No user overall data for determine the logic >>> skip it.")
        }
    }

    private fun getLoginCallback(): Callback.LoginCallback {
        return object : Callback.LoginCallback {
            /**
             * On success both cached flags turn true before the event is emitted, so subscribers
             * read the new state, and only then are tracker data read.
             */
            override fun onSuccess() {
                Timber.d("LoginCallback")
                appCache.setGoogleFitPermissionGranted(true)
                appCache.setGoogleFitConnected(true)
                permissionEvent.onNext(true)
                trackerManager.readActiveTrackerData()
            }

            /**
             * On failure only the tracker sync state is reset; the cached permission flags stay as
             * they were.
             */
            override fun onError(errorMessage: String) {
                Timber.d("onLoginFailed")
                trackerManager.resetSyncState()
            }
        }
    }

    /**
     * Delay before downloading after a tracker upload, taken from the master configuration
     * and 10 seconds when it is not set.
     */
    private fun getMasterConfigurationDelayTime(): Int {
        // Each level of the configuration chain may be null, and only a non-null
        // casMemberPullDelayForCountDown replaces the default. For example, a value of 5000 gives
        // a 5000 ms wait, while null settings keep 10,000 ms.
        var delayTime = 10_000
        var masterConfiguration: MasterConfiguration? = configRepository.getMasterConfiguration()
        masterConfiguration?.let { config ->
            config.content?.let { content ->
                content.settings?.let { settings ->
                    settings.casMemberPullDelayForCountDown?.let { time ->
                        delayTime = time
                    }
                }
            }
        }
        return delayTime
    }

    private fun isLocalTracker(): Boolean = trackerManager.isLocalTracker

    /**
     * Start the user overall monitor
     */
    private fun monitorAppUserOverall() {
        // The listener acts on the first put of the user overall key: it posts to a Handler on the
        // current looper, removes itself inside the posted block, then runs the on-boarding reward
        // check.
        CacheConfig.register(object : ICache.Callback {
            override fun onPut(key: Int, value: Any) {
                if (AppCache.APPS_USER_OVERALL == key) {
                    Handler().post {
                        // Inside the posted lambda, this refers to the enclosing callback object,
                        // so the listener that was registered is the one removed.
                        CacheConfig.unregister(this)
                        try {
                            onBoardingCompletionManager.checkOnBoardingReward()
                        } catch (nof: NoUserOverallFoundException) {
                            Timber.d(nof)
                        }
                    }
                }
            }
        })
    }

    /**
     * Steps run in order: the challenge flow is collected to completion, then the notification
     * count runs, and only the dashboard refresh result is returned and decides the caller's
     * status.
     */
    private suspend fun downloadAppOverall(): Resource<*>? {
        // Refresh challenges data
        getChallengeLanding.invoke().collect()

        // Refresh unacknowledged notification count
        val configuration: Configuration? = configRepository.getConfiguration()
        // Runs only when the flag is exactly true; a null configuration or null content skips it.
        if (configuration?.content?.isNotificationInboxEnabled == true)
            pushNotiUnAcknowledgeCountUseCase.execute().collect()

        // Refresh user overall data
        return moveServiceManager.refreshDashboard()
    }

    private fun refreshProgressData(lifecycleOwner: LifecycleOwner, isOnBoardingCompletionReceived: Boolean) {
        // Returns without doing anything while a sync is already running.
        if (syncingProcessManager.isInSyncingProgress()) {
            return
        }
        if (trackerManager.isConnectedDevice()) {
            // TextUtils.isEmpty is true for null or an empty key, so the upload only proceeds when
            // no queue result is pending.
            if (!TextUtils.isEmpty(trackerQueueKey)) {
                return
            }

            // When on-boarding completion has not been received, the user overall is fetched
            // alongside the upload and the reward check runs whatever the fetch returns.
            if (!isOnBoardingCompletionReceived) {
                lifecycleOwner.lifecycleScope.launch {
                    moveServiceManager.fetchUserOverall().let {
                        Timber.d("--> Early app overall request result: ${if (it.status == Status.SUCCESS) "Success" else it.message}")
                        startOnBoardingRewardCheck()
                    }
                }
            }

            // The observer is tied to lifecycleOwner, so a destroyed owner stops receiving the
            // upload result and the chain goes no further.
            moveServiceManager.uploadHealthData().observe(lifecycleOwner) { resource ->
                onUploadServiceResult(lifecycleOwner, resource as Resource<*>)
            }
        } else {
            // Without a connected device the data are downloaded at once, with no upload and no
            // configured wait.
            lifecycleOwner.lifecycleScope.launch {
                val resource = downloadAppOverall() as Resource<*>
                Timber.d("--> download service: ${if (resource.status == Status.SUCCESS) "Success" else "Error"}")
                when (resource.status) {
                    Status.SUCCESS -> {
                        syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.COMPLETED)
                        animationLevelManager.updateLevel(0)
                    }
                    // Any status other than SUCCESS or ERROR leaves the syncing status unchanged.
                    Status.ERROR -> {
                        handleNetworkError()
                        syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.ERROR)
                    }
                    else -> { /* Do nothing*/ }
                }
            }
        }
    }

    private fun connectGoogleFit(data: Intent?) {
        // The login callback decides what happens next: success reads tracker data and failure
        // resets the sync state.
        trackerManager.googleFitTracker.authorize(getLoginCallback(), 1)
    }

    private fun onUploadServiceResult(lifecycleOwner: LifecycleOwner, resource: Resource<*>) {
        Timber.d("--> upload service: ${if (resource.status == Status.SUCCESS) "Success" else resource.message}")
        // A successful upload with null data is handled like a failure and reports ERROR.
        if (resource.status == Status.SUCCESS && resource.data != null) {
            (resource.data as QueueResponse).key.let {
                trackerQueueKey = it
                // The tracker queue for this key is observed on the same lifecycleOwner, so its
                // result continues the chain in onTrackerServiceResult.
                trackerManager.observe(it!!).observe(lifecycleOwner) { res ->
                    onTrackerServiceResult(lifecycleOwner, res as Resource<*>)
                }
            }
        } else {
            handleNetworkError()
            syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.ERROR)
        }
    }

    private fun onTrackerServiceResult(lifecycleOwner: LifecycleOwner, resource: Resource<*>) {
        Timber.d("--> tracker service: ${if (resource.status == Status.SUCCESS) "Success" else "Error"}")
        // Cleared before the status check, so a later refresh can start a new upload even after
        // this one failed.
        trackerQueueKey = null
        if (resource.status == Status.SUCCESS) {
            // Only a successful tracker job checks the background sync scheduler and starts the
            // configured wait before downloading.
            backgroundSyncManager.checkBackgroundSyncScheduler(true)
            Timber.d("--> start waiting")
            val delayTime = getMasterConfigurationDelayTime().toLong()
            // The delayed block keeps lifecycleOwner and runs on the current thread's looper once
            // the delay has passed.
            Handler().postDelayed({
                onWaitingDone(lifecycleOwner)
            }, delayTime)
        } else {
            syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.ERROR)
        }
    }

    private fun onWaitingDone(lifecycleOwner: LifecycleOwner) {
        Timber.d("--> done waiting")
        lifecycleOwner.lifecycleScope.launch {
            val resource = downloadAppOverall() as Resource<*>
            Timber.d("--> download service: ${if (resource.status == Status.SUCCESS) "Success" else "Error"}")
            // A download error only shows the network toast; the cycle below still monitors the
            // user overall, logs the time and reports COMPLETED.
            if (resource.status == Status.ERROR) {
                handleNetworkError()
            }
            monitorAppUserOverall()
            // Logs the time spent since syncStartMill; if resetSyncStartMill ran after startSync,
            // this counts from 0.
            Move5Event.TRACKER_SYNC_REFRESH.log(Move5Attribute.TIME_SPEND.calculateTimeSpend(syncStartMill))
            syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.COMPLETED)
        }
    }
}
