/*
 * Runs one background health-data sync attempt for WorkManager and turns its outcome into success,
 * retry or failure. doWork launches a child coroutine on the IO dispatcher that asks
 * BackgroundSyncManager whether a sync is needed and, if so, runs it, all under a five-minute
 * timeout. Flags set inside that coroutine (needSyncData, isSyncSuccess, needRetry) are read after
 * it finishes to pick the Result, and a retry is only requested while runAttemptCount is below 5.
 */
package com.teldelor.newmove.bg_health_data_sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

@HiltWorker
class BackgroundSyncWorker @AssistedInject constructor(
    @Assisted context: Context, @Assisted params: WorkerParameters,
    private val backgroundSyncManager: BackgroundSyncManager, private val debug: DebugLogger
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        var isSyncSuccess = false
        var needRetry = false
        var needSyncData = false
        // coroutineScope returns only after the launched child finishes, so the flags are final by
        // the time they are read below.
        val job = coroutineScope { launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            try {
                withTimeout(5 * 60 * 1000L) { // Set timeout to 5 minutes
                    needSyncData = async {
                        backgroundSyncManager.needSyncData()
                    }.await()
                    debug.logBgSync("doWork-needSyncData:$needSyncData", true)
                    // When no sync is needed, the attempt counts as a success, so the worker
                    // returns success without calling checkBackgroundDataSync.
                    isSyncSuccess = if (needSyncData) {
                        async {
                            backgroundSyncManager.checkBackgroundDataSync()
                        }.await()
                    } else {
                        true
                    }
                }
                // A false sync result on attempts 0 to 4 requests a retry, while on attempt 5 or
                // later it falls through to failure.
                if (!isSyncSuccess && runAttemptCount < 5) {
                    needRetry = true
                }
            } catch (err: TimeoutCancellationException) {
                debug.logError("===>bgSync-doWork-err:" + err, true)
                // If the timeout fires during checkBackgroundDataSync, isSyncSuccess is still
                // false, so the attempt is retried while under the limit.
                if (!isSyncSuccess && runAttemptCount < 5) {
                    needRetry = true
                }
            } catch (err: Exception) {
                debug.logError("===>bgSync-doWork-unexpected-err:" + err, true)
                // Any other exception retries under the limit, whatever isSyncSuccess holds.
                if (runAttemptCount < 5) {
                    needRetry = true
                }
            } finally {
                val endTime = System.currentTimeMillis()
                debug.logBgSync("doWork-backgroundSyncWorker was completed in ${endTime - startTime} ms" + "-needSyncData:$needSyncData" + "-isSyncSuccess:$isSyncSuccess" + "-needRetry:$needRetry" + "-runAttemptCount:$runAttemptCount", true)
            }
        } }
        job.join()
        return if (job.isCompleted && !job.isCancelled) {
            if (needRetry) { //Failed while fewer than 5 attempts have run.
                Result.retry()
            } else if (isSyncSuccess) { //No sync needed, or the sync succeeded.
                Result.success()
            } else { //Sync failed and the attempt limit is reached.
                Result.failure()
            }
        } else { //The launched job was cancelled.
            Result.failure()
        }
    }
}
