/*
 * Reads the isFaqPage flag from a web page URL's query string after URL-decoding it.
 */
package com.teldelor.move5.application.ui.webview

import com.teldelor.move5.application.viewmodel.DataViewModel
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLDecoder
import javax.inject.Inject

@HiltViewModel
class WebViewModel @Inject constructor(classHolder: ViewModelClassHolder) :
    DataViewModel<Unit>(classHolder) {
    companion object {
        private const val QUERY_VALUE_SEPARATOR = "="
        private const val QUERY_VALUE_DELIMITER = "&"
    }

    fun parseIsFaqPage(url: String): Boolean? {
        val decodedUrl = URLDecoder.decode(url, "UTF-8")
        // The query is the text after the first "?", or the whole string if there is none; the
        // first case-insensitive name match wins, so "page?a=1&isFaqPage=true" gives true.
        val queryValue = decodedUrl.substringAfter("?")
            .split(QUERY_VALUE_DELIMITER)
            .firstOrNull() { it.startsWith("isFaqPage=", ignoreCase = true) }
            ?.substringAfter(QUERY_VALUE_SEPARATOR)
        // Parsing is strict, so "TRUE", "yes" or an empty value give null.
        return queryValue?.toBooleanStrictOrNull()
    }
}
