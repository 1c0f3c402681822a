/*
 * Formats dates for display and storage through one SimpleDateFormat that uses the app language's
 * locale. Each format method first applies its pattern to that formatter and then formats, so the
 * last pattern applied stays on the instance. The patterns are either fixed ISO-style strings or
 * come from localization keys. useDeviceTimeZone and usePolicyTimeZone change the formatter's time
 * zone and return this, so a caller can chain one of them before a format call. The zone they set
 * applies to every later call on this instance until it is changed again.
 */
package com.teldelor.newmove.utility.date_converter

import com.teldelor.move.data.AppData
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormatter(
    appData: AppData,
    private val policyTimeManager: PolicyTimeManager
) {

    /**
     * The empty pattern is never used, because every format method replaces it first; until a
     * use*TimeZone call, the zone is the formatter's default.
     */
    private val dateFormat = SimpleDateFormat("", Locale(appData.language))

    fun formatIsoDate(date: Date): String {
        // This is a fixed pattern with a four-digit year, a two-digit month and a two-digit day
        // separated by hyphens, so the result does not depend on any translation.
        dateFormat.applyPattern("yyyy-MM-dd")
        return dateFormat.format(date)
    }

    fun formatLastUpdate(date: Date): String {
        dateFormat.applyPattern(LocalizationKey.MarketChallengeBenchmarkLastUpdateFormat.translateOrEmpty())
        return dateFormat.format(date)
    }

    fun formatChartMonthDay(date: Date): String {
        dateFormat.applyPattern(LocalizationKey.StepHistoryChartMonthDayFormat.translateOrEmpty())
        return dateFormat.format(date)
    }

    fun formatFullDate(date: Date): String {
        dateFormat.applyPattern(LocalizationKey.StepHistoryFullDateFormat.translateOrEmpty())
        return dateFormat.format(date)
    }

    fun formatLastUpdateTime(date: Date): String {
        dateFormat.applyPattern(LocalizationKey.StepDiagnosticLastUpdateTimeFormat.translateOrEmpty())
        return dateFormat.format(date)
    }

    fun formatMonthDay(date: Date): String {
        dateFormat.applyPattern(LocalizationKey.StepHistoryMonthDayFormat.translateOrEmpty())
        return dateFormat.format(date)
    }

    fun formatMonthYear(date: Date): String {
        dateFormat.applyPattern(LocalizationKey.StepHistoryMonthYearFormat.translateOrEmpty())
        return dateFormat.format(date)
    }

    fun formatCompactDate(date: Date): String {
        // These are the same digits without separators, so for four-digit years these strings sort
        // in date order.
        dateFormat.applyPattern("yyyyMMdd")
        return dateFormat.format(date)
    }

    fun getWeekdayName(calendar: Calendar): String {
        // A Calendar reports DAY_OF_WEEK as one of the seven constants, so the else branch only
        // completes the when.
        val key = when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> LocalizationKey.StepHistoryMon
            Calendar.TUESDAY -> LocalizationKey.StepHistoryTue
            Calendar.WEDNESDAY -> LocalizationKey.StepHistoryWed
            Calendar.THURSDAY -> LocalizationKey.StepHistoryThu
            Calendar.FRIDAY -> LocalizationKey.StepHistoryFri
            Calendar.SATURDAY -> LocalizationKey.StepHistorySat
            Calendar.SUNDAY -> LocalizationKey.StepHistorySun
            else -> throw Exception("Not Week day")
        }
        return key.translateOrEmpty() ?: ""
    }

    fun useDeviceTimeZone(): DateFormatter {
        // The default zone is read at call time, so it follows any device zone change made before
        // this call.
        dateFormat.timeZone = TimeZone.getDefault()
        return this
    }

    fun usePolicyTimeZone(): DateFormatter {
        // The "GMT±hh:mm" string is rebuilt from the current configuration on each call, so a
        // changed offset takes effect on the next call.
        dateFormat.timeZone = TimeZone.getTimeZone(policyTimeManager.timezoneString)
        return this
    }

}
