package com.teldelor.newmove.tool.main

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Singleton

@Singleton
class MainConfigurationManager(
        private val appData: AppData,
        private val appCache: AppCache,
        private val configRepository: ConfigRepository,
        private val policyTimeManager: PolicyTimeManager
) {

    /**
     * Applies language to the localization
     *
     * @param context [Context]
     */
    private fun applyLocale(context: Context) {
        // Throws if no language is saved. The part before the first underscore is the language and
        // the rest is the country: "zh_HK" gives Locale("zh", "HK"), and "en" gives Locale("en").
        val lang = appData.language

        // Locale details
        val locale: Locale = if (lang!!.contains("_")) {
            val language = lang.substring(0, lang.indexOf("_"))
            val country = lang.substring(lang.indexOf("_") + 1)
            Locale(language, country, "")
        } else {
            Locale(lang)
        }

        // Update configuration
        val resources = context.resources
        val metrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, metrics)
    }

    /**
     * Syncs user configuration settings
     */
    fun syncUserConfiguration(context: Context, lifecycleOwner: LifecycleOwner, listener: ConfigRepository.OnLoadConfigListener) {
        // Saved values to compare to
        val savedCountry = appData.country
        val savedLanguage = appData.language

        // Latest values to persist
        val newUserModel = appCache.newUserModel
        // A missing user model or field leaves the saved values and config untouched; the locale
        // is still reapplied from the saved language.
        val country = newUserModel?.country
        val language = newUserModel?.language

        // Checks if saved and new values are not same
        // Configuration settings to be changed
        if (country != null && language != null && (savedCountry != country || savedLanguage != language)) {
            // Sets the new configuration settings to repository
            configRepository.loadConfig(lifecycleOwner, country, language, listener)
            // Sets the new values to saved values
            appData.country = country
            // Saved before applyLocale below, so the locale follows the new language within the
            // same call.
            appData.language = language
        }

        // Apply language
        applyLocale(context)
    }

    /**
     * Checks if rollover popup is enabled
     *
     * @return [Boolean]
     */
    val isRolloverPopupEnabled: Boolean
        get() = configRepository.configuration?.content?.isRolloverPopupEnabled == true

    /**
     * To check if show PH base rewards items (by member start date)
     *
     * @return [Boolean]
     */
    val isTurnOnPHBaseRewardsItems: Boolean
        get() {
            // A missing start date, a missing end date or an unparseable end date all turn the
            // items on.
            val currentMemberStartDate = appCache.casMember?.startDate ?: return true
            val currentDeviceDate = policyTimeManager.convertDeviceDate(currentMemberStartDate)
            val endDate = configRepository.configuration?.content?.cashBackEndDate?: return true

            // Catch parse exception
            val parsedEndDate: Date?
            try {
                // Locale.US keeps parsing of the fixed pattern independent of the device locale.
                parsedEndDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(endDate)
            } catch (e: ParseException) {
                return true
            }
            // The comparison is strict: a converted start date equal to the parsed end date gives
            // false.
            return currentDeviceDate.before(parsedEndDate)
        }
}
