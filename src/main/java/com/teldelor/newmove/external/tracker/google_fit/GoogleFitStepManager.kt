/*
 * Reads step and calorie history from the Google Fit history API over a time range and streams it
 * as LatestHealthInfo records. observeSteps sets the log formatter's timezone and wraps
 * emitStepsInRange in a buffered Flowable. emitStepsInRange walks the range in policy-day chunks,
 * calling readCalories and then readSteps for each chunk and pushing every record to the emitter.
 * Both readers block on Tasks.await with the configured timeout, build their requests from
 * settings read once at construction, and pass their results through normalizeHealths from
 * DataProcessor.
 */
package com.teldelor.newmove.external.tracker.google_fit

import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.tracker.DataProcessor
import com.teldelor.newmove.external.configuration.model.MasterConfiguration
import com.teldelor.newmove.external.tracker.alignToPolicyDay
import com.teldelor.newmove.external.tracker.toPolicyDayEnd
import com.teldelor.newmove.external.tracker.toPolicyDayStart
import com.teldelor.newmove.fragment.model.LatestHealthInfo
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Singleton
import kotlin.math.round
import timber.log.Timber

/**
 * @property historyClient the client from google
 * @property policyTimeManager for converting times to the policy timezone
 */
@Singleton
@Deprecated("")
class GoogleFitStepManager(
    private val historyClient: HistoryClient,
    private val policyTimeManager: PolicyTimeManager,
    private val masterConfiguration: MasterConfiguration,
    private val mode: Mode = Mode.JUST_GOOGLE_FIT,
    /** task timeout in milliseconds */
    private val timeoutMs: Long = TimeUnit.SECONDS.toMillis(30)
) : DataProcessor() {
    /**
     * Used only to format chunk bounds in log messages; observeSteps sets its timezone to the
     * policy timezone.
     */
    private val dateFormat = DateFormat.getDateTimeInstance()
    /**
     * Null when the configuration content or its trackers are missing, in which case every setting
     * below falls back to its default.
     */
    private val googleFitConfig = masterConfiguration.content?.trackers?.run { googleFit }
    /**
     * When true, extractSteps drops step points whose lowercased stream identifier contains
     * "user_input".
     */
    private val handleManualInput = googleFitConfig?.handleManualInputGfitSteps ?: false
    /**
     * Length of each chunk that emitStepsInRange reads with one pair of requests; defaults to 10
     * days.
     */
    private val fetchDataIntervalInDays = googleFitConfig?.fetchDataIntervalInDays ?: run { 10L }
    /**
     * Bucket width for the step request built in buildReadRequest; defaults to 20 minutes.
     */
    private val dataBucketByTimeInMinutes = googleFitConfig?.dataBucketByTimeInMinutes ?: run { 20 }
    /**
     * Minimum segment duration passed to bucketByActivitySegment for the calorie request; defaults
     * to 30 seconds.
     */
    private val dataBucketByActivityInSeconds = googleFitConfig?.dataBucketByActivityInSeconds ?: run { 30 }
    /**
     * Calorie buckets whose activity name equals an entry here are skipped entirely by
     * readCalories.
     */
    private val activityBlackList = googleFitConfig?.activityBlackList ?: run { listOf("unknown") }
    /**
     * Matched as a substring of the lowercased stream identifier; a matching calorie point counts
     * as 0 and so produces no record.
     */
    private val caloriesDataSourceBlackList = googleFitConfig?.caloriesDataSourceBlackList ?: run { listOf("user_input") }

    /**
     * Modes of merging data from multiple sources
     */
    enum class Mode {
        /**
         * Let in all data
         */
        EVERYTHING,

        /**
         * Pick data from google and from the Google Fit app
         */
        INCLUDE_MANUAL_INPUTS,

        /**
         * Pick data from google only
         */
        JUST_GOOGLE_FIT
    }

    /**
     * Step count DataSource
     */
    private fun createDataSource(packageName: String): DataSource {
        // Describes the derived "estimated_steps" stream of the given package; buildReadRequest
        // uses it in the two modes that pick specific sources.
        return DataSource.Builder()
            .setAppPackageName(packageName)
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps")
            .build()
    }

    /**
     * Only the first data point of the calorie data set is examined; a missing data set or point
     * yields 0.
     */
    private fun extractCalories(bucket: Bucket): Float {
        return bucket.getDataSet(DataType.TYPE_CALORIES_EXPENDED)?.dataPoints?.firstOrNull()?.run {
            // A null stream identifier becomes an empty string, so it is never treated as
            // blacklisted by a non-empty entry.
            val isIgnoreDataSource = originalDataSource?.streamIdentifier?.lowercase().orEmpty().let { streamIdentifier ->
                caloriesDataSourceBlackList.any { ignoreDataSource -> streamIdentifier.contains(ignoreDataSource) }
            }
            val calories = if (!isIgnoreDataSource) {
                // Reads the first field of the point as a float; a data type without fields gives
                // 0.
                dataType.fields.firstOrNull()?.let { field -> getValue(field).asFloat() } ?: 0f
            } else {
                0f
            }
            Timber.d("====>extractCalories-source:${originalDataSource?.streamIdentifier}-calories:$calories-isIgnoreDataSource:$isIgnoreDataSource")
            // This return leaves extractCalories directly from inside run, so the trailing elvis
            // applies only when the chain before run yields null.
            return calories
        } ?: 0f
    }

    /**
     * Extract step count of a history bucket
     *
     * @param bucket bucket from history
     * @return step count of that bucket, taking into consideration that the user may add weird rubbish
     */
    private fun extractSteps(bucket: Bucket): Long {
        // Takes the first step data point's first field as an Int widened to Long; a missing data
        // set, point or field gives 0.
        return bucket.getDataSet(DataType.TYPE_STEP_COUNT_DELTA)?.dataPoints?.firstOrNull()?.run {
            dataType.fields.firstOrNull()?.let { field ->
                val isManualInput = handleManualInput && originalDataSource?.streamIdentifier?.lowercase().orEmpty().contains("user_input")
                // Null here falls through to the elvis, so a manual-input bucket counts as 0 steps
                // yet still gets a record in readSteps.
                if (!isManualInput) getValue(field).asInt().toLong() else null
            }
        } ?: 0L
    }

    /**
     * Called only from observeSteps with manager set to this instance; runs on whatever thread
     * subscribes.
     */
    private fun emitStepsInRange(startTime: Long, manager: GoogleFitStepManager, endTime: Long, emitter: FlowableEmitter<LatestHealthInfo>) {
        // read in chunks of fetchDataIntervalInDays days
        var startTimeCopy = startTime.toPolicyDayStart(manager.policyTimeManager)
        // The end is pushed to the end of its policy day, so the last day of the range is read in
        // full.
        val coercedEndTime = endTime.toPolicyDayEnd(manager.policyTimeManager)
        // The first chunk end is derived from the raw startTime plus the interval, not from the
        // day-aligned start.
        var endTimeCopy = (startTime + TimeUnit.DAYS.toMillis(manager.fetchDataIntervalInDays)).alignToPolicyDay(manager.policyTimeManager, 0)
        var finished = false
        while (!finished) {
            // Once a chunk end reaches the coerced end it is clamped and the loop stops; with a
            // 10-day interval a 25-day range takes roughly three chunks, the last one clamped.
            if (endTimeCopy >= coercedEndTime) {
                finished = true
                endTimeCopy = coercedEndTime
            }

            Timber.w("Reading steps from ${manager.dateFormat.format(startTimeCopy)} policy timezone to ${manager.dateFormat.format(endTimeCopy)} policy timezone")
            try {
                // Each chunk emits its calorie records first and then its step records, so the two
                // kinds interleave chunk by chunk.
                readCalories(startTimeCopy, endTimeCopy).forEach(emitter::onNext)
                readSteps(startTimeCopy, endTimeCopy).forEach(emitter::onNext)
                // The next chunk starts one second after the previous end so the boundary instant
                // is not requested twice.
                startTimeCopy = endTimeCopy + TimeUnit.SECONDS.toMillis(1)
                endTimeCopy = (startTimeCopy + TimeUnit.DAYS.toMillis(manager.fetchDataIntervalInDays)).alignToPolicyDay(manager.policyTimeManager, 0)
            } catch (e: ExecutionException) {
                Timber.d(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                emitter.onError(e)
                return
            } catch (e: TimeoutException) {
                Timber.e(e, "Data too large")
                emitter.onError(Exception("Data Too large, timeout"))
                FirebaseCrashlytics.getInstance().recordException(e)
                return
            } catch (e: InterruptedException) {
                Timber.d(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                if (!emitter.isCancelled) emitter.onError(e)
                return
            }
        }
        // Completion is signalled only after the whole range has been read. The error paths
        // return before this line, so onError and onComplete are never both sent.
        emitter.onComplete()
    }

    private fun readCalories(startTime: Long, endTime: Long): List<LatestHealthInfo> {
        val builder = DataReadRequest.Builder()
            .aggregate(
                DataType.TYPE_CALORIES_EXPENDED,
                DataType.AGGREGATE_CALORIES_EXPENDED
            )
            .bucketByActivitySegment(dataBucketByActivityInSeconds, TimeUnit.SECONDS)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .enableServerQueries()

        val request = builder.build()
        val healthInfos = mutableListOf<LatestHealthInfo>()
        try {
            // Blocks the calling thread for up to timeoutMs; Tasks.await throws when called on the
            // main thread, so subscription must happen elsewhere.
            val response = Tasks.await(historyClient.readData(request), this.timeoutMs, TimeUnit.MILLISECONDS)
            val buckets = response.buckets
            for (bucket in buckets) {
                // Exact name match against activityBlackList; skipped buckets produce no record.
                if (bucket.activity in activityBlackList) continue
                val finalCalorieValue = extractCalories(bucket)
                // Buckets with zero or blacklisted calories produce no record, unlike readSteps,
                // which keeps every bucket.
                if (finalCalorieValue > 0) {
                    // kotlin.math.round rounds ties to even, so 12.6 becomes 13.0 and 12.5 becomes
                    // 12.0.
                    val roundedCalories = round(finalCalorieValue)
                    val startTime = bucket.getStartTime(TimeUnit.MILLISECONDS)
                    healthInfos += LatestHealthInfo().apply {
                        // Calorie records are dated by bucket start, whereas step records are
                        // dated by bucket end.
                        recordDate = policyTimeManager.convertDeviceDate(Date(startTime))
                        caloriesBurntLifeFloat = roundedCalories
                        stepsLife = 0L
                        weight = 0f
                    }
                }

            }
        } catch (e: Exception) {
            // A failed read is logged and passed on to the caller.
            Timber.e("===>readCalories-err:%s", e)
            throw e
        }
        normalizeHealths(healthInfos)
        return healthInfos
    }

    /**
     * Read all steps from google from a [startTime] to an [endTime]
     *
     * @param startTime start time in millseconds (unix time)
     * @param endTime end time in millseconds (unix time)
     * @return step count history
     */
    private fun readSteps(startTime: Long, endTime: Long): List<LatestHealthInfo> {
        val latestHealthInfos = mutableListOf<LatestHealthInfo>()
        val readRequest = buildReadRequest(startTime, endTime)
        // Any failure, including a timeout, is logged and passed on to the caller.
        try {
            // Produces one record per time bucket, including buckets with 0 steps.
            Tasks.await(historyClient.readData(readRequest), timeoutMs, TimeUnit.MILLISECONDS).run {
                buckets.forEach { bucket ->
                    latestHealthInfos += LatestHealthInfo().apply {
                        recordDate = policyTimeManager.convertDeviceDate(Date(bucket.getEndTime(TimeUnit.MILLISECONDS)))
                        caloriesBurntLifeFloat = 0f
                        stepsLife = extractSteps(bucket)
                        weight = 0f
                    }
                }
            }
            normalizeHealths(latestHealthInfos)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        return latestHealthInfos
    }

    private fun buildReadRequest(startTime: Long, endTime: Long): DataReadRequest {
        return DataReadRequest.Builder()
            .bucketByTime(dataBucketByTimeInMinutes, TimeUnit.MINUTES)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .enableServerQueries().run {
                // JUST_GOOGLE_FIT reads only the gms estimated stream, INCLUDE_MANUAL_INPUTS adds
                // the fitness app's estimated stream as a second aggregate, and EVERYTHING
                // aggregates the step data type across all sources.
                when (mode) {
                    Mode.JUST_GOOGLE_FIT -> aggregate(
                        createDataSource("com.google.android.gms"),
                        DataType.AGGREGATE_STEP_COUNT_DELTA
                    )
                    Mode.INCLUDE_MANUAL_INPUTS -> {
                        aggregate(
                            createDataSource("com.google.android.gms"),
                            DataType.AGGREGATE_STEP_COUNT_DELTA
                        )
                        aggregate(
                            createDataSource("com.google.android.app.fitness"),
                            DataType.AGGREGATE_STEP_COUNT_DELTA
                        )
                    }
                    Mode.EVERYTHING -> aggregate(
                        DataType.TYPE_STEP_COUNT_DELTA,
                        DataType.AGGREGATE_STEP_COUNT_DELTA
                    )
                }
            }.run { build() }
    }

    /**
     * Nothing is read until subscription, and each subscription repeats the whole chunked read;
     * BUFFER keeps every record until downstream consumes it.
     */
    fun observeSteps(startTime: Long, endTime: Long): Flowable<LatestHealthInfo> {
        dateFormat.timeZone = TimeZone.getTimeZone(policyTimeManager.timezoneString)
        return Flowable.create(
            { emitter: FlowableEmitter<LatestHealthInfo> ->
                emitStepsInRange(
                    startTime,
                    this,
                    endTime,
                    emitter
                )
            },
            BackpressureStrategy.BUFFER
        )
    }

    companion object
}
