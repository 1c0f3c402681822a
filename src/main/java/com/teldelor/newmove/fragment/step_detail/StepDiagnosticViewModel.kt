/*
 * Compares the daily step counts held in the cached Move summaries with the counts read directly
 * from Samsung Health and Google Fit on the device. fetchData runs in a fixed order: it fetches
 * the year's health data, connects each SDK whose app is installed and whose tracker type appears
 * in the cached summaries, and then reads about a year of daily steps into three LiveData lists. A
 * MediatorLiveData rebuilds the whole DiagnosticRecord table whenever any of those lists changes.
 * It does this by filling the gaps in the cached days with zero-step days and looking up each
 * day's device count, and the week and 90-day views are slices of that table. The same per-day
 * lookups feed a CSV export, which can be uploaded and then referenced in a contact-us request.
 */
package com.teldelor.newmove.fragment.step_detail

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.tasks.Tasks
import com.teldelor.move.R
import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.external.api.doc.model.UploadCSVResponse
import com.teldelor.newmove.external.api.facade.model.ContactUsResponse
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move.tracker.Callback
import com.teldelor.move.tracker.Tracker
import com.teldelor.move.tracker.google.GoogleFit
import com.teldelor.move.tracker.samsung.SamsungHealth
import com.teldelor.move5.application.MoveApplication
import com.teldelor.newmove.external.api.facade.model.ContactUsBody
import com.teldelor.newmove.external.api.facade.model.HealthDaySummary
import com.teldelor.newmove.external.api.facade.model.LocalizedTimeHealthDaySummary
import com.teldelor.newmove.external.tracker.getEndOfDay
import com.teldelor.newmove.external.tracker.getStartOfDay
import com.teldelor.newmove.fragment.model.DiagnosticRecord
import com.teldelor.newmove.fragment.model.SDKRecord
import com.teldelor.newmove.fragment.model.Wearable
import com.teldelor.newmove.sign_in.dialog.MoveAccountType
import com.teldelor.newmove.sign_in.dialog.isActiveAgent
import com.teldelor.newmove.sign_in.dialog.isActiveStaff
import com.teldelor.newmove.tool.localisation.FAQUtils
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.tracker.TrackerTypeMapper
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import com.teldelor.newmove.utility.calendar.calendarsBetween
import com.teldelor.newmove.utility.date_converter.DateFormatter
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import com.samsung.android.sdk.healthdata.HealthDataResolver
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber
import java.io.File
import java.io.FileWriter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt-provided ViewModel that holds the SDK step lists it reads and derives the diagnostic table
 * from them plus AppCache. The injected Context is used for toasts, the Google sign-in lookup and
 * reading the Bluetooth device name.
 */
@HiltViewModel
class StepDiagnosticViewModel @Inject constructor(
    private val context: Context,
    private val cache: AppCache,
    private val appData: AppData,
    private val dateFormatter: DateFormatter,
    private val faqUtils: FAQUtils,
    private val moveServiceManager: MoveServiceManager,
    private val policyTimeManager: PolicyTimeManager,
    private val numberFormatter: NumberFormatter,
    private val samsungTracker: SamsungHealth,
    private val googleFit: GoogleFit
) : ViewModel() {

    /**
     * Filled from the second Samsung read in getStepsFromSamsungHealth, and only ever through
     * postValue. stepsListFor returns it when the device type is Samsung Health and the id prefix
     * is the wearable device type.
     */
    private val samsungWearableSteps = MutableLiveData<List<SDKRecord>>()
    /**
     * Filled from the first Samsung read in getStepsFromSamsungHealth. stepsListFor returns it for
     * Samsung records whose id prefix is the mobile-phone device type.
     */
    private val samsungPhoneSteps = MutableLiveData<List<SDKRecord>>()
    /**
     * Set on the main thread in getGoogleStep. While it is still null, every Google Fit lookup in
     * findDeviceSteps returns null and the day shows as NA.
     */
    private val googleFitSteps = MutableLiveData<List<SDKRecord>>()

    /**
     * Each source change recomputes the full list, so a run that reads both SDKs rebuilds it up to
     * three times. Each rebuild reads the current value of all three lists, so a list that has not
     * arrived yet gives NA for its days. The list has no value until a source emits or fetchData's
     * fallback branch posts one.
     */
    private val displayList = MediatorLiveData<List<DiagnosticRecord>>().apply {
        addSource(samsungWearableSteps) {
            this.value = buildDiagnosticRecords()
        }
        addSource(samsungPhoneSteps) {
            this.value = buildDiagnosticRecords()
        }
        addSource(googleFitSteps) {
            this.value = buildDiagnosticRecords()
        }
    }

    /**
     * fillZeroCache orders days from oldest to newest and drops today, so these slices hold the
     * most recent 7 and 90 past days, or fewer if the cache is shorter. Like any map result, they
     * only update while they have an active observer.
     */
    val weekList = displayList.map { it.takeLast(7) }
    val day90List = displayList.map { it.takeLast(90) }

    fun getGoogleFit() = googleFit

    /**
     * The SDK reading starts only after fetchMoveYearData succeeds, and that result is otherwise
     * unused. The Boolean from checkSdkConnected is also ignored: a failed connection still leads
     * to a read attempt. The returned Single emits false only when Google Fit is the sole source
     * and no Google account is signed in.
     */
    fun fetchData(context: Context, handler: Handler): Single<Boolean> {
        return fetchMoveYearData()
            .flatMap { checkSdkConnected(context) }
            .flatMap {
                // Each check needs both of these: a cached summary from that tracker type, and the
                // matching app package installed on the device.
                val haveGoogleFit = hasGoogleFitApp(context)
                val haveSamsungHealth = hasSamsungHealthApp(context)
                Timber.d("haveGoogleFit: $haveGoogleFit, haveSamsungHealth: $haveSamsungHealth")

                // zipWith waits for both reads and always emits true, even when getGoogleStep
                // returns false because no account is signed in.
                if (haveGoogleFit && haveSamsungHealth) {
                    getStepsFromSamsungHealth(handler).zipWith(getGoogleStep()) { _, _ -> true }
                } else if (haveGoogleFit) {
                    getGoogleStep()
                } else if (haveSamsungHealth) {
                    getStepsFromSamsungHealth(handler)
                } else {
                    // no SDK data to compare, show the Move records only (posted: this runs off the main thread)
                    displayList.postValue(buildDiagnosticRecords())
                    Single.just(true)
                }
            }
    }

    /**
     * A connection Single is built only for an SDK that hasStxxx-style checks approve; a missing
     * SDK contributes a plain true. Because both are Single.create, the connect calls run only
     * when fetchData subscribes.
     */
    private fun checkSdkConnected(context: Context): Single<Boolean> {
        val samsung = if (hasSamsungHealthApp(context))
            Single.create<Boolean> { connectSamsungIfNeeded(context, it) }
        else Single.just(true)

        val googleFit = if ((hasGoogleFitApp(context)))
            Single.create<Boolean> { connectGoogleFitIfNeeded(context, it) }
        else Single.just(true)

        // Combines the two results with AND. For example, a failed Samsung connection (false) with
        // Google Fit absent (true) gives false.
        return samsung.zipWith(googleFit, { t1, t2 -> t1 && t2 })
    }

    private fun connectGoogleFitIfNeeded(
        context: Context,
        it: SingleEmitter<Boolean>
    ) {
        // If the app is already connected, the emitter gets true at once. Otherwise
        // connectBlocking reports back through the callback, and any failure emits false.
        if (!googleFit.isConnected()) {
            googleFit.connectBlocking(1000, object : Callback.BlockingCallBack {
                override fun onSuccess() {
                    // The isDisposed guard stops a late callback from emitting after the
                    // subscriber has gone away.
                    if (!it.isDisposed)
                        it.onSuccess(true)
                }

                override fun onError(errorMessage: String?) {
                    if (!it.isDisposed)
                        it.onSuccess(false)

                    Toast.makeText(
                        context,
                        translateOrEmpty(LocalizationKey.StepDiagnosticHistoryGoogleFitToast),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    // The sign-in flow is started after false has already been emitted, so the
                    // current fetchData run does not wait for it.
                    getGoogleFit().signIn(1001)
                }

            })
        } else {
            if (!it.isDisposed)
                it.onSuccess(true)
        }
    }

    private fun connectSamsungIfNeeded(
        context: Context,
        it: SingleEmitter<Boolean>
    ) {
        // Like the Google Fit variant, it emits true at once when already connected. Otherwise the
        // result comes from the checkConnection callback.
        if (!samsungTracker.isConnected()) {
            samsungTracker.checkConnection(object : Callback.LoginCallback {
                override fun isShowErrorPrompt(): Boolean {
                    return false
                }

                // Only shows a toast and emits nothing. The Single settles only through onSuccess
                // or onError.
                override fun onPermissionsGranted(keySet: MutableSet<String>) {
                    Toast.makeText(
                        context,
                        translateOrEmpty(LocalizationKey.StepDiagnosticHistorySamsungHealthToast),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }

                override fun onError(errorMessage: String?) {
                    Timber.d(errorMessage)
                    if (!it.isDisposed)
                        it.onSuccess(false)
                }

                override fun onSuccess() {
                    if (!it.isDisposed)
                        it.onSuccess(true)
                }
            })
        } else {
            if (!it.isDisposed)
                it.onSuccess(true)
        }
    }

    /**
     * Takes the first data point of the step-delta data set and reads its first field as an Int.
     * Returns 0 when the data set, the point or the field is missing.
     */
    private fun stepsFromBucket(bucket: Bucket): Int {
        return bucket
            .getDataSet(DataType.TYPE_STEP_COUNT_DELTA)
            ?.dataPoints
            ?.firstOrNull()
            ?.let { it.getValue(it.dataType.fields.firstOrNull() ?: return 0).asInt() } ?: 0
    }

    /**
     * Turns the cached summaries into one entry per calendar day, from the first cached day to the
     * last, with today's policy-zone date removed. For example, cached days 1 and 3 become day 1,
     * a zero-step day 2, and day 3.
     */
    private fun fillZeroCache(): List<LocalizedTimeHealthDaySummary> {
        // Requires healthDaySummary to be non-null and non-empty: the !! and first()/last() throw
        // otherwise. Ordering comes from the cache, since first() and last() are taken as the
        // range ends.
        val cache = cache.healthDaySummary!!
        val fullDateList = mutableListOf<LocalizedTimeHealthDaySummary>()
        val startCalendar = Calendar.getInstance()
        startCalendar.time = cache.first().dateStrInDate
        val endCalendar = Calendar.getInstance()
        endCalendar.time = cache.last().dateStrInDate

        val days = (startCalendar to endCalendar).calendarsBetween(TimeUnit.DAYS)
        for (day in days) {
            // check if it's already have data
            val healthDaily = cache.firstOrNull { it.dateStr == dateFormatter.formatCompactDate(day.time) }
                ?: LocalizedTimeHealthDaySummary(dateFormatter.formatCompactDate(day.time), 0)


            fullDateList.add(healthDaily)
        }

        // Today's date is computed in the policy time zone, and that day's row is excluded
        // everywhere this list is used: the table, the slices and the CSV.
        val todayDate = dateFormatter.usePolicyTimeZone()
            .formatCompactDate(policyTimeManager.convertDeviceDate(Date()))

        return fullDateList.filterNot { it.dateStr == todayDate }
    }

    private fun fetchMoveYearData(): Single<Resource<List<HealthDaySummary>>> {
        // Wraps the suspending fetch as a Single, so fetchData's chain fails if this call throws.
        return rxSingle { moveServiceManager.fetchHealthScoreYear() }
    }

    // adds a zero-step record for every day up to now that has no record
    private fun fillMissingSdkRecords(sdkRecord: MutableList<SDKRecord>) {
        // The first record supplies both the start date and the device id, so an empty list gets
        // no filler records.
        if (sdkRecord.isEmpty()) return

        val deviceId = sdkRecord.first().deviceId
        val dateToday = System.currentTimeMillis()
        val step = TimeUnit.DAYS.toMillis(1)
        // Walks from the first record's timestamp to now in one-day steps. For example, records at
        // D and D+2 days with now at D+2.5 days add a zero-step record at D+1 day.
        val range = sdkRecord.first().date..dateToday step step

        range.forEach {
            // Uses exact millisecond equality, and filler records go to the end of the list, so
            // afterwards the list is no longer in date order.
            if (sdkRecord.none { record -> record.date == it }) {
                sdkRecord.add(SDKRecord(it, 0, deviceId))
            }
        }
    }

    /**
     * Returns the device's step count for the day whose compact date equals dateStr, or null if
     * the list is not loaded or has no such day.
     */
    private fun findDeviceSteps(deviceId: String?, deviceType: String?, dateStr: String?): Int? {
        // The part of the id before the first '@' is what stepsListFor compares with the device
        // type strings. For example, "a@b@c" gives "a".
        val deviceId = deviceIdPrefix(deviceId)
        // Google Fit bucket start times are formatted in the device time zone, while Samsung
        // day_time values are formatted in the policy time zone.
        val formatter = if (deviceType == Tracker.Device.GoogleFit.device()) {
            dateFormatter.useDeviceTimeZone()
        } else {
            dateFormatter.usePolicyTimeZone()
        }
        val dateSteps = stepsListFor(deviceType, deviceId)

        return dateSteps?.firstOrNull {
            dateStr == formatter.formatCompactDate(Date(it.date))
        }?.deviceStep
    }

    /**
     * Produces "<userId>_<epochMillis>.csv". When no user is cached, this becomes
     * "_<epochMillis>.csv".
     */
    fun generateCsvFileName(): String {
        val userId = cache.newUserModel?.id ?: ""
        val timestamp = Date().time
        return "$userId" + "_" + "$timestamp" + ".csv"
    }

    /**
     * Writes the table into the app cache directory and returns the file, or null if any write
     * step throws.
     */
    private fun writeCsvFile(context: Context, fileName: String): File? {
        val path = context.cacheDir
        if (path.exists().not()) path.mkdirs()

        // FileWriter is opened without append, so an existing file with the same name is
        // overwritten.
        val file = File(path, "/$fileName")
        if (file.exists().not()) file.createNewFile()

        Timber.d("path: ${file.absolutePath}")

        try {
            val writer = FileWriter(file)

//                create the headers
            writer.append("\"Date\"")
            writer.append(",")
            writer.append("\"Step Synced To Move\"")
            writer.append(",")

            // The header order is Date, Move steps, one column per Google Fit wearable, one per
            // Samsung wearable, then the connected device. The row loops below must keep the same
            // order.
            googleFitWearables().forEach {
                writer.append("\"${it.displayName} (GoogleFit)\",")
            }

            samsungWearables().forEach {
                writer.append("\"${it.displayName} (SamsungHealth)\",")
            }

            writer.append("\"Connected device\"")
            writer.append("\n")

//                samples
            fillZeroCache().forEach { summary ->
                writer.append("\"${dateFormatter.usePolicyTimeZone().formatIsoDate(summary.dateStrInDate)}\",")
                writer.append("\"${summary.steps}\",")

                googleFitWearables().forEach { wearable ->
                    writer.append(
                        "\"${
                            findDeviceSteps(wearable.deviceId, Tracker.Device.GoogleFit.device(), summary.dateStr)
                                ?: translateOrEmpty(LocalizationKey.StepDiagnosticColumnNA)
                        }\","
                    )
                }

                samsungWearables().forEach { wearable ->
                    writer.append(
                        "\"${
                            findDeviceSteps(wearable.deviceId, Tracker.Device.SamsungHealth.device(), summary.dateStr)
                                ?: translateOrEmpty(LocalizationKey.StepDiagnosticColumnNA)
                        }\","
                    )
                }

                // The last column is filled the same way as the table's tracker name, through
                // trackerDisplayName.
                writer.append("\"${trackerDisplayName(summary)}\"")
                writer.append("\n")
            }

            writer.flush()
            writer.close()
            Timber.d("done saving a file")

            return file
        } catch (e: Exception) {
            Timber.d(e)
            return null
        }
    }

    private fun getStepsFromSamsungHealth(handler: Handler): Single<Boolean> {
        // Both reads are created here but only start when zip subscribes. The first result goes to
        // samsungPhoneSteps and the second to samsungWearableSteps.
        val phoneStepsSingle = readSamsungSteps(0, handler)
        val watchStepSingle = readSamsungSteps(-2, handler)

        return Single.zip(phoneStepsSingle, watchStepSingle) { res1, res2 ->
            samsungPhoneSteps.postValue(res1)
            samsungWearableSteps.postValue(res2)

            return@zip true
        }.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
    }

    /**
     * Reads daily step buckets from startDate() up to now for the signed-in account. Each bucket
     * becomes one record dated at its start, using the account id or "NA" as the device id.
     */
    private fun readGoogleFitRecords(
        historyClient: HistoryClient,
        googleSignInAccount: GoogleSignInAccount
    ): List<SDKRecord> {
        val bucketList = mutableListOf<SDKRecord>()

        // Aggregates the "estimated_steps" stream of step deltas into one-day buckets.
        // enableServerQueries lets the read include data held on the server as well as on the
        // device.
        val requestToGetStepsCount = DataReadRequest.Builder()
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(startDate(), System.currentTimeMillis(), TimeUnit.MILLISECONDS)
            .enableServerQueries()
            .aggregate(
                DataSource.Builder()
                    .setAppPackageName("com.google.android.gms")
                    .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                    .setType(1)
                    .setStreamName("estimated_steps")
                    .build(),
                DataType.AGGREGATE_STEP_COUNT_DELTA
            ).build()

        try {
            // Tasks.await blocks for up to 30 seconds and throws on the main thread, so this
            // method must run on a background thread; getGoogleStep runs it on the io scheduler.
            val totalResult = Tasks.await(
                historyClient.readData(requestToGetStepsCount),
                30000,
                TimeUnit.MILLISECONDS
            )

            totalResult.buckets.forEach { bucket ->
                bucketList.add(
                    SDKRecord(
                        bucket.getStartTime(TimeUnit.MILLISECONDS),
                        stepsFromBucket(bucket),
                        googleSignInAccount.id ?: "NA"
                    )
                )
            }
        } catch (e: Exception) {
            // A timeout or read failure is only logged. The method then returns whatever was added
            // before the exception, which after a failed await is an empty list.
            Timber.d(e)
        }

        return bucketList
    }

    fun getConnectedTrackerId(): String? {
        // Reduces the cached tracker identifier to its middle '@' segment, the same form
        // trackerDisplayName matches on.
        return normalizeDeviceId(cache.healthTracker.identifier)
    }

    fun getTrackerList(): List<Wearable> {
        val tracker = cache.healthTracker
        // Picks the wearable list by the connected tracker's device name. Any other tracker, or
        // none, gives an empty list.
        return when (tracker?.data?.deviceName) {
            Tracker.Device.SamsungHealth.device() -> samsungWearables()
            Tracker.Device.GoogleFit.device() -> googleFitWearables()
            else -> listOf()
        }
    }

    /**
     * Returns the current LiveData value, which is null before the read finishes. Samsung needs
     * both the device type and the id prefix to match; Google Fit ignores the prefix.
     */
    private fun stepsListFor(deviceType: String?, trackerType: String?): List<SDKRecord>? {
        return when {
            deviceType == Tracker.Device.SamsungHealth.device() &&
                    trackerType == Tracker.DeviceType.Wearable.deviceType() ->
                samsungWearableSteps.value

            deviceType == Tracker.Device.SamsungHealth.device() &&
                    trackerType == Tracker.DeviceType.MobilePhone.deviceType() ->
                samsungPhoneSteps.value

            Tracker.Device.GoogleFit.device() == deviceType ->
                googleFitSteps.value

            else -> null
        }
    }

    private fun readSamsungSteps(sourceType: Int, handler: Handler): Single<List<SDKRecord>> {
        return Single.create { it: SingleEmitter<List<SDKRecord>> ->
            val startTime = getStartOfDay(startDate(), policyTimeManager)
            val endTime = getEndOfDay(System.currentTimeMillis(), policyTimeManager)

            // The daily-trend rows are filtered by day_time range and by the given source_type,
            // and sorted by day_time ascending.
            val operation = HealthDataResolver.Filter.and(
                HealthDataResolver.Filter.greaterThanEquals("day_time", startTime),
                HealthDataResolver.Filter.lessThanEquals("day_time", endTime),
                HealthDataResolver.Filter.eq("source_type", sourceType)
            )

            Timber.d("getStepsDailyTrend, timeRange: %s - %s", startTime, endTime)

            val requestHSD = HealthDataResolver.ReadRequest.Builder()
                .setDataType("com.samsung.shealth.step_daily_trend")
                .setFilter(operation)
                .setSort("day_time", HealthDataResolver.SortOrder.ASC)
                .build()

            try {
                val resolver = HealthDataResolver(samsungTracker.healthStore, handler)

                resolver.read(requestHSD)
                    .setResultListener { result ->
                        val samsungSteps = mutableListOf<SDKRecord>()

                        try {
                            for (healthData in result) {
                                val date = healthData.getLong("day_time")

                                // Checks the range a second time before building records, so any
                                // row outside the window is skipped.
                                if (date in startTime..endTime) {
                                    samsungSteps.add(
                                        SDKRecord(
                                            date,
                                            healthData.getInt("count"),
                                            healthData.getString("deviceuuid")
                                        )
                                    )
                                }
                            }

                            // Adds zero-step days from the first returned day up to now. This
                            // happens before emitting, so every day in that span has an entry.
                            fillMissingSdkRecords(samsungSteps)

                            if (!it.isDisposed)
                                it.onSuccess(samsungSteps)
                        } catch (e: Exception) {
                            Timber.d(e)

                            // If reading a row throws, the records parsed so far are still
                            // emitted, so the Single never fails from this point.
                            if (!it.isDisposed)
                                it.onSuccess(samsungSteps)
                        } finally {
                            // The result is closed in every case after iterating, whether or not
                            // parsing succeeded.
                            result.close()
                        }
                    }
            } catch (e: Exception) {
                Timber.d(e)
                // If building the resolver or starting the read throws, an empty list is emitted
                // and the reading continues without Samsung data.
                it.onSuccess(emptyList())
            }
        }
    }

    /**
     * The elvis binds tighter than &&, so a null summary list gives false before the package check
     * runs.
     */
    private fun hasGoogleFitApp(context: Context): Boolean {
        return cache.healthDaySummary?.any { it.deviceType == Tracker.Device.GoogleFit.device() } ?: false &&
                isPackageInstalled(context, "com.google.android.apps.fitness")
    }

    private fun hasSamsungHealthApp(context: Context): Boolean {
        return cache.healthDaySummary?.any { it.deviceType == Tracker.Device.SamsungHealth.device() } ?: false &&
                isPackageInstalled(context, "com.sec.android.app.shealth")
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that cannot be found, which is
     * treated here as not installed.
     */
    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Builds one DiagnosticRecord per day, comparing the Move count with the device count. Both
     * are formatted by numberFormatter, so the comparison is done on the formatted strings.
     */
    private fun buildDiagnosticRecords(): List<DiagnosticRecord> {
        val items = fillZeroCache().map { healthData ->
            val appStepNumber = numberFormatter.formatNumber(healthData.steps, "0")
            val connectedStepNumber = findDeviceSteps(healthData.deviceId, healthData.deviceType, healthData.dateStr)
                ?.let {
                    numberFormatter.formatNumber(it, "0")
                } ?: translateOrEmpty(LocalizationKey.StepDiagnosticColumnNA)

            // A day counts as not captured when its device value fell back to the NA text, that
            // is, no device steps were found.
            val notCaptured = connectedStepNumber == translateOrEmpty(LocalizationKey.StepDiagnosticColumnNA)
            // A day is flagged as an error only when device steps exist and their formatted form
            // differs. For example, 1,234 in Move against 1,230 on the device is an error.
            val hasError = !notCaptured && appStepNumber != connectedStepNumber

            return@map DiagnosticRecord(
                dateFormatter.usePolicyTimeZone().formatMonthDay(healthData.dateStrInDate),
                appStepNumber,
                connectedStepNumber,
                trackerDisplayName(healthData),
                notCaptured,
                hasError
            )
        }

        return items
    }

    /**
     * Matches the record's normalized device id against the connected tracker's wearables. If no
     * wearable matches, it falls back to the label for the record's device type.
     */
    private fun trackerDisplayName(moveRecord: LocalizedTimeHealthDaySummary): String {
        val recordTrackerId = normalizeDeviceId(moveRecord.deviceId)
        val recordTrackerType = moveRecord.deviceType

        return getTrackerList().firstOrNull {
            it.deviceId != null && recordTrackerId == normalizeDeviceId(it.deviceId)
        }?.displayName ?: TrackerTypeMapper.getTrackerLabel(recordTrackerType)
    }

    /**
     * Returns midnight of today in the policy time zone, moved back one year and then one more
     * day. Both SDK reads start from this point.
     */
    private fun startDate(): Long {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone(policyTimeManager.timezoneString)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.YEAR, -1)
        calendar.add(Calendar.DATE, -1)

        return calendar.timeInMillis
    }

    /**
     * Both of these use !! on day90List, so they need the table already built and day90List
     * observed; otherwise its value is null and they throw.
     */
    fun hasStepError() = day90List.value!!.any { it.isError }

    fun hasNAInfo() = day90List.value!!.any { it.isNA }

    /**
     * Each call creates a new derived LiveData, which only updates while someone observes it.
     */
    fun haveStepErrorWeekly(): LiveData<Boolean> {
        return weekList.map { recordList ->
            recordList.any { it.isError }
        }
    }

    fun haveNAInfoWeekly(): LiveData<Boolean> {
        return weekList.map { recordList ->
            recordList.any { it.isNA }
        }
    }

    /**
     * Converts the last sync time into policy time and formats it. Returns an empty string when no
     * sync time is cached.
     */
    fun getLastUpdateTime(): String {
        return cache.appsUserOverall?.userState?.lastDataSync?.let {
            dateFormatter.usePolicyTimeZone().formatLastUpdateTime(policyTimeManager.convertDeviceDate(it))
        } ?: ""
    }

    fun getStepDiagnosticInfoAndroid(): String {
        return faqUtils.replaceFaqBaseUrl(translateOrEmpty(LocalizationKey.StepDiagnosticInfoAndroidV2))
    }

    fun sendContactUs(
        name: String,
        contact: String,
        message: String?,
        fileUrl: String,
        deviceName: String
    ): Single<Resource<ContactUsResponse>> {
        // Staff status is checked before agent status, and the first letter of the account type
        // value is capitalized. A user who is neither gets null.
        val userType =
            if (isStaffUser()) MoveAccountType.MOVE_STAFF.value.replaceFirstChar { it.uppercase() }
            else if (isAgentUser()) MoveAccountType.MOVE_AGENT.value.replaceFirstChar { it.uppercase() }
            else null

        val userEmail = cache.newUserModel?.email
        // Strips the query part from the uploaded file URL before it is sent in the form body.
        val fileUrl = Uri.parse(fileUrl).buildUpon().clearQuery().build().toString()
        val country = appData.country
        val language = appData.language
        val deviceOsVersion = Build.VERSION.RELEASE
        val deviceType = "Tracker"
        val appVersion = "9.4.7"


        val body = ContactUsBody(
            userEmail, deviceType, message, fileUrl, country,
            language, contact, name, appVersion,
            deviceName, deviceOsVersion, cache.newUserModel?.id ?: "", userType
        )
        return moveServiceManager.sendContactUsForm(body)
    }

    private fun isAgentUser() =
        cache.appsUserOverall?.userState?.isActiveAgent == true

    private fun isStaffUser(): Boolean =
        cache.appsUserOverall?.userState?.isActiveStaff == true


    /**
     * Sends the file as a multipart part named "file" with type text/csv. The same file name is
     * also passed as a separate argument.
     */
    fun uploadCsv(csvFile: File): Single<Resource<UploadCSVResponse>> {
        val requestCSV: RequestBody =
            RequestBody.create("text/csv".toMediaTypeOrNull(), csvFile)
        val fileToUpload: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", csvFile.name, requestCSV)

        return moveServiceManager.uploadCsvFile(csvFile.name, fileToUpload)
    }

    fun createCsvObservable(context: Context, fileName: String) =
        Observable.fromCallable { writeCsvFile(context, fileName) }

    fun normalizeDeviceId(deviceId: String?): String =
        deviceId?.substringAfter("@")?.substringBefore("@") ?: ""

    private fun deviceIdPrefix(deviceId: String?): String? = deviceId?.substringBefore("@")

    private fun samsungWearables(): List<Wearable> {
        // Sets the icon on each wearable returned and, for the phone entry, its display name.
        return samsungTracker.wearables.map {
            if (it.type == Tracker.DeviceType.MobilePhone.deviceType()) {
                it.resourceIconImage = R.drawable.ic_mobile

                try {
                    val context = this@StepDiagnosticViewModel.context
                    // The phone's name comes from the "bluetooth_name" secure setting. If that
                    // read throws, or the name is empty, the localized default name is used
                    // instead.
                    it.displayName = Settings.Secure.getString(
                        context.getContentResolver(),
                        "bluetooth_name"
                    )
                } catch (e: java.lang.Exception) {
                    Timber.d(e)
                }

                if (it.displayName.isNullOrEmpty()) {
                    it.displayName = translateOrEmpty(LocalizationKey.MobilePhoneDefaultName)
                }
            } else {
                it.resourceIconImage = R.drawable.ic_smartwatch
            }

            return@map it
        }
    }

    private fun googleFitWearables(): List<Wearable> {
        // Always returns one phone-type entry. Its name fills the localized template with the
        // signed-in account's display name, and its id is the account id, or empty when no one is
        // signed in.
        val name =
            String.format(
                translateOrEmpty(LocalizationKey.StepDiagnosticTrakerListGoogleFitName),
                GoogleSignIn.getLastSignedInAccount(context)?.displayName ?: ""
            )

        return listOf(
            Wearable(
                "GoogleFit",
                name,
                Tracker.DeviceType.MobilePhone.deviceType(),
                resourceIconImage = R.drawable.ic_mobile,
                deviceId = GoogleSignIn.getLastSignedInAccount(context)?.id ?: ""
            )
        )
    }

    private fun getGoogleStep(): Single<Boolean> {
        // Returns false without reading when no Google account is signed in, and in that case
        // googleFitSteps stays unset.
        val googleSignInAccount = GoogleSignIn.getLastSignedInAccount(context) ?: return Single.just(false)

        val historyClient = Fitness.getHistoryClient(context, googleSignInAccount)

        return Single.fromCallable {
            return@fromCallable readGoogleFitRecords(historyClient, googleSignInAccount)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // The value is set on the main thread through observeOn, which setValue requires.
                // This triggers displayList to rebuild.
                googleFitSteps.value = it
            }
            .map { true }
    }
}
