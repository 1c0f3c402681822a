/*
 * Holds a master configuration as nested data classes covering tracker options, app settings,
 * logos keyed by string, region control and tracker control. Almost every field is nullable, so
 * each reader has to handle missing sections. The only behaviour is getCurrentSupportedLanguage,
 * which walks from content through the region list to one region's language entries.
 */
package com.teldelor.newmove.external.configuration.model

/**
 * Content itself may be null, so every lookup through it starts with a safe call.
 */
data class MasterConfiguration(
    val content: Content?) {

    data class Content(
        val trackers: Trackers,
        val settings: Settings?,
        val moveLogos: Map<String, MoveLogo>?,
        val regionControlByVersion: RegionControlByVersion?,
        val trackerControl: TrackerControl?) {

        data class TrackerControl(
            val stepValidDate: Int?) {}

        data class MoveLogo(
            val smallLogo: String?
        )

        data class Trackers(
            val samsung: Samsung?,
            val googleFit: GoogleFit?
        ) {
            /**
             * The two Boolean flags fall back to false only when the constructor is called without
             * them.
             */
            data class Samsung(
                val permissions: List<String>?,
                val exerciseWhiteList: List<Int>?,
                val exerciseBlackList: List<Int>?,
                val isNeedExerciseData: Boolean = false,
                val collectAllMobileConnectedData: Boolean = false
            )

            data class GoogleFit(
                val handleManualInputGfitSteps: Boolean = false,
                val caloriesDataSourceBlackList: List<String>?,
                val activityBlackList: List<String>?,
                val fetchDataIntervalInDays: Long?,
                val dataBucketByTimeInMinutes: Int?,
                val dataBucketByActivityInSeconds: Int?,
                val deferredListMaxSize: Int?)
        }

        data class Settings(
            val casMemberPullDelayForCountDown: Int?,
            val casMemberActivatePullDelayMs: Int?,
            val onPageAppearRefreshLimitMs: Int?,
            val dayToBackwardSupportForUploadingHealthData: Int?,
            val trackerResultDelayMs: Int?,
            val trackerResultRetryTimes: Int?,
            val otpSecond: Int?,
            val challengeCompletionPollingInterval: Double?,
            val toastDisplayTimeInSecond: Double?,
            val registerResultBgJobMaxRetryCount: Int?,
            val registerResultBgJobInterval: Int?,
            val readHealthDataTimeoutInMS: Long?,
            val showHealthDataCompletionTimeForDebug: Boolean?,
            val checkUserOverallForBgSync: Boolean?,
            val androidCheckScreenOnForBgSync: Boolean?,
            val allowScreenshotAndRecord: Boolean?,
            val isNeedLoadNativeLib: Boolean?,
            val detectUsbCableEnabled: Boolean?
        )

        data class RegionControlByVersion(
            val version: Map<String, List<String>>?,
            val regionConfiguration: List<Region>?) {
            /**
             * Unlike its siblings, isoLanguageSet is non-null. The enabled flag defaults to false
             * when not passed.
             */
            data class Region(
                val enabled: Boolean? = false,
                val isoCountryShortName: String?,
                val localisedDisplayName: LocalisedDisplayName?,
                val supportedLanguage: List<SupportedLanguage>?,
                val isoLanguageSet: List<String>,
                val rewardsRedemptionLimit: Int?
            ) {
                data class LocalisedDisplayName(
                    val en: String?
                )
                /**
                 * The var fields can be changed after lookup. getCurrentSupportedLanguage returns
                 * the stored instance, so such changes show up in this configuration.
                 */
                data class SupportedLanguage(
                    val type: String?,
                    var displayName: String?,
                    var changeLanguage: String?,
                    var languagePickerLabel: String?)
            }
        }
    }

    /**
     * Looks up the language entry for a country and language code. For example, ("SG", "en") picks
     * the first region whose isoCountryShortName is "SG", then that region's first entry whose
     * type is "en".
     */
    fun getCurrentSupportedLanguage(country: String, language: String)
            : Content.RegionControlByVersion.Region.SupportedLanguage? {
        // find keeps only the first match, so duplicate countries or languages after it are
        // ignored.
        content?.regionControlByVersion?.regionConfiguration?.find {
            it.isoCountryShortName == country
        }?.supportedLanguage?.find {
            it.type == language
        }?.let {
            return it
        }
        // Reached when any link in the chain is null or when no region or language matches.
        return null
    }
}
