/*
 * Both lazy fields read appData.language once, at first use, so an existing instance does not
 * follow a later language change.
 */
package com.teldelor.newmove.utility.beautifystring

import com.teldelor.move.data.AppData
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import timber.log.Timber

/**
 * Formats and parses numbers using the app's language
 */
class NumberFormatter(private val appData: AppData) {
    private val nf by lazy { NumberFormat.getNumberInstance(Locale.forLanguageTag(appData.language)) }
    private val formatSymbols by lazy { DecimalFormatSymbols.getInstance(Locale.forLanguageTag(appData.language)) }


    fun format3(value: Int?): String = formatNumber(value)

    fun formatNumber(
        value: Int?,
        fallbackString: String = ""
    ): String {
        var result = fallbackString
        try {
            // A null value makes NumberFormat throw, so the fallback string is returned instead.
            result = nf.format(value)
        } catch (e: Exception) {
            Timber.e(e, "convertToString")
        }
        return result
    }

    fun parseFormattedInt(numbString: String?): Int {
        // Only grouping separators are removed: "1,234" in an English locale becomes 1234.
        // Decimals, null, empty or out-of-range input all end at 0.
        val updatedValue =
            numbString?.replace(formatSymbols.groupingSeparator.toString(), "") ?: ""
        return try {
            updatedValue.toInt()
        } catch (exception: NumberFormatException) {
            0
        }
    }
}
