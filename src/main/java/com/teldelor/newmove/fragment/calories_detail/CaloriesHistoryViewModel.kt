/*
 * Reuses the step history screen for calories by subclassing its view model and changing only the
 * chart labels, the value read from each day and the start date. The start date is the later of a
 * configured calories deployment date and the account creation day, each set to midnight. The day
 * summaries in the cache are filtered against that date, so days before it never reach the chart.
 * Diagnostics are switched off.
 */
package com.teldelor.newmove.fragment.calories_detail

import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.data_stream.HealthDay90DaysDataStream
import com.teldelor.newmove.epoxy.stephistory.BarChartViewHolder.BarChartLocalization
import com.teldelor.newmove.external.api.facade.model.LocalizedTimeHealthDaySummary
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.tracker.TrackerManager
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.DateFormatter
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class CaloriesHistoryViewModel @Inject constructor(
    private val dataStream: HealthDay90DaysDataStream,
    appCache: AppCache,
    private val dateFormatter: DateFormatter,
    private val numberFormatter: NumberFormatter,
    policyTimeManager: PolicyTimeManager,
    configRepository: ConfigRepository,
    trackerManager: TrackerManager
) : StepHistoryViewModel(dataStream, appCache, dateFormatter, numberFormatter, policyTimeManager, trackerManager, configRepository) {
    /**
     * Calories labels in the order the parent's chart expects: average, 7, 30 and 90 days, then
     * overall.
     */
    override val barChartLocalization = BarChartLocalization(
        translateOrEmpty(LocalizationKey.CaloriesHistoryAverage),
        translateOrEmpty(LocalizationKey.CaloriesHistory7Day),
        translateOrEmpty(LocalizationKey.CaloriesHistory30Day),
        translateOrEmpty(LocalizationKey.CaloriesHistory90Day),
        translateOrEmpty(LocalizationKey.CaloriesHistoryOverallCalories)
    )

    // The later of the calories deployment date and the account creation date, at midnight
    override val firstSyncDate: Calendar
        get() {
        // A missing, empty or unparseable yyyy-MM-dd deployment string falls back to the current
        // time, which moves the start date up to today.
        val deploymentDate = try {
            configRepository.configuration
                ?.content?.caloriesDeploymentDate?.takeIf { it.isNotEmpty() }?.let {
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(
                        configRepository.configuration?.content?.caloriesDeploymentDate
                    )
            } ?: Date()
        } catch (e: Exception) {
            Date()
        }

        val firstSyncCalendar = regionToday.apply {
            time = deploymentDate
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val localCalendar = regionToday.apply {
            // With no creation date the epoch is used, so the deployment date always wins the
            // comparison below.
            time = appCache.appsUserOverall?.userData?.created ?: Date(0)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Calendar comparison goes by time in milliseconds, so the later midnight is returned.
        return maxOf(localCalendar, firstSyncCalendar)
    }

    override val validatedHealthDaySummary: List<LocalizedTimeHealthDaySummary>
        get() {
        return appCache.healthDaySummary?.let { healthDaySummary ->
            val firstSyncTime = firstSyncDate.time
            // A day is kept if its date equals the start instant or comes after it, so a summary
            // stamped exactly at that midnight is kept.
            healthDaySummary.filter { it.dateStrInDate.after(firstSyncTime) || it.dateStrInDate == firstSyncTime }
        } ?: emptyList()
    }

    /**
     * The parent plots this value, so calories take the place of steps and a missing value counts
     * as 0.
     */
    override fun getStepCount(item: LocalizedTimeHealthDaySummary): Int = item.caloriesBurnt ?: 0

    override fun isShowDiagnostic() = false
}
