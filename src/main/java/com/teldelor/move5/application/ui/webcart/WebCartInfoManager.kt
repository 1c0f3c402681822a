/*
 * Builds the web cart landing URL by filling placeholders in a configured template with the user's
 * locale, the platform name, a day-month form of the cached birth date and a promo value from the
 * caller. The template and the external flag are read from the configuration repository on each
 * access.
 */
package com.teldelor.move5.application.ui.webcart

import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
class WebCartInfoManager(
    val configRepo: ConfigRepository,
    val cache: AppCache
) {

    fun buildWebCartUrl(moveKeyValue: String?): String? {
        val moveKey = cache.casMember.moveKey
        var dobValue: String? = moveKey?.requirements?.dob
        // The date of birth is split on "-" and its last two parts are joined as DDMM
        val dobParts = dobValue?.split(Regex("-"), 0)
            ?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()
        // Only a three-part date whose last two parts are two characters each is reformatted, so
        // "1990-05-17" becomes "1705"; anything else, including null, is logged and passed on
        // unchanged.
        if (dobParts != null && dobParts.size == 3 && dobParts[2].length == 2 && dobParts[1].length == 2) {
            dobValue = dobParts[2] + dobParts[1]
        } else {
            LogInstrumentation.e(
                "SettingsViewModel",
                "Unable to parse DOB $dobValue to the format DDMM, passing this value anyways"
            )
        }
        val landingSuffix = configRepo.getConfiguration().content?.webcartLanding?.landing
        val localeValue = mapLanguageToLocale(cache.getNewUserModel()?.language)
        // Returns null when no template is configured; a null birth date or promo value fills its
        // placeholder with an empty string.
        return landingSuffix?.replace("[LANG]", localeValue)
            ?.replace("[DEVICE]", "android")
            ?.replace("[DOB]", dobValue ?: "")
            ?.replace("[PROMOCODE]", moveKeyValue ?: "")
    }

    private fun mapLanguageToLocale(language: String?): String {
        // Any other value, including null, falls back to "en".
        return when (language) {
            "zh-Hant" -> "zh_hk"
            "zh-Hans" -> "zh_cn"
            else -> "en"
        }
    }

    val webcartUrlExternal: Boolean?
        get() = configRepo.getConfiguration().content?.webcartLanding?.external

}
