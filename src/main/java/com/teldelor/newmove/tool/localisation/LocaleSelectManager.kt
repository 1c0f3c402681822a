package com.teldelor.newmove.tool.localisation

import android.content.Context
import android.text.TextUtils

import com.teldelor.newmove.external.configuration.model.MasterConfiguration

import java.util.Locale

import javax.inject.Singleton

import timber.log.Timber

/**
 * Manager to select language based on locale.
 */
@Singleton
class LocaleSelectManager(
    val context: Context
) {

    /**
     * Uses the first, highest-priority locale of the device configuration.
     */
    private val locale: Locale
        get() = context.resources.configuration.locales.get(0)!!

    /**
     * Language matching.
     *
     * @param[region]
     *
     * - If region is null, null is returned.
     * - If device language or script tag does have match in region, matched language tag will be returned.
     * - If device language or script tag does NOT have match in region, default language "en" will be returned.
     */
    fun matchSupportedLanguage(region: MasterConfiguration.Content.RegionControlByVersion.Region?): String? {
        region?.let {
            val deviceLanguage = locale.language
            val deviceScript = locale.script
            Timber.d("Device language: %s, Device script: %s", deviceLanguage, deviceScript)

            // For example, language "zh" with script "Hant" gives "zh-Hant"; without a script it
            // is just "en".
            val languageTag = when {
                !TextUtils.isEmpty(deviceScript) -> {
                    "$deviceLanguage-$deviceScript"
                }
                else -> deviceLanguage
            }
            Timber.d("Combined languageTag: %s", languageTag)

            var matchedLanguage: String? = null
            // Matching ignores case but needs the whole tag, so "zh-Hant" does not match a plain
            // "zh" entry.
            region.isoLanguageSet?.let { languageCodeSet ->
                matchedLanguage = languageCodeSet.firstOrNull {
                    languageTag.equals(it, true)
                }
            }
            // A null set, no match or an empty entry all fall back to "en".
            if (!TextUtils.isEmpty(matchedLanguage)) {
                Timber.d("matched support language found: %s", matchedLanguage)
                return matchedLanguage
            } else {
                Timber.d("No matched support language found >>> use default language code.")
                return "en"
            }
        }
        return null
    }

    /**
     * Region matching.
     *
     * @param[regions]
     *
     * - An enabled region whose country matches the device country will be returned.
     * - Otherwise, an enabled region with "HK" will be returned as a default value.
     * - If HK is not enabled, or HK can't be found in region list, the first region in list will be returned
     *   as default region.
     * - If the list is null or empty, null is returned.
     */
    fun findDefaultRegion(regions: List<MasterConfiguration.Content.RegionControlByVersion.Region>?): MasterConfiguration.Content.RegionControlByVersion.Region? {
        var midStepDefaultRegion: MasterConfiguration.Content.RegionControlByVersion.Region? = null

        val deviceRegion = locale.country
        regions?.let {
            // Order: first enabled device-country match, then the last enabled "HK" entry, then
            // the first entry even if disabled. enabled must be non-null on every entry with a
            // country name, or !! throws.
            if (it.isNotEmpty()) {
                // Find region base on device region
                it.firstOrNull { region ->
                    region.isoCountryShortName != null && region.enabled!! &&
                            region.isoCountryShortName.equals(deviceRegion, true)
                }?.let { return it }

                // Find middle step default region
                midStepDefaultRegion = it.lastOrNull { region ->
                    region.isoCountryShortName != null && region.enabled!! &&
                            region.isoCountryShortName.equals("HK", true)
                }

                // Logged whenever the device country has no match, even if an HK region is then
                // used.
                Timber.w("No region '%s' found in master configuration region list >>> try to use the first region in list as a default",
                    "HK")
                // Can't found region that match the device country nor region enabled with "HK" found,
                // in this case, we will use the first region in list as default.
                return midStepDefaultRegion ?: it.first()
            }
        }
        // A null or empty list gives null.
        return null
    }
}
