/*
 * Decides when health data from the active local tracker is read in the background and uploaded,
 * and keeps the WorkManager jobs that trigger this in step with configuration and user settings.
 * checkBackgroundSyncScheduler checks whether sync is allowed and either enqueues a periodic
 * scheduler job plus a delayed one-time worker, or cancels both. needSyncData compares the latest
 * known sync date with the configured period in hours. checkBackgroundDataSync then connects the
 * tracker, reads data since that date, uploads it and, depending on the result, cancels or
 * re-enqueues the jobs. appCache holds the shared state: a non-null backgroundSyncProfile means
 * "scheduled", and bgSyncNeedReschedule forces a single reschedule.
 */
package com.teldelor.newmove.bg_health_data_sync

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.workDataOf
import com.teldelor.move.app.common.ApplicationLifecycleHandler
import com.teldelor.move.app.model.Status
import com.teldelor.move.cache.AppCache
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move.tracker.Callback
import com.teldelor.move.tracker.Tracker
import com.teldelor.newmove.fragment.model.LatestHealthInfo
import com.teldelor.newmove.tool.tracker.TrackerManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

@Singleton
class BackgroundSyncManager(
    private val context: Context,
    private val configRepository: ConfigRepository,
    private val moveServiceManager: MoveServiceManager,
    private val appCache: AppCache,
    private val trackerManager: TrackerManager,
    private val debugLogger: DebugLogger
) {

    companion object {}

    /**
     * Result of one upload attempt: REJECTED makes checkBackgroundDataSync cancel all scheduling,
     * and FAILED is the only value that makes it return false.
     */
    enum class DataSyncStatus {
        SUCCESS, FAILED, REJECTED
    }

    /**
     * Only stamps the date when a profile already exists, and assigns the changed profile back to
     * appCache so the cache property receives the update.
     */
    private fun markBackgroundSyncDate(){
        appCache.backgroundSyncProfile?.let {
            it.lastBackgroundSyncDate = Date()
            appCache.backgroundSyncProfile = it
        }
    }

    /**
     * Returns FAILED without calling the upload service when no request can be built or its list
     * is null or empty; a missing user id is passed as an empty string.
     */
    private suspend fun uploadData(healthData: List<LatestHealthInfo>?): DataSyncStatus = coroutineScope {
        val uploadRequest = trackerManager.createUploadRequest(appCache.newUserModel?.id
            ?: "",healthData)

        debugLogger.logDebug("uploadData-dataSize:" + healthData?.size)

        if (uploadRequest == null){
            return@coroutineScope DataSyncStatus.FAILED
        }


        //if there is no records, skip the upload to avoid hitting the api.
        uploadRequest.healthDataList?.let {
            if (it.isEmpty()){
                return@coroutineScope DataSyncStatus.FAILED
            }
        } ?: kotlin.run {
            return@coroutineScope DataSyncStatus.FAILED
        }

        val result = async {
            moveServiceManager.uploadHealthData(uploadRequest.healthDataList!!)
        }.await()
        debugLogger.logDebug("uploadData-result:" + result?.data)


        // Runs after every upload that reached the service, whatever its status, and receives the
        // list as read rather than the request's list.
        trackerManager.reportHealthData(healthData)

        return@coroutineScope when (result.status) {
            Status.SUCCESS -> {
                // Only a successful upload updates lastBackgroundSyncDate, which getLastSyncDate
                // then prefers when it is not older than the user-overall date.
                markBackgroundSyncDate()
                DataSyncStatus.SUCCESS
            }
            Status.ERROR -> {
                when(result.error?.errorCode){
                    // These two error codes mean the server refused the data, as opposed to a
                    // transient failure.
                    401,1035 ->{
                        DataSyncStatus.REJECTED
                    }
                    else -> {
                        DataSyncStatus.FAILED
                    }
                }
            }
            else -> {
                DataSyncStatus.FAILED
            }
        }
    }

    /**
     * The Timer runs the task once, 2000 ms later, on its own thread; restart=true forces both
     * jobs to be re-enqueued with fresh delays, and cancelling the timer ends that thread.
     */
    fun scheduleDelayedRestart() {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                scheduleBackgroundSync(true)
                timer.cancel() //Terminate the timer thread
            }
        }, 2000)
    }

    /**
     * Clearing the profile makes isScheduled return false; an exception is logged and swallowed,
     * and if it is thrown before the assignment the profile stays set.
     */
    fun cancelBackgroundSync() {
        try {
            WorkManager.getInstance(context).apply {
                cancelUniqueWork("prd_background_health_data_sync_scheduler")
                cancelUniqueWork("prd_background_health_data_sync_worker")
            }
            appCache.backgroundSyncProfile = null
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Only Samsung Health or Google Fit (compared case-insensitively) yield a tracker, and only
     * when isLocalTrackerValid accepts its device name; otherwise null.
     */
    private fun getLocalActiveTracker(): Tracker? {
        val activeTrackerType = trackerManager.activeTrackerType
        var tracker = if(activeTrackerType.equals(TrackerManager.SAMSUNG_HEALTH,true) || activeTrackerType.equals(TrackerManager.GOOGLEFIT,true)){
            trackerManager.createTracker(activeTrackerType!!)
        } else{
            null
        }

        return if(trackerManager.isLocalTrackerValid(tracker?.deviceName)){
            tracker
        } else{
            null
        }
    }

    /**
     * All three conditions must hold; a missing country config or user flag counts as false.
     */
    private fun isEnable(): Boolean {
        val backgroundSyncAllowed = appCache.countryConfigData?.data?.backgroundSyncAllowed ?: false
        val userEnabled = appCache.newUserModel?.backgroundSync ?: false
        return (backgroundSyncAllowed && userEnabled && getLocalActiveTracker() != null)
    }

    /**
     * The reschedule flag is consumed on first read. Otherwise a restart is needed when no profile
     * exists or its period differs from the configured one, e.g. stored 6.0 and configured 12.0
     * gives true.
     */
    private fun isNeedRestart(): Boolean {
        val bgSyncNeedReschedule = appCache.bgSyncNeedReschedule
        if(bgSyncNeedReschedule) {
            appCache.bgSyncNeedReschedule = false //reset and stop further calculation.
            return true
        }
        val backgroundSyncProfile = appCache.backgroundSyncProfile
        val dataSyncPeriod = configRepository.configuration?.content?.backgroundDataSyncPeriod ?: 6.toDouble()
        return (!(backgroundSyncProfile != null && backgroundSyncProfile.dataSyncPeriod == dataSyncPeriod))
    }

    /**
     * Returns true only when the check is enabled (default true) and more than the
     * backward-support window has passed since lastDataSync. Example: default 15 days is 360
     * hours, so 361 elapsed hours triggers a fetch.
     */
    private suspend fun checkIfNeedLoadUserOverall() = coroutineScope {
        debugLogger.logDebug("checkIfNeedLoadUserOverall")

        val checkUserOverallForBgSync = configRepository.masterConfiguration?.content?.settings?.checkUserOverallForBgSync ?: true

        debugLogger.logDebug("checkIfNeedLoadUserOverall-checkUserOverallForBgSync:" + checkUserOverallForBgSync)


        if (!checkUserOverallForBgSync) {
            return@coroutineScope false
        }
        // A missing date falls back to now, which gives about 0.0167 hours (the 60-second offset
        // in getHoursSince), so the result is false.
        val date = appCache.appsUserOverall?.userState?.lastDataSync ?: Date()
        val diffDateInHours = getHoursSince(date)

        val daysToBackwardSupportForUploadingHealthData = configRepository.masterConfiguration?.content?.settings?.dayToBackwardSupportForUploadingHealthData ?: 15

        if (diffDateInHours > daysToBackwardSupportForUploadingHealthData * 24) {

            // The fetch result is only logged; true is returned whatever its status, and
            // needSyncData then reads the date from appCache rather than from this result.
            val userOverallResult = async {
                moveServiceManager.fetchUserOverall()
            }.await()
            val getAppsUserOverallStatus = userOverallResult?.status
            val userStateLastDataSync = userOverallResult?.data?.userState?.lastDataSync

            debugLogger.logBgSync("checkIfNeedLoadUserOverall-true-duration:"+diffDateInHours+"-getAppsUserOverallStatus:"+getAppsUserOverallStatus+"-userStateLastDataSync:"+userStateLastDataSync+":",true)


            return@coroutineScope true
        }

        debugLogger.logDebug("checkIfNeedLoadUserOverall-false-duration:"+diffDateInHours)

        return@coroutineScope false
    }

    /**
     * The background date wins when it is present and not earlier than the user-overall date, ties
     * included; the result is null only when both are null.
     */
    private fun getLastSyncDate(): Date? {
        // Get latest date between user overall and background sync.
        var lastSyncDate = appCache.appsUserOverall?.userState?.lastDataSync
        val backgroundLastSyncDate = appCache.backgroundSyncProfile?.lastBackgroundSyncDate

        if (backgroundLastSyncDate != null && (lastSyncDate == null || !backgroundLastSyncDate.before(lastSyncDate))) {
            debugLogger.logDebug("getLastSyncDate-using backgroundLastSyncDate $backgroundLastSyncDate")
            lastSyncDate = backgroundLastSyncDate;
        } else{
            debugLogger.logDebug("getLastSyncDate-using foregroundLastSyncDate $lastSyncDate")
        }
        return lastSyncDate
    }

    /**
     * Suspends until a tracker callback resumes it; any other device name, or a null tracker,
     * resumes with false at once.
     */
    private suspend fun connectTracker(tracker: Tracker?) = suspendCancellableCoroutine<Boolean> { continuation ->
        if (tracker?.deviceName == Tracker.Device.SamsungHealth.device()) {
            tracker?.checkConnection(object : Callback.LoginCallback {
                override fun onError(errorMessage: String?) {
                    debugLogger.logDebug("onLoginFailed:" + errorMessage)
                    continuation.resume(false)
                }

                // No error prompt is requested for the connection check.
                override fun isShowErrorPrompt(): Boolean = false
                override fun onSuccess() {
                    continuation.resume(true)
                }
            })
        } else if (tracker?.deviceName == Tracker.Device.GoogleFit.device()) {
            tracker?.connectBlocking(1000, object : Callback.BlockingCallBack {
                override fun onSuccess() {
                    continuation.resume(true)
                }
                override fun onError(errorMessage: String?) {
                    continuation.resume(false)
                }
            })
        }else{
            continuation.resume(false)
        }
    }

    /**
     * Reads from the time that getHealthDataSyncTime derives from the last sync date up to now;
     * the received list is cast unchecked to LatestHealthInfo.
     */
    private suspend fun readTrackerData(tracker: Tracker) = suspendCancellableCoroutine<List<LatestHealthInfo>?> { continuation ->
        val date = getLastSyncDate()
        tracker.readData(trackerManager.getHealthDataSyncTime(date), System.currentTimeMillis(), object : Callback.RequestDataCallback {
            @Suppress("UNCHECKED_CAST")
            override fun onDataReceived(dataList: MutableList<Any?>?) {
                continuation.resume(dataList as List<LatestHealthInfo>?)
            }
        })
    }

    /**
     * A running worker is left alone unless restart is true; otherwise REPLACE swaps any enqueued
     * worker for a new one that needs a network connection and backs off exponentially from 5
     * minutes.
     */
    private fun scheduleBackgroundSyncWorker(period: Long, restart: Boolean = false) {
        //if no enqueue job, workInfo is null.
        val scheduledWork = getWorkInfo("prd_background_health_data_sync_worker")
        if (!restart && scheduledWork?.state == WorkInfo.State.RUNNING) {
            debugLogger.logBgSync("scheduleBackgroundSyncWorker IGNORED with scheduledWork?.state:"+scheduledWork?.state,true)
            return
        }

        // Example: a 360-minute period gives a 359-minute delay, so this worker fires a minute
        // before the periodic scheduler's first run, which is delayed by the full period.
        val makeItLowerToAvoidMissingTriggeringAlarm = period - 1

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest: WorkRequest =
            OneTimeWorkRequest.Builder(BackgroundSyncWorker::class.java)
                .setInitialDelay(makeItLowerToAvoidMissingTriggeringAlarm, TimeUnit.MINUTES)
                .setInputData(workDataOf("init_from" to "onetime worker with delay"))
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.MINUTES)
                .build()

        WorkManager.getInstance(context).enqueueUniqueWork(
            "prd_background_health_data_sync_worker",
            ExistingWorkPolicy.REPLACE,
            workRequest as OneTimeWorkRequest
        )

        // Only stamps lastScheduled when a profile exists; scheduleBackgroundSync stores the
        // profile before calling here.
        appCache.backgroundSyncProfile?.let {
            it.lastScheduled = Date()
            appCache.backgroundSyncProfile = it
        }
    }

    /**
     * The period is configured in hours and converted to minutes, e.g. 6 gives 360 and 1.5 gives
     * 90. A negative result or a disabled sync cancels any existing schedule.
     */
    private fun scheduleBackgroundSync(restart: Boolean) {

        appCache.bgSyncNeedReschedule = false

        val period = configRepository.configuration?.content?.backgroundDataSyncPeriod ?: 6.toDouble()

        val durationAsJobDuration = (60*period).toLong()

        configRepository.configuration?.content?.bgSyncInitialDelayForDebugIn60s

        if (durationAsJobDuration < 0 || !isEnable()) {
            if (isScheduled()) {
                cancelBackgroundSync()
            }
            return
        }

        var backgroundSyncProfile = appCache.backgroundSyncProfile

        // A new profile takes the current period and the current date.
        if (backgroundSyncProfile == null) {
            backgroundSyncProfile = BackgroundSyncProfile(period, true, Date())
        }

        //if no enqueue job, workInfo is null.
        val scheduledWork = getWorkInfo("prd_background_health_data_sync_scheduler")

        // When the scheduler is already enqueued or running and no restart is asked for, only a
        // log is written: the profile is not saved and the one-time worker is not rescheduled.
        if (!restart && (scheduledWork?.state == WorkInfo.State.ENQUEUED || scheduledWork?.state == WorkInfo.State.RUNNING)) {
            debugLogger.logDebug("scheduleBackgroundSync-SCHEDULED ALREADY with status:" + scheduledWork?.state +" -profile:"+backgroundSyncProfile)
        }
        else {
            // The repeat interval and the initial delay are both the full period, and REPLACE
            // discards the existing periodic job.
            val workRequest: WorkRequest = PeriodicWorkRequest.Builder(BackgroundSyncScheduler::class.java, durationAsJobDuration, TimeUnit.MINUTES)
                .setInitialDelay(durationAsJobDuration, TimeUnit.MINUTES)
                .build()

            WorkManager.getInstance(context).enqueueUniquePeriodicWork("prd_background_health_data_sync_scheduler", ExistingPeriodicWorkPolicy.REPLACE,workRequest as PeriodicWorkRequest)

            backgroundSyncProfile.lastScheduled = Date()
            backgroundSyncProfile.modified = Date()
            backgroundSyncProfile.dataSyncPeriod = period
            appCache.backgroundSyncProfile = backgroundSyncProfile

            // restart is left at its default of false here, so a running worker is not replaced.
            scheduleBackgroundSyncWorker(durationAsJobDuration)
        }
    }

    /**
     * Reflects the cached profile only, not the actual WorkManager state.
     */
    fun isScheduled(): Boolean {
        return appCache.backgroundSyncProfile != null
    }

    /**
     * Returns true when the tracker cannot connect (after cancelling), on SUCCESS and on REJECTED;
     * false only on FAILED.
     */
    suspend fun checkBackgroundDataSync(): Boolean = coroutineScope {

        var tracker = getLocalActiveTracker()

        val isTrackerConnected = async {
            connectTracker(tracker)
        }.await()

        if(!isTrackerConnected){
            cancelBackgroundSync()
            return@coroutineScope true
        }

        var healthDataInfoList = async {
            // connectTracker returns true only for a non-null tracker, so the non-null assertion
            // holds here.
            readTrackerData(tracker!!)
        }.await()

        debugLogger.logDebug("readTrackerData-completed-dataSize:" + healthDataInfoList?.size)

        var result = async {
            uploadData(healthDataInfoList)
        }.await()

        debugLogger.logBgSync("uploadHealthData completed with status:${result}-healthRecords:${healthDataInfoList?.size}",true)

        if (result == DataSyncStatus.REJECTED) cancelBackgroundSync()

        // A successful upload re-enqueues both jobs two seconds later, so the next run counts a
        // full period from now.
        if(result == DataSyncStatus.SUCCESS) scheduleDelayedRestart()

        return@coroutineScope result != DataSyncStatus.FAILED
    }

    /**
     * Because of short-circuit evaluation, isNeedRestart, and the consumption of the reschedule
     * flag, only happens when needReschedule is false.
     */
    fun checkBackgroundSyncScheduler(needReschedule : Boolean = false) {
        debugLogger.logDebug("checkBackgroundSyncScheduler")
        if (isEnable()) {
            scheduleBackgroundSync(needReschedule || isNeedRestart())
        } else if (isScheduled()) {
            cancelBackgroundSync()
        }
        else{
            debugLogger.logDebug("checkBackgroundSyncScheduler - do nothing")
        }
    }

    /**
     * Adds 60 seconds and rounds to four decimals (HALF_EVEN). Example: 5 h 59 min is 21540 s,
     * plus 60 gives 21600 s = 6.0 hours, which meets a 6-hour period.
     */
    fun getHoursSince(targetDate: Date): Double{
        val today = Date()

        val diffDateInSeconds = TimeUnit.MILLISECONDS.toSeconds(today.time - targetDate.time)+60

        var diffDateInHours = BigDecimal((diffDateInSeconds/3600.0).toString()).setScale(4, RoundingMode.HALF_EVEN).toDouble()

        println("getDateDiffToday-today:$today-targetDate:$targetDate-diffDateInHours:$diffDateInHours-diffDateInMinutes:${diffDateInSeconds / 60}")

        return diffDateInHours
    }

    /**
     * get() on the ListenableFuture blocks until WorkManager answers; only the first entry is
     * returned, and null when no work exists under that name.
     */
    fun getWorkInfo(uniqueName: String): WorkInfo? {
        debugLogger.logDebug("getWorkInfos-uniqueName:" + uniqueName)
        val workManager = WorkManager.getInstance(context)
        val workInfoListenableFuture = workManager.getWorkInfosForUniqueWork(uniqueName)
        if(!workInfoListenableFuture.get().isEmpty())
            return workInfoListenableFuture.get()[0]
        else
            return null
    }

    /**
     * Returns false in the foreground and true at once when the debug flag is set. Otherwise it
     * picks the last sync date, returns false when that date is null, and returns true when the
     * elapsed hours reach the period (default 6).
     */
    suspend fun needSyncData(): Boolean = coroutineScope {
        if (ApplicationLifecycleHandler.isInForeground()) {
            debugLogger.logBgSync("needSyncData-app running on foreground", true)
            return@coroutineScope false
        }

        debugLogger.logBgSync("needSyncData-app running on background",true)

        if (configRepository.configuration?.content?.bgSyncInitialDelayForDebugIn60s == true){
            return@coroutineScope true
        }

        val needLoadUserOverall = async {
            checkIfNeedLoadUserOverall()
        }.await()

        debugLogger.logDebug("needSyncData-needLoadUserOverall:$needLoadUserOverall")


        // After a fetch the user-overall date is used as is; otherwise the newer of the two cached
        // dates is used.
        val lastSync = if (needLoadUserOverall)
            appCache.appsUserOverall.userState?.lastDataSync
        else {
            getLastSyncDate()
        }

        debugLogger.logBgSync("needSyncData-checking with lastSync:$lastSync",true)


        if(lastSync == null){
            return@coroutineScope false
        }

        val dataSyncPeriod =
            configRepository.configuration?.content?.backgroundDataSyncPeriod ?: 6.toDouble()
        val duration = getHoursSince(lastSync!!)
        val needSync = duration >= dataSyncPeriod

        val userOverallLastSync = appCache.appsUserOverall?.userState?.lastDataSync
        val backgroundLastSyncDate = appCache.backgroundSyncProfile?.lastBackgroundSyncDate

        debugLogger.logDebug("needSyncData-duration:$duration-dataSyncPeriod:$dataSyncPeriod-needSync:$needSync-lastSync:$lastSync-userOverallLastSync:$userOverallLastSync-backgroundLastSyncDate:$backgroundLastSyncDate")

        return@coroutineScope needSync
    }

}
