/*
 * Converts between Date and String with a new SimpleDateFormat on each call, using the default
 * locale. parseTime chains the two functions so that a UTC timestamp string is re-rendered in a
 * given pattern in the device's time zone.
 */
package com.teldelor.newmove.notification_inbox.extension

import timber.log.Timber

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.format(
    dateFormat: String,
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    return SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
        this.timeZone = timeZone
    }.format(this)
}

/**
 * The default pattern has milliseconds and no zone field, so the text is read as UTC unless
 * another zone is passed.
 */
fun String.parse(
    dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS",
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): Date? {
    return SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
        this.timeZone = timeZone
    }.parse(this)
}

fun parseTime(time: String?, formatPattern: String): String? {
    // A null input yields null without an exception. Parse failures are logged and turned into
    // null.
    return try {
        time?.parse()?.format(formatPattern).apply {
            Timber.d("--> parseTime: $this - $formatPattern")
        }
    } catch (e: Exception) {
        Timber.e("--> parseTimeError: ${e.message}")
        null
    }
}
