/*
 * Backs a step history screen with 7, 30 or 90 day windows of daily step summaries, picked by
 * currentChartType. stepList holds the summaries from appCache, and fetchData refreshes it. Every
 * date is measured from regionToday, which builds a new adjusted Calendar on each read. Chart
 * values, axis labels, averages, the grouped list and totals are computed again on each read, so
 * they follow the latest chart type and data. Set currentChartType before reading them.
 */
package com.teldelor.newmove.fragment.step_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldelor.move.cache.AppCache
import com.teldelor.move.tracker.Tracker
import com.teldelor.newmove.data_stream.HealthDay90DaysDataStream
import com.teldelor.newmove.epoxy.stephistory.BarChartViewHolder
import com.teldelor.newmove.external.api.facade.model.LocalizedTimeHealthDaySummary
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModel.ChartType.MONTH
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModel.ChartType.SEASON
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModel.ChartType.WEEK
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.tracker.TrackerManager
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.DateFormatter
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt injects the data stream, cache, formatters, time policy, tracker manager and configuration;
 * appCache and configRepository are protected so subclasses can read them.
 */
@HiltViewModel
open class StepHistoryViewModel @Inject constructor(
    private val healthDay90DaysDataStream: HealthDay90DaysDataStream,
    protected val appCache: AppCache,
    private val dateFormatter: DateFormatter,
    private val numberFormatter: NumberFormatter,
    private val policyTimeManager: PolicyTimeManager,
    private val trackerManager: TrackerManager,
    protected val configRepository: ConfigRepository
) : ViewModel() {

    /**
     * Starts with whatever appCache already holds, so the chart can draw before fetchData
     * completes.
     */
    val stepList: MutableLiveData<List<LocalizedTimeHealthDaySummary>> = MutableLiveData<List<LocalizedTimeHealthDaySummary>>().apply {
        value = validatedHealthDaySummary
    }
    /**
     * fetchData sets this true, and the first emission of the network load sets it false.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each window-based property reads this at access time: WEEK covers 7 days, MONTH 30 and
     * SEASON 90.
     */
    var currentChartType: ChartType = WEEK
    private val disposables = CompositeDisposable()

    /**
     * Labels are translated once, when the ViewModel is created; the property is open so
     * subclasses can supply other labels.
     */
    open val barChartLocalization = BarChartViewHolder.BarChartLocalization(
            translateOrEmpty(LocalizationKey.StepHistoryAverage),
            translateOrEmpty(LocalizationKey.StepHistory7Day),
            translateOrEmpty(LocalizationKey.StepHistory30Day),
            translateOrEmpty(LocalizationKey.StepHistory90Day),
            translateOrEmpty(LocalizationKey.StepHistoryOverallStep)
    )

    /**
     * Whole days from the first sync date to today, with both at GMT midnight. For example, a
     * region date of the 10th and a creation date of the 3rd give 7, and toDays truncates any
     * partial day.
     */
    private val firstSyncDateDiff: Int
        get() {
            val firstSyncDate = firstSyncDate
            val regionToday = regionToday
            // A second Calendar takes the region year, month and day. Its zone is set to GMT
            // before set() runs, so it matches firstSyncDate's GMT midnight.
            val regionTodayZeroSeconds = this.regionToday.apply {
                timeZone = TimeZone.getTimeZone("GMT")
                set(regionToday.get(Calendar.YEAR), regionToday.get(Calendar.MONTH), regionToday.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }
            return TimeUnit.MILLISECONDS.toDays(regionTodayZeroSeconds.timeInMillis - firstSyncDate.timeInMillis).toInt()
        }

    /**
     * Each read builds a new Calendar, so callers may mutate the result without affecting one
     * another.
     */
    protected val regionToday: Calendar
        get() = Calendar.getInstance().also { it.time = policyTimeManager.convertDeviceDate(it.time) }

    private val weekXAxis: List<String>
        get() {
            val count = 7
            // Starts 6 days back so the 7 labels run from oldest to today.
            val calendar = regionToday.apply {
                add(Calendar.DATE, -(count - 1))
            }
            return (1..count).map {
                // The day advances only after its name is formatted.
                dateFormatter.getWeekdayName(calendar).apply {
                    calendar.add(Calendar.DATE, +1)
                }
            }
        }

    /**
     * Ignores today's entry, matched by compact date string, and is true only if some earlier day
     * has a positive count; a null count counts as -1.
     */
    private val isHaveAnyStep: Boolean
        get() {
            val regionToday = regionToday
            val todayDate = dateFormatter.formatCompactDate(regionToday.time)
            return validatedHealthDaySummary
                    .filter { it.dateStr != todayDate }
                    .run {
                        isNotEmpty() && any { (getStepCount(it) ?: -1) > 0 }
                    }
        }

    /**
     * True only when the cached member status equals "V"; any missing link in the chain gives
     * false.
     */
    private val isValidMoveUser: Boolean
        get() = appCache.casMember?.member?.status?.equals("V")
                ?: false

    /**
     * Falls back to an empty list when the cache has no summaries.
     */
    protected open val validatedHealthDaySummary: List<LocalizedTimeHealthDaySummary>
        get() {
            return appCache.healthDaySummary ?: listOf()
        }

    /**
     * Returns dayBefore + 1 entries in date order, ending today. For example, 6 gives 7 days. A
     * day with no stored summary gets a placeholder with 0 steps. The result is empty when
     * stepList is empty.
     */
    private fun getDailySummaries(dayBefore: Int): List<LocalizedTimeHealthDaySummary> {
        val healthDays = stepList.value
        if (!healthDays.isNullOrEmpty()) {
            val calendarToday = regionToday.apply {
                add(Calendar.DATE, -dayBefore)
            }
            val calendarTemp = regionToday
            // Locale.US keeps the placeholder dateStr in ASCII digits for yyyyMMdd.
            val formatter = SimpleDateFormat("yyyyMMdd", Locale.US)
            return arrayListOf<LocalizedTimeHealthDaySummary>().apply {
                (dayBefore downTo 0).forEach { _ ->
                    // first summary on the same calendar day, or an empty placeholder for that day
                    val summary = healthDays.firstOrNull {
                        // Reuses one Calendar for each comparison instead of allocating one per
                        // entry.
                        calendarTemp.time = it.dateStrInDate
                        // Matches on year plus day of year, so a summary of any time that day
                        // counts. If there are duplicates, the first one wins.
                        calendarToday.get(Calendar.DAY_OF_YEAR) == calendarTemp[Calendar.DAY_OF_YEAR] &&
                                calendarToday.get(Calendar.YEAR) == calendarTemp[Calendar.YEAR]
                    } ?: LocalizedTimeHealthDaySummary(dateStr = formatter.format(calendarToday.time), steps = 0)
                    // Moves to the next day after the lookup so the entries are added in date
                    // order.
                    calendarToday.add(Calendar.DATE, 1)
                    add(summary)
                }
            }
        } else {
            return listOf()
        }
    }

    /**
     * True only for Samsung Health or Google Fit trackers with steps before today, a loaded
     * configuration and the diagnostic flag on. If the diagnostic is policy-only, the member must
     * also be valid.
     */
    open fun isShowDiagnostic(): Boolean {
        val trackerName = appCache.healthTracker?.data?.deviceName
        val validStatus = (trackerName == Tracker.Device.SamsungHealth.device() || appCache.healthTracker?.data?.deviceName == Tracker.Device.GoogleFit.device())
                && isHaveAnyStep
        if (validStatus) {
            val config = configRepository.configuration?.content
            return config?.run {
                isDiagnosticOpen && ((isDiagnosticPolicyOnly && isValidMoveUser) || (!isDiagnosticPolicyOnly))
            } ?: false
        } else {
            return false
        }
    }

    /**
     * Clearing disposes both fetchData subscriptions, so they stop updating LiveData for a cleared
     * ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * The account creation instant, with its date read in GMT and the time set to midnight. A
     * missing date falls back to the epoch, which makes firstSyncDateDiff very large, so average
     * and listSource use full windows.
     */
    open val firstSyncDate: Calendar
        get() = regionToday.apply {
            val memberCreateAt = appCache.appsUserOverall?.userData?.created ?: Date(0L)
            time = memberCreateAt
            timeZone = TimeZone.getTimeZone("GMT")
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

    val dateInterval: String
        get() {
            val regionToday = regionToday
            val dayRange = when (currentChartType) {
                WEEK -> 7
                MONTH -> 30
                SEASON -> 90
            }
            // A separate Calendar is used here so the local regionToday stays at today for the end
            // of the range. For example, MONTH spans from 29 days ago to today.
            val calendar = this.regionToday.apply {
                add(Calendar.DATE, -(dayRange - 1))
            }
            val stepIntervalString = translateOrEmpty(LocalizationKey.StepHistoryInterval) ?: ""
            return String.format(stepIntervalString, dateFormatter.formatFullDate(calendar.time), dateFormatter.formatFullDate(regionToday.time))
        }

    /**
     * Two subscriptions run. The network load only clears the loading flag and logs errors. The
     * cached load, run on the io scheduler and observed on the main thread, refreshes stepList on
     * success.
     */
    fun fetchData() {
        loadingState.value = true
        disposables.add(
                healthDay90DaysDataStream.load(false)
                        .doOnNext { loadingState.value = false }
                        .subscribe({}, { Timber.w(it) })
        )
        disposables.add(
                healthDay90DaysDataStream.loadCached()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { it.isSuccessful }
                        .subscribe(
                                {
                                    // The emission only signals success; the list is read again
                                    // from appCache.
                                    stepList.value = validatedHealthDaySummary
                                },
                                { it.printStackTrace() }
                        )
        )
    }

    /**
     * A missing count becomes 0, and subclasses may count steps differently.
     */
    open fun getStepCount(item: LocalizedTimeHealthDaySummary): Int? = item.steps ?: 0

    /**
     * Passes 6, 29 or 89 days back, giving 7, 30 or 90 values in date order, as many as chartXAxis
     * labels.
     */
    val chartData: List<Float>
        get() = getDailySummaries(
                when (currentChartType) {
                    WEEK -> 6
                    MONTH -> 29
                    SEASON -> 89
                }
        ).map { getStepCount(it)?.toFloat() ?: 0f }

    val chartXAxis: List<String>
        get() = when (currentChartType) {
            WEEK -> weekXAxis
            MONTH, SEASON -> {
                // MONTH and SEASON differ only in label count, and both use month-day labels.
                val days = if (currentChartType == MONTH) 30 else 90
                val calendar = regionToday.apply {
                    add(Calendar.DATE, -(days - 1))
                }
                (1..days).map {
                    dateFormatter.formatChartMonthDay(calendar.time).apply {
                        calendar.add(Calendar.DATE, +1)
                    }
                }
            }
        }

    /**
     * Uses the same 6, 29 or 89 day offsets as chartData.
     */
    val average: Float
        get() {
            val selectedDay = when (currentChartType) {
                WEEK -> 6
                MONTH -> 29
                SEASON -> 89
            }
            val firstSync = firstSyncDateDiff
            return when {
                // A member who joined within the window is averaged only over days since the first
                // sync. For example, WEEK with a join 3 days ago averages 4 days. An empty list
                // averages to NaN, which becomes 0.
                firstSync < selectedDay -> getDailySummaries(firstSync).map { getStepCount(it)?.toFloat() ?: 0f }.average()
                else -> chartData.average()
            }.takeUnless { it.isNaN() }?.toFloat() ?: 0f
        }

    /**
     * Returns null unless the tracker is Garmin and some summary in the window has a Garmin device
     * type. It returns true when every summary with a device type is Garmin and false when types
     * are mixed.
     */
    fun isGarminDataOnly(): Boolean?{
        val selectedDay = when (currentChartType) {
            WEEK -> 6
            MONTH -> 29
            SEASON -> 89
        }

        if (trackerManager.activeTrackerType != TrackerManager.GARMIN) return null
        val dailySummaries = getDailySummaries(selectedDay)
        if (dailySummaries.isEmpty()) return null
        val garminDeviceType = Tracker.Device.Garmin.device()
        val filteredSummaries = dailySummaries
            .filter { it.deviceType?.isNotEmpty() == true }
        if (filteredSummaries.isEmpty()) return null
        return when {
            filteredSummaries.any { it.deviceType == garminDeviceType } -> {
                filteredSummaries.all { it.deviceType == garminDeviceType }
            }
            else -> null
        }
    }

    val listSource: Map<String, List<LocalizedTimeHealthDaySummary>>
        get() {
            if (stepList.value.isNullOrEmpty()) return hashMapOf()
            // Newest first, covering at most 90 days or the days since first sync. groupBy keeps
            // first-seen order, so month groups also run newest first.
            return getDailySummaries(minOf(89, firstSyncDateDiff)).reversed().groupBy { dateSummary ->
                dateFormatter.formatMonthYear(dateSummary.dateStrInDate)
            }
        }

    /**
     * The step total for the current window, truncated to Int before formatting.
     */
    val overallStep: String
        get() = numberFormatter.formatNumber(chartData.sum().toInt())


    /**
     * Sets the window length used by every chart, label, average and total property.
     */
    enum class ChartType {
        WEEK,
        MONTH,
        SEASON
    }

}
