/*
 * Reads daily step totals and exercise calories from Samsung Health and delivers them as
 * LatestHealthInfo lists through a callback. readData cancels any running read and starts a new
 * job on the main dispatcher under a configurable timeout. That job calls collectData, which
 * starts the step-trend read, the calorie read, or both in parallel on the IO dispatcher,
 * depending on the flags set by setWritePermission and setReadPermission. Each read wraps a
 * HealthDataResolver result listener in a suspendCancellableCoroutine, turns each record into a
 * LatestHealthInfo and closes the result before resuming. The merged list goes through
 * normalizeHealths and fillMissingDays before reaching the callback; a timeout or error delivers
 * null instead.
 */
package com.teldelor.move.tracker.samsung

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.cache.AppCache
import com.teldelor.move.tracker.Callback
import com.teldelor.move.tracker.DataProcessor
import com.teldelor.move.tracker.DataReader
import com.teldelor.newmove.external.configuration.model.MasterConfiguration
import com.teldelor.newmove.external.tracker.adjustEndTime
import com.teldelor.newmove.external.tracker.adjustStartTime
import com.teldelor.newmove.fragment.model.LatestHealthInfo
import com.teldelor.newmove.tool.analytics.NewRelicLogManager
import com.teldelor.newmove.utility.beautifystring.BeautifyStringManager
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import com.samsung.android.sdk.healthdata.HealthDataResolver
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthDeviceManager
import com.samsung.android.sdk.healthdata.HealthResultHolder
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * Keeps the two enable flags and the current read job as mutable state, so one instance serves one
 * read at a time and a new readData call cancels the previous one.
 */
class SamsungDataReaderV2(
    private val context: Context,
    private val healthStore: HealthDataStore,
    private val wearables: List<String>,
    private val masterConfiguration: MasterConfiguration,
    private val appCache: AppCache,
    private val policyTimeManager: PolicyTimeManager,
    private val samsungHealth: SamsungHealth
) : DataProcessor(), DataReader {
    /**
     * Column names used to read two Samsung Health data types; getStepsDailyTrend and its filter
     * use stepDailyTrend, while the listener class reads whichever ReaderType is assigned to it.
     */
    companion object StepReaderType {
        val stepCount = ReaderType(
            "com.samsung.health.step_count",
            "start_time",
            "count",
            "calorie",
            "deviceuuid"
        )

        /**
         * Daily trend rows are keyed by day_time rather than start_time, so both the query filter
         * and the client-side range check compare against that column.
         */
        val stepDailyTrend = ReaderType(
            "com.samsung.shealth.step_daily_trend",
            "day_time",
            "count",
            "calorie",
            "deviceuuid"
        )
    }

//region ============ DATA MODEL
    data class ReaderType(
        val HEALTH_DATA_TYPE: String,
        val START_TIME: String,
        val COUNT: String,
        val CALORIE: String,
        val DEVICE_UUID: String
    )
//endregion

//region ============ FIELDS
    private var readJob: Job? = null

    /**
     * Limits a whole readData run, in milliseconds; without a configured value it is 300000, which
     * is five minutes.
     */
    private val readTimeoutMs =
        masterConfiguration?.content?.settings?.readHealthDataTimeoutInMS ?: 300000L
    /**
     * Falls back to false when any link of the settings chain is null.
     */
    private val showCompletionTimeForDebug =
        masterConfiguration?.content?.settings?.showHealthDataCompletionTimeForDebug ?: false

    /**
     * Changed only through setWritePermission; while it is false, collectData skips the daily step
     * trend entirely.
     */
    private var stepsDailyTrendEnabled = false
    /**
     * Changed only through setReadPermission; it gates the exercise calorie read and decides
     * whether step records carry a calorie value or 0.
     */
    private var calorieEnabled = false

    /**
     * Created on first use and shared by every read request in this class; the resolver is given a
     * Handler on the main looper.
     */
    private val healthDataResolver: HealthDataResolver by lazy {
        HealthDataResolver(healthStore, Handler(Looper.getMainLooper()))
    }

    private val beautifyString by lazy {
        BeautifyStringManager(policyTimeManager)
    }

    /**
     * Analytics logger for device ids, time ranges, read results and the Samsung Health version.
     */
    private val newRelic by lazy {
        NewRelicLogManager(appCache, beautifyString)
    }

//endregion

//region ============ COLLECT DATA
    private suspend fun collectData(startTime: Long, endTime: Long): List<LatestHealthInfo> =
        coroutineScope {
            // Filled only after the collectors finish, one await at a time, so it is never written
            // concurrently.
            val healths = mutableListOf<LatestHealthInfo>()
            val previousDayEndTime = getPreviousDayEnd(endTime)

            // The set keeps insertion order, so results are merged steps first, then calories;
            // both async blocks are already running before the first await.
            val dataCollectors = mutableSetOf<Deferred<List<LatestHealthInfo>?>>()
            // The async children inherit this IO context, so the two reads run in parallel off the
            // main thread.
            withContext(Dispatchers.IO) {
                if (stepsDailyTrendEnabled) { // For Step Enable
                    dataCollectors.add(
                        async { getStepsDailyTrend(startTime, endTime) }
                    )
                }

                if (calorieEnabled) {
                    dataCollectors.add(
                        async { readExerciseCalories(startTime, endTime) }
                    )
                }

                // A collector that failed rethrows here; the scope then cancels the other
                // collector and the exception reaches readData's handlers. getStepsDailyTrend can
                // fail this way, while readExerciseCalories always resumes with a list.
                for (collector in dataCollectors) {
                    collector.await()?.let {
                        if (it.isNotEmpty()) {
                            healths.addAll(it)
                        }
                    }
                }
                // Runs even when neither flag is set, so an empty list still passes through
                // normalizeHealths and then fillMissingDays, which is given startTime.
                normalizeHealths(healths)
                fillMissingDays(healths, startTime)
            } // END IO

            healths
        }
//endregion

//region ============ STEPS
    private fun getPreviousDayEnd(endTime: Long): Long {
        val previousDayEndCalendar = Calendar.getInstance()
        previousDayEndCalendar.timeInMillis = endTime

        // HOUR clears only the 12-hour field and keeps AM/PM; setting HOUR_OF_DAY last makes the
        // calendar resolve to midnight even for an afternoon time.
        previousDayEndCalendar.set(Calendar.HOUR, 0)
        previousDayEndCalendar.set(Calendar.MINUTE, 0)
        previousDayEndCalendar.set(Calendar.SECOND, 0)
        previousDayEndCalendar.set(Calendar.MILLISECOND, 0)
        previousDayEndCalendar.set(Calendar.HOUR_OF_DAY, 0)
        // Subtracting one millisecond from that midnight gives the last instant of the previous
        // day in the default time zone; for example, 15:30 on some day becomes 23:59:59.999 on the
        // day before.
        return previousDayEndCalendar.timeInMillis - 1
    }

//region === COUNT TODAY
    internal class StepsTodayResultListener :
        HealthResultHolder.ResultListener<HealthResultHolder.BaseResult> {
        /**
         * All four lateinit properties must be assigned before the read result arrives, or
         * handleResult throws UninitializedPropertyAccessException.
         */
        lateinit var readerType: ReaderType
        lateinit var dataReader: SamsungDataReaderV2
        lateinit var healths: MutableList<LatestHealthInfo>
        /**
         * Resumed with healths on both success and failure, so a bad record yields a partial list
         * and never an exception.
         */
        lateinit var continuation: CancellableContinuation<MutableList<LatestHealthInfo>>

        override fun onResult(baseResult: HealthResultHolder.BaseResult) {
            // The cast sits outside handleResult's try block, so a result of another type throws
            // here and never resumes the continuation.
            handleResult(baseResult as HealthDataResolver.ReadResult)
        }

        fun handleResult(result: HealthDataResolver.ReadResult) {
            try {
                for (data in result) {
                    healths.add(
                        LatestHealthInfo(
                            recordDate = dataReader.policyTimeManager.convertDeviceDate(
                                Date(data.getLong(readerType.START_TIME))
                            ),
                            stepsLife = data.getLong(readerType.COUNT),
                            caloriesBurntLifeFloat = if (dataReader.calorieEnabled) {
                                // Calorie is read only while the outer reader's calorieEnabled is
                                // set; otherwise each record gets 0.
                                data.getFloat(readerType.CALORIE)
                            } else {
                                0f
                            },
                            _deviceUUID = data.getString(readerType.DEVICE_UUID)
                        )
                    )
                }
                // Normalization runs on the whole accumulated list before it is handed to the
                // continuation.
                dataReader.normalizeHealths(healths)

                result.close()
                continuation.resumeWith(Result.success(healths))

                // Logging happens after resuming, so it does not hold up the waiting coroutine.
                dataReader.newRelic.logStepsCountToday(healths)
            } catch (e: Exception) {
                Timber.d(e)
                result.close()
                // Records added before the failing one are still delivered.
                continuation.resumeWith(Result.success(healths))
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
//endregion

//region === DAILY TREND
    //region === BUILD FILTER
    private fun buildDailyTrendFilter(
        startTime: Long,
        endTime: Long
    ): HealthDataResolver.Filter {
        // All three conditions must hold: day_time inside the inclusive range, and source_type
        // exactly equal to -2.
        return HealthDataResolver.Filter.and(
            HealthDataResolver.Filter.greaterThanEquals(stepDailyTrend.START_TIME, startTime),
            HealthDataResolver.Filter.lessThanEquals(stepDailyTrend.START_TIME, endTime),
            HealthDataResolver.Filter.eq("source_type", -2)
        )
    }
    //endregion

    //region === GET DAILY TREND
    private suspend fun getStepsDailyTrend(
        startTime: Long,
        endTime: Long
    ): List<LatestHealthInfo> {
        // Both bounds are shifted by adjustStartTime and adjustEndTime, and the same adjusted pair
        // is used for the query filter, the client-side check and the logging.
        val timeRange = Pair(
            adjustStartTime(startTime, policyTimeManager),
            adjustEndTime(endTime, policyTimeManager)
        )
        Timber.d("getStepsDailyTrend, timeRange: %s - %s", timeRange.first, timeRange.second)

        // Ids of the known wearables, each reduced by extractDeviceId; they are only passed to the
        // logger, and the list is null when samsungHealth.wearables is null.
        val wearableIds = samsungHealth.wearables?.map {
            it?.deviceId.extractDeviceId()
        }

        // Sorting ascending by day_time keeps the returned list in chronological order, because
        // the later filter and map preserve that order.
        val request = HealthDataResolver.ReadRequest.Builder()
            .setDataType(stepDailyTrend.HEALTH_DATA_TYPE)
            .setFilter(
                buildDailyTrendFilter(
                    timeRange.first,
                    timeRange.second
                )
            )
            .setSort(stepDailyTrend.START_TIME, HealthDataResolver.SortOrder.ASC)
            .build()

        newRelic.logDeviceIdentifierInfo(
            wearableIds,
            getDeviceIdConnected()
        )
        newRelic.logTimeRangeCollect(
            timeRange.first,
            timeRange.second,
            "StepsDaily"
        )

        // Unlike the other reads, errors here resume with failure, which fails collectData and
        // makes readData pass null to the callback.
        return suspendCancellableCoroutine { continuation ->
            try {
                healthDataResolver.read(request).setResultListener { result ->
                    try {
                        // Keep only records inside the requested range
                        val listData = result.filter {
                            // Both comparisons are inclusive, matching the greaterThanEquals and
                            // lessThanEquals bounds of the query filter.
                            it.getLong(stepDailyTrend.START_TIME) >= timeRange.first &&
                                    it.getLong(stepDailyTrend.START_TIME) <= timeRange.second
                        }

                        var healths = listData.map {
                            var deviceUuId = it.getString(stepDailyTrend.DEVICE_UUID)
                            // Calorie is read only while calorieEnabled is set, so with it off
                            // every daily record carries 0.
                            var calorie = if (calorieEnabled) {
                                it.getFloat(stepDailyTrend.CALORIE)
                            } else {
                                0f
                            }
                            LatestHealthInfo(
                                recordDate = policyTimeManager.convertDeviceDate(
                                    Date(
                                        it.getLong(stepDailyTrend.START_TIME)
                                    )
                                ),
                                stepsLife = it.getLong(stepDailyTrend.COUNT),
                                caloriesBurntLifeFloat = calorie,
                                _deviceUUID = deviceUuId
                            )
                        }

                        // Closed only after every field has been read from the records.
                        result.close()

                        continuation.resumeWith(Result.success(healths))
                        newRelic.logStepsDailyTrend(healths)

                    } catch (e: Exception) {
                        result.close()

                        // A failure while mapping records is propagated as an error, unlike in
                        // readExerciseCalories.
                        continuation.resumeWith(Result.failure(e))
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            } catch (e: Exception) {
                // Covers errors thrown synchronously by read or setResultListener before any
                // result arrives.
                continuation.resumeWith(Result.failure(e))
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Returns the text between the first and second '@'. For example, "a@b@c" gives "b" and "a@b"
     * gives "b". A string without '@' is returned whole, and null gives an empty string.
     */
    private fun String?.extractDeviceId(): String {
        return this?.substringAfter("@")?.substringBefore("@") ?: ""
    }

    private fun getDeviceIdConnected(): String {
        // Gives an empty string when no health tracker or identifier is cached.
        return appCache.healthTracker?.identifier.extractDeviceId()
    }

    private fun getTrackerType(): String? {
        // Returns the text after the last '@', so "a@b@c" gives "c". An identifier without '@' is
        // returned whole, and the result is null when nothing is cached.
        return appCache.healthTracker?.identifier?.substringAfterLast("@")
    }

    private fun getAllMobileDeviceListIds(): MutableList<String> {
        // Treated as false when any link of the configuration chain is null.
        val collectAllMobileConnected = masterConfiguration?.content?.trackers?.samsung?.let {
            it.collectAllMobileConnectedData
        } ?: kotlin.run { false }

        return if (collectAllMobileConnected) {
            try {
                val healthDeviceManager = HealthDeviceManager(healthStore)

                // Only devices whose group equals this value are kept, and each contributes its
                // uuid.
                var wearableTrackerType = 360001
                val deviceIds = healthDeviceManager.allDevices
                    .filter {
                        it.group == wearableTrackerType
                    }.map { it.uuid }.toMutableList()

                // When the first configured wearable is missing from the discovered devices, the
                // discovered list is replaced by wearables. An empty wearables list throws here
                // and lands in the catch.
                if (!deviceIds.contains(wearables[0])) {
                    deviceIds.clear()
                    deviceIds.addAll(wearables)
                }
                deviceIds
            } catch (e: Exception) {
                Timber.d(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                // Any error gives a fresh copy of wearables, the same result as when the flag is
                // off.
                wearables.toMutableList()
            }
        } else {
            wearables.toMutableList()
        }
    }
    //endregion
//endregion

//region === GET CALORIES
    private suspend fun readExerciseCalories(
        startTime: Long,
        endTime: Long
    ) = suspendCancellableCoroutine<MutableList<LatestHealthInfo>> { continuation ->
        //region === VARIABLES
        val healths = mutableListOf<LatestHealthInfo>()
        // Uses the raw startTime and endTime, unlike the adjusted range of the daily trend; both
        // ends are inclusive.
        var filter =
            HealthDataResolver.Filter.and(
                HealthDataResolver.Filter.greaterThanEquals(
                    // Type of filter value should be Long
                    "start_time",
                    startTime
                ),
                HealthDataResolver.Filter.lessThanEquals("start_time", endTime)
            )

        // Exclude blacklisted exercise types, then restrict to whitelisted ones
        masterConfiguration?.content?.trackers?.samsung?.exerciseBlackList?.let { exerciseBlackList ->
            if (exerciseBlackList.isNotEmpty()) {
                // If building this clause throws, the error is only logged and the filter keeps
                // its previous conditions.
                try {
                    filter =
                        HealthDataResolver.Filter.and(
                            filter,
                            HealthDataResolver.Filter.not(
                                HealthDataResolver.Filter.`in`(
                                    "exercise_type",
                                    exerciseBlackList.toTypedArray()
                                )
                            )
                        )
                } catch (e: Exception) {
                    Timber.e("==>readCalories-getExerciseBlackList-err:$e")
                }
            }
        }
        masterConfiguration?.content?.trackers?.samsung?.exerciseWhiteList?.let { exerciseWhiteList ->
            if (exerciseWhiteList.isNotEmpty()) {
                try {
                    // ANDed on after the blacklist, so with both lists set a type must be outside
                    // the blacklist and inside the whitelist; a type listed in both is excluded.
                    filter =
                        HealthDataResolver.Filter.and(
                            filter,
                            HealthDataResolver.Filter.`in`(
                                "exercise_type",
                                exerciseWhiteList.toTypedArray()
                            )
                        )
                } catch (e: Exception) {
                    Timber.e("==>readCalories-getExerciseWhiteList-err:$e")
                }
            }
        }
        //endregion

        val request = HealthDataResolver.ReadRequest.Builder()
            .setDataType("com.samsung.health.exercise")
            .setSourceDevices(wearables)
            .setFilter(filter)
            .setSort("end_time", HealthDataResolver.SortOrder.ASC)
            .build()

        // Each exercise becomes a record with zero steps, dated by its end_time rather than its
        // start_time.
        fun onResult(result: HealthDataResolver.ReadResult) {
            try {
                for (data in result) {
                    // Calorie is read unconditionally here; the calorieEnabled check happens in
                    // collectData before this read starts.
                    val calorie = data.getFloat("calorie")

                    val dailyInfo = LatestHealthInfo(
                        recordDate = policyTimeManager.convertDeviceDate(
                            Date(
                                data.getLong("end_time")
                            )
                        ),
                        stepsLife = 0L,
                        caloriesBurntLifeFloat = calorie,
                        _deviceUUID = data.getString("deviceuuid")
                    )
                    healths.add(dailyInfo)
                }

                normalizeHealths(healths)
                result.close()
                continuation.resumeWith(Result.success(healths))
            } catch (e: Exception) {
                Timber.d(e)
                result.close()
                // Any error still resumes with success and the records gathered so far, so calorie
                // problems never fail collectData.
                continuation.resumeWith(Result.success(healths))
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        try {
            healthDataResolver.read(request).setResultListener { result ->
                onResult(result)
            }
        } catch (e: Exception) {
            Timber.d(e)
            // A synchronous failure of the read call resumes with the still-empty list.
            continuation.resumeWith(Result.success(healths))
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
//endregion
//endregion

//region ============ PUBLIC FUNCTIONS
    override fun setWritePermission(permissionForStepData: Boolean) {
        // Sets the daily step trend flag; collectData reads it when a run starts, so it must be
        // set before readData is called.
        stepsDailyTrendEnabled = permissionForStepData
    }

    override fun setReadPermission(permissionForCalorie: Boolean) {
        // Sets the calorie flag, which enables readExerciseCalories and calorie values on daily
        // step records.
        calorieEnabled = permissionForCalorie
    }


    override fun readData(
        startTime: Long,
        endTime: Long,
        callback: Callback.RequestDataCallback?
    ) {
        // Only one read runs at a time. An active previous job is cancelled, and its coroutine
        // rethrows the cancellation below, so its callback is never invoked.
        if (readJob != null && readJob!!.isActive) {
            Timber.e("===>readData-cancelled the running job")
            readJob?.cancel() //cancel old process if any
        }

        // Launched on the main dispatcher, so the callback always runs on the main thread; only
        // the next readData call cancels this job.
        readJob = GlobalScope.launch(Dispatchers.Main) {
            val readStartTime = System.currentTimeMillis()
            try {
                // Covers the whole collection; when it expires, collectData is cancelled and the
                // timeout handler passes null to the callback.
                withTimeout(readTimeoutMs) {
                    val collectedData = async {
                        collectData(startTime, endTime)
                    }

                    callback?.onDataReceived(collectedData.await())
                }
            } catch (te: TimeoutCancellationException) {
                // TimeoutCancellationException extends CancellationException, so this catch must
                // stay before the next one; otherwise timeouts would be rethrown without calling
                // the callback.
                Timber.e("===>readData-err:%s", te)
                FirebaseCrashlytics.getInstance().recordException(te)
                callback?.onDataReceived(null)
            } catch (ce: CancellationException) {
                // Rethrown so a cancelled job ends quietly and skips both the callback and the
                // version log.
                throw ce
            } catch (se: SecurityException) {
                Timber.e(se, "===>readData-security-exception")
                FirebaseCrashlytics.getInstance().recordException(se)
                callback?.onDataReceived(null)
            } catch (e: Exception) {
                Timber.e(e, "===>readData-err")
                FirebaseCrashlytics.getInstance().recordException(e)
                callback?.onDataReceived(null)
            }
            // Runs after success, timeout or error, but never after cancellation.
            Timber.d("===>readData-completed in ${System.currentTimeMillis() - readStartTime} ms")

            newRelic.logSamsungHealthVersion(context)
        }
    }
//endregion
}
