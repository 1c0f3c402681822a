package com.teldelor.newmove.external.tracker

import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import java.util.Calendar
import java.util.TimeZone

// Day bounds in the policy time zone, used by the tracker readers to read whole policy days.

/**
 * Midnight of the policy day that holds [timeMillis], moved [dayOffset] days on.
 */
fun truncateToDayMillis(timeMillis: Long, policyTimeManager: PolicyTimeManager, dayOffset: Int): Long =
    Calendar.getInstance(TimeZone.getTimeZone(policyTimeManager.timezoneString)).apply {
        timeInMillis = timeMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.DAY_OF_MONTH, dayOffset)
    }.timeInMillis

/** First millisecond of the policy day that holds [timeMillis]. */
fun startOfDay(timeMillis: Long, policyTimeManager: PolicyTimeManager): Long =
    truncateToDayMillis(timeMillis, policyTimeManager, 0)

/** Last millisecond of the policy day that holds [timeMillis]. */
fun endOfDay(timeMillis: Long, policyTimeManager: PolicyTimeManager): Long =
    truncateToDayMillis(timeMillis, policyTimeManager, 1) - 1

fun startOfDayMillis(timeMillis: Long, policyTimeManager: PolicyTimeManager): Long = startOfDay(timeMillis, policyTimeManager)

fun endOfDayMillis(timeMillis: Long, policyTimeManager: PolicyTimeManager): Long = endOfDay(timeMillis, policyTimeManager)

fun getStartOfDay(timeMillis: Long, policyTimeManager: PolicyTimeManager): Long = startOfDay(timeMillis, policyTimeManager)

fun getEndOfDay(timeMillis: Long, policyTimeManager: PolicyTimeManager): Long = endOfDay(timeMillis, policyTimeManager)

fun Long.toPolicyDayStart(policyTimeManager: PolicyTimeManager): Long = startOfDay(this, policyTimeManager)

fun Long.toPolicyDayEnd(policyTimeManager: PolicyTimeManager): Long = endOfDay(this, policyTimeManager)

fun Long.alignToPolicyDay(policyTimeManager: PolicyTimeManager, dayOffset: Int): Long =
    truncateToDayMillis(this, policyTimeManager, dayOffset)

/**
 * Samsung daily trends stamp each day at 00:00 UTC of its date: the policy day bounds are moved by
 * the policy offset onto that scale (as SamsungDataReader does for its end bound).
 */
fun adjustStartTime(timeMillis: Long, policyTimeManager: PolicyTimeManager): Long =
    startOfDay(timeMillis, policyTimeManager) + policyTimeManager.getTimezoneOffsetInMillisecond()

fun adjustEndTime(timeMillis: Long, policyTimeManager: PolicyTimeManager): Long =
    endOfDay(timeMillis, policyTimeManager) + policyTimeManager.getTimezoneOffsetInMillisecond()
