/*
 * Reads step and calorie history from Google Fit through a HistoryClient and hands the combined
 * records to a callback. readData starts one job on the main dispatcher under a configurable
 * timeout, and cancels any earlier job that is still active. collectData splits the requested
 * range into day-aligned chunks and, for each chunk, starts readSteps and readCalories in parallel
 * on the IO dispatcher, awaiting them in batches whose size is capped by deferredListMaxSize. Each
 * reader blocks on the Fit task for up to 30 seconds, turns buckets into LatestHealthInfo records,
 * and resumes with whatever it gathered even when the read throws. normalizeHealths from
 * DataProcessor runs on the readers' lists, during accumulation and once more before the callback.
 */
package com.teldelor.move.tracker.google

import android.content.Context
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.tracker.Callback
import com.teldelor.move.tracker.DataProcessor
import com.teldelor.move.tracker.DataReader
import com.teldelor.newmove.external.configuration.model.MasterConfiguration
import com.teldelor.newmove.external.tracker.endOfDayMillis
import com.teldelor.newmove.external.tracker.startOfDayMillis
import com.teldelor.newmove.external.tracker.truncateToDayMillis
import com.teldelor.newmove.fragment.model.LatestHealthInfo
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class GoogleDataReaderV2(private val appContext: Context,
                         private val historyClient: HistoryClient,
                         private val policyTimeManager: PolicyTimeManager,
                         masterConfiguration: MasterConfiguration) :
        DataProcessor(), DataReader {

    /**
     * Holds the most recent launch from readData, so the next call can cancel it while it is still
     * active.
     */
    private var readJob: Job? = null

    private val googleFitConfig = masterConfiguration.content?.trackers?.googleFit

    private val handleManualInputSteps = googleFitConfig?.handleManualInputGfitSteps ?: false
    /**
     * Every value below falls back to a default when the configuration path is null, e.g. 5-day
     * chunks and 20-minute step buckets.
     */
    private val fetchDataIntervalDays = googleFitConfig?.fetchDataIntervalInDays ?: 5L
    private val bucketMinutes = googleFitConfig?.dataBucketByTimeInMinutes ?: 20
    private val bucketActivitySeconds = googleFitConfig?.dataBucketByActivityInSeconds ?: 30
    private val activityBlackList = googleFitConfig?.activityBlackList ?: listOf("unknown")
    private val caloriesSourceBlackList = googleFitConfig?.caloriesDataSourceBlackList ?: listOf("user_input")
    /**
     * Each chunk adds two deferreds, so with the default of 20 the inner loop queues 10 chunks
     * (sizes 0, 2, ..., 18) before the batch is awaited.
     */
    private val deferredListMaxSize = googleFitConfig?.deferredListMaxSize ?: 20
    /**
     * Default is 5 * 60 * 1000 = 300000 ms and covers the whole collection, not a single chunk.
     */
    private val readTimeoutMs = masterConfiguration.content?.settings?.readHealthDataTimeoutInMS ?: 5 * 60 * 1000L
    private val showCompletionTimeForDebug = masterConfiguration.content?.settings?.showHealthDataCompletionTimeForDebug ?: false

    private suspend fun collectData(startTimeMillis: Long, endTimeMillis: Long) : MutableList<LatestHealthInfo>{
        // These bounds are derived from the caller's range with the policy time manager; every
        // chunk end is clamped to localEndTimeMillis.
        var localStartTimeMillis = startOfDayMillis(startTimeMillis, policyTimeManager)
        var localEndTimeMillis = endOfDayMillis(endTimeMillis, policyTimeManager)

        // The first chunk starts at the widened start, but its planned end is the raw
        // startTimeMillis plus fetchDataIntervalDays days, passed through truncateToDayMillis.
        var nextStartTimeMillis = localStartTimeMillis
        //Read data in chunks of fetchDataIntervalDays days to avoid a large volume per request
        var nextEndTimeMillis = truncateToDayMillis(startTimeMillis + TimeUnit.DAYS.toMillis(fetchDataIntervalDays), policyTimeManager, 0)

        // Becomes true when a chunk reaches the end bound; that chunk is still queued, and both
        // loops stop after its batch is awaited.
        var isDone = false

        val newLatestHealthInfoList = mutableListOf<LatestHealthInfo>()

        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

        withContext(Dispatchers.IO) {
            // mutableSetOf keeps insertion order, so each batch's results are awaited and appended
            // in the order the chunks were queued.
            val deferredList:MutableSet<Deferred<List<LatestHealthInfo>>> = mutableSetOf()

            while(!isDone)  {
                Timber.d("===>readData-deferredList-started-sizeBefore:${deferredList.size}")

                while (!isDone && deferredList.size < deferredListMaxSize) {

                     // Once the planned end reaches or passes the range end, this becomes the last
                     // chunk and is cut back to end exactly at localEndTimeMillis.
                     if (nextEndTimeMillis >= localEndTimeMillis) {
                         isDone = true
                         nextEndTimeMillis = localEndTimeMillis
                     }

                    Timber.w("===>Reading steps-deferredList.size:${deferredList.size} from ${df.format(nextStartTimeMillis)} policy timezone to ${df.format(nextEndTimeMillis)} policy timezone")

                    try {
                        // The loop variables are copied into vals because the async blocks may run
                        // after the variables have advanced to the next chunk.
                        val chunkStartTimeMillis = nextStartTimeMillis
                        val chunkEndTimeMillis = nextEndTimeMillis
                        deferredList.add(async {
                            readSteps(chunkStartTimeMillis, chunkEndTimeMillis)
                        })
                        deferredList.add(async {
                            readCalories(chunkStartTimeMillis, chunkEndTimeMillis)
                        })

                        //add a second to avoid duplicated read
                        nextStartTimeMillis = nextEndTimeMillis + TimeUnit.SECONDS.toMillis(1)
                        // The next chunk begins one second after the previous end and runs
                        // fetchDataIntervalDays days, truncated the same way as the first.
                        nextEndTimeMillis = truncateToDayMillis(nextStartTimeMillis + TimeUnit.DAYS.toMillis(fetchDataIntervalDays), policyTimeManager, 0)

                    } catch (err: Exception) {
                        Timber.d(err)
                        FirebaseCrashlytics.getInstance().recordException(err)
                    }
                }

                // Waits for every reader in this batch; a reader that failed still resumes with a
                // list, so a failure surfaces here only as fewer records.
                deferredList.forEach {
                    val latestHealthInfos = it.await()

                    // Empty results skip both steps; otherwise normalizeHealths runs on the
                    // records accumulated so far, and then the new ones are appended.
                    if (!latestHealthInfos.isNullOrEmpty()) {
                        normalizeHealths(newLatestHealthInfoList)
                        newLatestHealthInfoList.addAll(latestHealthInfos)
                    }
                }

                val sizeBefore = deferredList.size
                // Emptying the set lets the inner loop's size check pass again for the next batch.
                deferredList.clear()
                Timber.d("===>readData-deferredList-clear-sizeBefore:%s-after:%s", sizeBefore, deferredList.size)
            }
        }

        return newLatestHealthInfoList
    }

    /**
     * Builds a derived step-count delta source with the stream name estimated_steps for the given
     * package; readSteps passes com.google.android.gms.
     */
    private fun buildSource(packageName: String): DataSource {
        return DataSource.Builder()
                .setAppPackageName(packageName)
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .build()
    }

    private suspend fun readSteps(startTimeMillis: Long, endTimeMillis: Long): List<LatestHealthInfo> = suspendCancellableCoroutine { continuation ->
        val newLatestHealthInfoList = mutableListOf<LatestHealthInfo>()

        // Aggregates steps into fixed time buckets of bucketMinutes each; with 20 minutes, a full
        // day yields 72 buckets.
        val readRequest = DataReadRequest.Builder()
                .bucketByTime(bucketMinutes, TimeUnit.MINUTES)
                .setTimeRange(startTimeMillis, endTimeMillis, TimeUnit.MILLISECONDS)
                .enableServerQueries()
                .aggregate(buildSource("com.google.android.gms"), DataType.AGGREGATE_STEP_COUNT_DELTA)
                .build()

        try {
            // Blocks the calling thread for up to 30 s; on timeout or a failed task an exception
            // is thrown and handled by the catch below.
            val readDataResponse = Tasks.await(historyClient.readData(readRequest),30000, TimeUnit.MILLISECONDS)

            // One record is added per bucket, even when the bucket holds no steps, dated from the
            // bucket's start time.
            readDataResponse.buckets.forEach { bucket ->
                val startMillis = bucket.getStartTime(TimeUnit.MILLISECONDS)

                val latestHealthInfo = LatestHealthInfo().apply {
                    recordDate = policyTimeManager.convertDeviceDate(Date(startMillis))
                    caloriesBurntLifeFloat = 0F
                    stepsLife = stepsFromBucket(bucket)
                    weight = 0F
                }

                newLatestHealthInfoList.add(latestHealthInfo)
            }

            normalizeHealths(newLatestHealthInfoList)
            continuation.resume(newLatestHealthInfoList)

        } catch (err: Exception) {
            Timber.e(err)
            // Resumes with the records gathered before the error, which may be none, so
            // collectData keeps going with the other chunks.
            continuation.resume(newLatestHealthInfoList)
            FirebaseCrashlytics.getInstance().recordException(err)
        }
    }

    /**
     * Reads only the first data point and its first field; returns 0 when the data set is missing
     * or empty, or when the point counts as manual input.
     */
    private fun stepsFromBucket(bucket: Bucket) : Long {
        var steps = 0L

        bucket.getDataSet(DataType.TYPE_STEP_COUNT_DELTA)?.let {
            it.dataPoints.firstOrNull()?.let { dataPoint ->
                val field = dataPoint.dataType.fields.firstOrNull()

                // Manual detection applies only when handleManualInputSteps is on and matches
                // user_input anywhere in the lowercased stream identifier of the original source.
                val isManualInput = if (handleManualInputSteps) (dataPoint.originalDataSource?.streamIdentifier?.lowercase()?.contains("user_input") == true) else false

                if (!isManualInput && field != null) {
                    steps = dataPoint.getValue(field).asInt().toLong()
                }
            }
        }

        return steps
    }

    /**
     * Calories are bucketed by activity segment rather than by fixed time, using
     * bucketActivitySeconds as the segment duration setting.
     */
    private suspend fun readCalories(startTimeMillis: Long, endTimeMillis: Long): List<LatestHealthInfo> = suspendCancellableCoroutine { continuation ->
        val readRequest = DataReadRequest.Builder()
                .aggregate(DataType.TYPE_CALORIES_EXPENDED, DataType.AGGREGATE_CALORIES_EXPENDED)
                .bucketByActivitySegment(bucketActivitySeconds, TimeUnit.SECONDS)
                .setTimeRange(startTimeMillis, endTimeMillis, TimeUnit.MILLISECONDS)
                .enableServerQueries()
                .build()

        val newLatestHealthInfoList = mutableListOf<LatestHealthInfo>()

        try {
            val readDataResponse = Tasks.await(historyClient.readData(readRequest),30000, TimeUnit.MILLISECONDS)

            readDataResponse.buckets.forEach { bucket ->
                val isBlackActivity = activityBlackList.contains(bucket.activity)

                // Buckets whose activity name is on the blacklist are dropped; the default list
                // holds only unknown.
                if (!isBlackActivity) {
                    val caloriesFromBucket = caloriesFromBucket(bucket)

                    // Unlike steps, buckets with zero or negative calories produce no record.
                    if (caloriesFromBucket > 0) {
                        // Rounds to the nearest whole calorie, e.g. 12.4 becomes 12 and 12.5
                        // becomes 13.
                        val roundCalories = caloriesFromBucket.roundToInt().toFloat()
                        val startMillis = bucket.getStartTime(TimeUnit.MILLISECONDS)

                        val latestHealthInfo = LatestHealthInfo().apply {
                            recordDate = policyTimeManager.convertDeviceDate(Date(startMillis))
                            caloriesBurntLifeFloat = roundCalories
                            stepsLife = 0L
                            weight = 0F
                        }

                        newLatestHealthInfoList.add(latestHealthInfo)
                    }
                }
            }

            normalizeHealths(newLatestHealthInfoList)
            continuation.resume(newLatestHealthInfoList)

        } catch (err: Exception) {
            Timber.e("===>readCalories-err:%s", err)
            // As with steps, an error still resumes with the partial list so the batch await in
            // collectData never throws from this reader.
            continuation.resume(newLatestHealthInfoList)
            FirebaseCrashlytics.getInstance().recordException(err)
        }
    }

    /**
     * Returns 0 unless the first calorie data point comes from a source whose lowercased stream
     * identifier contains none of the blacklisted substrings.
     */
    private fun caloriesFromBucket(bucket: Bucket) : Float {
        var calories = 0f
        val selectedStream = bucket.getDataSet(DataType.TYPE_CALORIES_EXPENDED)?.dataPoints?.firstOrNull()
        if (selectedStream != null) {
            val sourceId = selectedStream.originalDataSource?.streamIdentifier?.lowercase() ?: ""
            // A substring match, so the default user_input excludes any stream identifier that
            // contains it anywhere.
            val isOnBlackList = caloriesSourceBlackList.any {
                sourceId.contains(it)
            }

            if (!isOnBlackList) {
                val field = selectedStream.dataType.fields.firstOrNull()
                if (field != null) {
                    calories = selectedStream.getValue(field).asFloat()
                }
            }
        }
        return calories
    }

    override fun readData(startTimeMillis: Long, endTimeMillis: Long, callback: Callback.RequestDataCallback?) {

        // Cancelling the earlier job stops its pending collection, so only the latest call's
        // callback is expected to fire.
        if (readJob?.isActive == true) {
            Timber.e("===>readData-cancelled the running job")
            readJob?.cancel()
        }

        // The job runs on the main dispatcher, so the callback is invoked there; collectData
        // switches to the IO dispatcher for the reads.
        readJob = GlobalScope.launch(Dispatchers.Main){
            val startTimeMs = System.currentTimeMillis()

            try {
                // If the whole collection exceeds readTimeoutMs, the block is cancelled and the
                // catch reports null to the callback instead of a list.
                withTimeout(readTimeoutMs) {
                    val newLatestHealthInfoListDeferred = async {
                        collectData(startTimeMillis, endTimeMillis)
                    }

                    val newLatestHealthInfoList = newLatestHealthInfoListDeferred.await()

                    // A final normalizeHealths pass runs on the combined steps and calories list
                    // before it is delivered.
                    normalizeHealths(newLatestHealthInfoList)

                    callback?.onDataReceived(newLatestHealthInfoList)
                }
            } catch (err: TimeoutCancellationException) {
                Timber.e("===>readData-err:%s", err)
                callback?.onDataReceived(null)
                FirebaseCrashlytics.getInstance().recordException(err)
            }

            // Measured after both success and timeout, so the log shows the time taken by either
            // path.
            val elapsedMs = System.currentTimeMillis() - startTimeMs

            Timber.d("===>readData-completed in $elapsedMs ms")
        }
    }

    override fun setReadPermission(isProvided: Boolean) {
    }
    override fun setWritePermission(isProvided: Boolean) {
    }

    companion object
}
