/*
 * Turns app data into strings for display or logs. A list of health records becomes compact JSON,
 * any object or JSON string becomes indented JSON, and two epoch-millisecond times become a
 * labelled date range. The health JSON and the range share the ddMMMyyyy formatter, while the
 * pretty JSON uses the time zone from policyTimeManager. healthDataToJson and formatTimeRange
 * report failures to Crashlytics and return an empty string instead of throwing.
 */
package com.teldelor.newmove.utility.beautifystring

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.util.StdDateFormat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.newmove.fragment.model.LatestHealthInfo
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BeautifyStringManager(private val policyTimeManager: PolicyTimeManager) {

    private val simpleDateFormat by lazy { SimpleDateFormat("ddMMMyyyy", Locale.US) }

    /**
     * Row written by healthDataToJson. Each field stays null when the source record or its own
     * value is null.
     */
    data class HealthData(
        val steps: Long?,
        val calories: Long?,
        val date: String?,
        val deviceId: String?
    )

    private val objMapper by lazy { ObjectMapper() }

    /**
     * A null list serializes as the JSON literal null, and a null element gives a row whose fields
     * are all null.
     */
    fun healthDataToJson(healths: List<LatestHealthInfo?>?, key: String): String {
        try {
            val list = healths?.map {
                HealthData(
                    it?.stepsLife,
                    it?.caloriesBurntLife,
                    if (it == null || it.recordDate == null) null else simpleDateFormat.format(it.recordDate!!),
                    it?._deviceUUID
                )
            }
            return objMapper.writeValueAsString(list)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            return ""
        }
    }


    fun toPrettyJson(oneObject: Any?): String {
        val mapper = ObjectMapper()
        // Dates are written as ISO-style text in the chosen time zone instead of as epoch
        // milliseconds.
        mapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
        if (policyTimeManager != null)
            mapper.dateFormat = StdDateFormat().withTimeZone(TimeZone.getTimeZone(policyTimeManager.timezoneString))
        else
            mapper.dateFormat = StdDateFormat().withTimeZone(TimeZone.getTimeZone("GMT"))

        mapper.enable(SerializationFeature.INDENT_OUTPUT)
        if (oneObject != null) {
            // A String is treated as JSON and is parsed, then printed again. A string that is not
            // JSON throws from here instead of returning empty.
            val prettyString = if (oneObject is String) {
                val obj = mapper.readValue(oneObject, Any::class.java)
                mapper.writerWithDefaultPrettyPrinter().writeValueAsString(obj)
            } else {
                mapper.writerWithDefaultPrettyPrinter().writeValueAsString(oneObject)
            }
            return prettyString
        }
        return ""
    }

    fun formatTimeRange(startTime: Long, endTime: Long, key: String): String {
        // These conversions sit outside the try, so only formatting errors are caught. The pattern
        // has no time of day, so start and end show only their dates.
        val startDate = policyTimeManager.convertDeviceDate(Date(startTime))
        val endDate = policyTimeManager.convertDeviceDate(Date(endTime))

        val result =
            try {
                "$key: start = ${simpleDateFormat.format(startDate)} - end = ${simpleDateFormat.format(endDate)}"
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                ""
            }
        return result
    }
}
