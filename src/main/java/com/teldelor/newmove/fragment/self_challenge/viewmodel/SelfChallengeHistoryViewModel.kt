/*
 * Shows the user's self-challenge streak history as an Epoxy list. At construction the view model
 * copies the year, the streak count and the per-quarter records from SelfChallengeLogic's
 * userStreakHistory. getListController then builds a controller that emits a header, a title for
 * each quarter, a row for each record and tier unlock rows between records. Date ranges and
 * achievement text are formatted with the app language and translated patterns.
 */
package com.teldelor.newmove.fragment.self_challenge.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move.data.AppData
import com.teldelor.move5.SelfChallengeHistoryHeaderBindingModel_
import com.teldelor.move5.SelfChallengeHistoryItemBindingModel_
import com.teldelor.move5.SelfChallengeHistorySectionTitleBindingModel_
import com.teldelor.move5.SelfChallengeHistoryTierUnlockBindingModel_
import com.teldelor.move5.application.util.CommonUtils
import com.teldelor.newmove.external.api.facade.model.StreakQuarterRecord
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DateFormat
import java.util.Calendar
import javax.inject.Inject

@HiltViewModel
class SelfChallengeHistoryViewModel @Inject constructor(
    private val logic: SelfChallengeLogic,
    private val appData: AppData,
    private val policyTimeManager: PolicyTimeManager
) : ViewModel() {
    companion object

    val currentYear: MutableLiveData<String>
    val quarterNumber: MutableLiveData<String>
    /**
     * Assigned only by getListController; reading it before that call throws.
     */
    lateinit var controller: EpoxyController
    private var quarterRecords: List<StreakQuarterRecord>

    init {
        currentYear = MutableLiveData()
        // Falls back to the translated empty-number text when there is no history or no year.
        currentYear.value =
            logic.userStreakHistory?.year?.toString() ?: translateOrEmpty(LocalizationKey.GeneralEmptyNumber)

        quarterNumber = MutableLiveData()
        quarterNumber.value =
            logic.userStreakHistory?.streaks?.toString() ?: translateOrEmpty(LocalizationKey.GeneralEmptyNumber)

        // Records are captured once here; later changes to the logic's history do not reach the
        // list.
        val list = logic.userStreakHistory?.list ?: listOf()
        quarterRecords = list
    }

    private fun formatAchievedContent(item: StreakQuarterRecord.StreakRecord): String {
        return String.format(
            translateOrEmpty(LocalizationKey.SelfSetChallengeHistoryAchievedContent),
            CommonUtils.formatLong(item.steps.toLong(), appData.getLanguage()),
            item.days
        )
    }

    /**
     * Converts both dates to device time and chooses a pattern by comparing only their month
     * fields.
     */
    private fun formatDateRange(item: StreakQuarterRecord.StreakRecord): String {
        val startCalendar = Calendar.getInstance()
        startCalendar.time = policyTimeManager.convertDeviceDate(item.startDate)
        val endCalendar = Calendar.getInstance()
        endCalendar.time = policyTimeManager.convertDeviceDate(item.endDate)
        return if (startCalendar[Calendar.MONTH] == endCalendar[Calendar.MONTH]) {
            val start = startCalendar[Calendar.DAY_OF_MONTH]
            val end = endCalendar[Calendar.DAY_OF_MONTH]
            val dateFormat: DateFormat = CommonUtils.createDateFormat(
                translateOrEmpty(LocalizationKey.SelfSetChallengeHistorySameMonthDateFormat),
                appData.getLanguage()
            )
            // The same-month pattern is applied to the start date, and its output then serves as a
            // format string that is filled with the start and end day numbers, for example 3 and
            // 9.
            String.format(dateFormat.format(startCalendar.time), start, end)
        } else {
            val dateFormatStart: DateFormat = CommonUtils.createDateFormat(
                translateOrEmpty(LocalizationKey.SelfSetChallengeHistoryCrossMonthStartDateFormat),
                appData.getLanguage()
            )
            val dateFormatEnd: DateFormat = CommonUtils.createDateFormat(
                translateOrEmpty(LocalizationKey.SelfSetChallengeHistoryCrossMonthEndDateFormat),
                appData.getLanguage()
            )
            // Across months, each date gets its own pattern, and the two results are joined by a
            // translated format string.
            String.format(translateOrEmpty(LocalizationKey.SelfSetChallengeHistoryCrossMonthStringFormat),
                dateFormatStart.format(startCalendar.time),
                dateFormatEnd.format(endCalendar.time)
            )
        }
    }

    /**
     * Quarters outside 1 to 4 get an empty title.
     */
    private fun quarterLabel(quarter: Int): String {
        return when (quarter) {
            1 -> translateOrEmpty(LocalizationKey.SelfSetChallengeHistoryQuarter1)
            2 -> translateOrEmpty(LocalizationKey.SelfSetChallengeHistoryQuarter2)
            3 -> translateOrEmpty(LocalizationKey.SelfSetChallengeHistoryQuarter3)
            4 -> translateOrEmpty(LocalizationKey.SelfSetChallengeHistoryQuarter4)
            else -> ""
        }
    }

    /**
     * Builds a new controller on every call and replaces the stored one.
     */
    fun getListController(): EpoxyController {
        controller = object : EpoxyController() {
            override fun buildModels() {
                // listSize starts at the total record count across all quarters and drops by one
                // per record, so before each record it holds how many records remain, that record
                // included.
                var listSize = quarterRecords.flatMap { it.records }.size
                SelfChallengeHistoryHeaderBindingModel_()
                    .id("VIEW_ITEM_HEADER_SPACE")
                    .setViewModel(this@SelfChallengeHistoryViewModel)
                    .addTo(this)
                for (sectionIndex in quarterRecords.indices) {
                    val section = quarterRecords[sectionIndex]
                    SelfChallengeHistorySectionTitleBindingModel_()
                        .setShowSectionTopSpace(sectionIndex > 0)
                        .setTitle(quarterLabel(section.quarter))
                        .id("VIEW_ITEM_HISTORY_SECTION_TITLE_" + section.quarter)
                        .addTo(this)

                    for (recordIndex in section.records.indices) {
                        val record = section.records[recordIndex]

                        // A tier unlock row goes before a record when the remaining count is a
                        // nonzero multiple of quarterStreakLimit and the tier is within
                        // tierMaxLimit. With a limit of 3 and 7 records, rows for tier 2 and tier
                        // 1 appear before the second and fifth records.
                        if (((listSize % logic.quarterStreakLimit) == 0
                                    && listSize != 0
                                    && listSize / logic.quarterStreakLimit <= logic.tierMaxLimit)
                        ) {
                            val divideNumber = listSize / logic.quarterStreakLimit
                            SelfChallengeHistoryTierUnlockBindingModel_()
                                .setIconId(logic.getTierIcon(divideNumber))
                                .setTierName(logic.getTierName(divideNumber))
                                .setShowTopSpace(recordIndex > 0)
                                .id("VIEW_ITEM_HISTORY_TIER_UNLOCK$listSize")
                                .addTo(this)
                        }

                        SelfChallengeHistoryItemBindingModel_()
                            .setPeriodText(formatDateRange(record))
                            .setItemContent(formatAchievedContent(record))
                            .setShowLastItemTimeLine(recordIndex + 1 < section.records.size)
                            .id("VIEW_ITEM_HISTORY_RECORD_" + --listSize)
                            .addTo(this)
                    }
                }
            }
        }
        return controller
    }
}
