/*
 * Runs as a WorkManager worker whose doWork only enqueues a one-time BackgroundSyncWorker under
 * the unique name "prd_background_health_data_sync_worker". It skips this when that work is
 * running. Otherwise it builds constraints from remote configuration and screen state, enqueues
 * with REPLACE, and records the time in the cached profile.
 */
package com.teldelor.newmove.bg_health_data_sync

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.teldelor.move.cache.AppCache
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Date
import java.util.concurrent.TimeUnit

@HiltWorker
class BackgroundSyncScheduler @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val appCache: AppCache,
    private val networkUtils: NetworkUtils,
    private val configRepository: ConfigRepository,
    private val debugLogger: DebugLogger,
) : CoroutineWorker(context, params) {

    /**
     * Returns true as soon as any display reports STATE_ON. A failure while querying displays is
     * logged and treated as screen off, which can make charging required.
     */
    private fun isScreenOn():Boolean {
        try {
            val dm: DisplayManager = applicationContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            for (display in dm.displays) {
                if (display?.state == Display.STATE_ON)
                    return true
            }
        } catch (ex: Exception){
            debugLogger.logBgSync("isScreenOn-err:$ex", true)
        }
        return false;
    }

    private fun scheduleBackgroundSyncWorker() {
        // Only the first WorkInfo returned for the unique name is inspected.
        val scheduledWork = findUniqueWorkInfo("prd_background_health_data_sync_worker")
        // A running sync is left alone because the REPLACE enqueue below would cancel it; any
        // other state, or no work at all, goes on to enqueue.
        if (scheduledWork?.state == WorkInfo.State.RUNNING) {
            debugLogger.logBgSync("doWork-scheduleBackgroundSyncWorker IGNORED with scheduledWork?.state:${scheduledWork?.state}", true)
            return
        }
        // Missing configuration at any level defaults both flags to true, the strictest
        // combination.
        var requiresCharging = configRepository.configuration?.content?.androidRequireChargingForBgSync ?: true
        var checkScreenOnForBgSync = configRepository.masterConfiguration?.content?.settings?.androidCheckScreenOnForBgSync ?: true

        // Network connectivity is required in every case. Charging is added only when
        // requiresCharging is true and the screen-on exemption fails: with both flags true, screen
        // off means charging is required, while screen on and connected means it is not.
        val makeRequestBuilder = { request: OneTimeWorkRequest.Builder ->
            val constraintsBuilder = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)// Network connectivity
            // Require charging unless the screen is on and the network is connected (when that check is enabled)
            if (!(checkScreenOnForBgSync && isScreenOn() && networkUtils.isConnected()) && requiresCharging)
                constraintsBuilder.setRequiresCharging(true)
            request
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.MINUTES)
                .setConstraints(constraintsBuilder.build())
                .setInitialDelay(5, TimeUnit.SECONDS)
                .setInputData(
                    workDataOf(
                        "init_from" to "onetime worker from scheduler",
                    )
                )
                .build()
        }
        // REPLACE cancels any pending work under the same name, so at most one queued sync request
        // remains.
        val enqueueWork = { request: OneTimeWorkRequest ->
            WorkManager.getInstance(applicationContext)
                .enqueueUniqueWork(
                    "prd_background_health_data_sync_worker",
                    ExistingWorkPolicy.REPLACE,
                    request
                )
        }
        val request = makeRequestBuilder(OneTimeWorkRequestBuilder<BackgroundSyncWorker>())
        enqueueWork(request)

        // lastScheduled is written only after enqueueing, and nothing is recorded when no profile
        // is cached.
        val profile = appCache.getBackgroundSyncProfile()
        if (profile != null) {
            profile.lastScheduled = Date()
            appCache.setBackgroundSyncProfile(profile)
        }
    }

    override suspend fun doWork(): Result {
        // Reports success whether a request was enqueued or skipped.
        scheduleBackgroundSyncWorker()
        return Result.success()
    }

    // Blocks until WorkManager returns the infos; yields the first one or null
    fun findUniqueWorkInfo(uniqueName: String): WorkInfo? {
        val manager = WorkManager.getInstance(applicationContext)
        // Calling get() on this future blocks the calling thread until WorkManager answers.
        val future = manager.getWorkInfosForUniqueWork(uniqueName)
        return if (future.get().isNotEmpty()) future.get()[0] else null
    }
}
