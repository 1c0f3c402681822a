/*
 * Replaces every case-sensitive "[FAQ_BASE_URL]" token with the configured FAQ base, and removes
 * the token when that value is null.
 */
package com.teldelor.newmove.tool.localisation

import com.teldelor.newmove.utility.configuration.ConfigRepository

class FAQUtils(private val configRepository: ConfigRepository) {

    fun replaceFaqBaseUrl(str: String): String {
        return str.replace(
            oldValue = "[FAQ_BASE_URL]",
            newValue = configRepository.configuration?.content?.faqBaseUrl ?: "",
            ignoreCase = false
        )
    }

    companion object
}
