/*
 * Derives a fixed-offset policy time zone from the configured hour offset and exposes it as a zone
 * string, a millisecond offset and a Calendar. The conversion methods format an instant in the
 * policy zone and parse that text back as device-local time. This shifts the instant so that its
 * device-local wall clock reads the policy wall clock. The policy-zone formatters are created
 * lazily and keep the zone string read at their first use.
 */
package com.teldelor.newmove.utility.date_converter

import com.teldelor.newmove.utility.configuration.ConfigRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Singleton
import kotlin.math.abs

@Singleton
class PolicyTimeManager(private val configRepository: ConfigRepository) {

    /**
     * This formatter captures timezoneString once, so later configuration changes do not reach the
     * conversions.
     */
    private val dateFormatGMT: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone(timezoneString)
        }
    }

    private val dateFormatLocal: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.US)
    }

    private val yearMonthDayDateFormatLocal: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MMM-dd", Locale.US)
    }

    private val dateFormatYearMonthDayDateGMT: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MMM-dd", Locale.US).apply {
            timeZone = TimeZone.getTimeZone(timezoneString)
        }
    }

    // Offset in hours from the configuration, 8.0 when not configured
    private val timezoneOffset: Double
        get() = configRepository.configuration?.content?.timezoneOffset ?: 8.0

    // Reinterprets the policy time zone wall clock of the given instant as device local time
    fun convertDeviceMillis(deviceDate: Long): Long {
        // The lock serialises use of both mutable SimpleDateFormat instances during a conversion.
        synchronized(dateFormatLocal) {
            return try {
                // With offset 8.0 on a GMT+0 device, an instant at 12:00 GMT formats as 20:00 and
                // parses back eight hours later; the pattern keeps only whole seconds, so a 1500
                // ms remainder becomes 1000.
                val time = dateFormatLocal.parse(dateFormatGMT.format(deviceDate))
                time!!.time
            } catch (e: Exception) {
                // On a parse failure the input is returned unshifted.
                deviceDate
            }
        }
    }

    fun convertDeviceDate(deviceDate: Date): Date {
        synchronized(dateFormatLocal) {
            return try {
                dateFormatLocal.parse(dateFormatGMT.format(deviceDate))!!
            } catch (e: Exception) {
                deviceDate
            }
        }
    }

    /**
     * Calendar.getInstance uses the device default zone, so this gives device-local midnight, not
     * policy midnight.
     */
    fun truncateToDay(date: Date): Date {
        val time = Calendar.getInstance().apply {
            timeInMillis = date.time
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return time.time
    }

    /**
     * The calendar holds the current instant, and its fields read in the policy zone.
     */
    fun getPolicyTime(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone(timezoneString)
        return calendar
    }

    fun getTimezoneOffsetInMillisecond(): Int {
        // For example, 8.0 h × 3,600,000 gives 28,800,000, and 5.5 h gives 19,800,000.
        return (timezoneOffset * (60 * 60 * 1000)).toInt()
    }

    val timezoneString: String
        get() {
            val offset = timezoneOffset
            // For -5.5, this gives 330 minutes, which is 5 h 30 min with a "-" prefix, so the
            // result is "GMT-05:30"; toInt truncates, so any fraction of a minute is dropped.
            val totalMinutes = abs((offset * 60).toInt())
            val hour = totalMinutes / 60
            val minute = totalMinutes % 60
            val prefix = if (offset < 0) "-" else "+"

            return String.format(
                "GMT%s%02d:%02d",
                prefix,
                hour,
                minute
            )
        }

}
