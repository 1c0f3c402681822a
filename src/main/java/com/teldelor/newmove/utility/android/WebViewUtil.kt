package com.teldelor.newmove.utility.android

import com.teldelor.newmove.utility.configuration.ConfigRepository

class WebViewUtil {
    companion object {
        private val placeholder = Regex("\\{([A-Za-z0-9_]+)\\}")

        /**
         * Replaces each {KEY} in [url] by the configuration's value for KEY; a key without a
         * value stays as written. Null in, null out.
         */
        fun translate(configRepository: ConfigRepository, url: String?): String? =
            url?.let { placeholder.replace(it) { m -> configRepository[m.groupValues[1]] ?: m.value } }

        fun resolveUrl(configRepository: ConfigRepository, url: String?): String? =
            translate(configRepository, url)

        /** The translated url, loaded over https when it was given as http. */
        fun rewriteHttpToHttps(configRepository: ConfigRepository, url: String?): String? =
            translate(configRepository, url)?.replaceFirst(Regex("^http://", RegexOption.IGNORE_CASE), "https://")

        /** True when [url] starts with one of the Garmin callback urls that the configuration allows. */
        fun isGarminCallbackUrl(configRepository: ConfigRepository, url: String?): Boolean {
            if (url.isNullOrEmpty()) return false
            val allowed = configRepository.configuration?.content?.garminCallbackUrlWhiteList ?: return false
            return allowed.any { it.isNotEmpty() && url.startsWith(it, ignoreCase = true) }
        }
    }
}
