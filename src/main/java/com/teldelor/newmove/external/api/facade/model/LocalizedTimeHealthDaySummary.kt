/*
 * Holds one day's health summary keyed by a date string, and turns that string into a Date once,
 * on first read.
 */
package com.teldelor.newmove.external.api.facade.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

data class LocalizedTimeHealthDaySummary(

    var dateStr: String? = null,

    var steps: Int? = null,

    var sleep: Int? = null,

    var weight: Double? = null,

    var caloriesBurnt: Int? = null,

    var deviceId: String? = null,

    var deviceType: String? = null

) {

    /**
     * Pattern expects eight digits: year, month, day; built per instance on first use.
     */
    private val dateStrFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyyMMdd", Locale.US)
    }

    // Falls back to the epoch when dateStr can't be parsed
    val dateStrInDate: Date by lazy {
        try {
            // A null dateStr becomes an empty string, which fails parsing and lands in the catch
            // below.
            dateStrFormat.parse(dateStr ?: "")
        } catch (e: ParseException) {
            Timber.d(e)
            // Cached by lazy, so later changes to dateStr are not reflected here.
            Date(0)
        }
    }
}
