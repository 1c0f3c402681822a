/*
 * Holds the app configuration that Jackson maps from JSON, with Configuration wrapping one
 * nullable Content that carries the feature flags, limits, URLs and nested models. Callers read
 * Content's properties directly. The only logic here is findCityByCode, a few getters that split
 * comma-separated domain strings into trimmed lists, and OnBoardingSlide's lookups by language
 * tag. The nested types cover account activation options, which are Parcelable, the health and
 * wellness card sections, the gateway domains, the SSL pinning settings, tips and offers, and the
 * welcome and onboarding slides.
 */
package com.teldelor.newmove.external.configuration.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.teldelor.newmove.fragment.model.CityRequest
import java.util.Date
import java.util.HashMap
import kotlinx.android.parcel.Parcelize

/**
 * App configuration. Its content is built from nested models such as tips and
 * offers items, the webcart landing, the welcome page and welcome slides.
 * Equality and hashCode rest on content alone. Content is not a data class, so two configurations
 * are equal only when both hold the same Content instance or both hold null.
 */
data class Configuration(
    val content: Content?
) {
    // Builds a request for the given city code, using the city's English display name when known
    fun findCityByCode(cityCode: String?): CityRequest? {
        // A null or empty code returns null before any search, so a returned CityRequest never has
        // an empty code.
        if (cityCode.isNullOrEmpty()) {
            return null
        }
        // Every missing link gives a null name but still returns a request: null content or
        // cities, no city with that code, a null displayName, or no "en" key. For example, code
        // "X" with no match gives CityRequest(null, "X"). When two cities share a code,
        // firstOrNull takes the first one in list order.
        val cityName = content?.cities
            ?.firstOrNull { it.code == cityCode }
            ?.displayName
            ?.get("en")
        return CityRequest(cityName, cityCode)
    }

    /**
     * Field visibility ANY lets Jackson see every field, including the private ones such as
     * suspensionUrl, welcomePage and isDashboardV2, which have no public getter.
     */
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
    class Content(
        val appInfo: AppInfo?,
        val webcartLanding: WebcartLanding?,
        private val suspensionUrl: String?,
        val newDashboardTips: List<TipsOffersItemV2>?,
        val newDashboardOffers: List<TipsOffersItemV2>?,
        val rootedCheckNeeded: Boolean?,
        val numberOfTrophy: Int?,
        val numberOfBadgeShown: Int?,
        val daysToGo: Int?,
        val timezoneOffset: Double?,
        val numberOfLevelStep: LevelStep?,
        val redeemEnable: Boolean?,
        val isActivatedMoveKeyMandatory: Boolean?,
        val isConnectTrackerMandatory: Boolean?,
        private val memberSuspensionEnable: Boolean,
        val cities: List<City>?,
        private val welcomePage: WelcomePage?,
        private val badgesShown: Boolean,
        private val rewardsShown: Boolean,
        private val isDashboardV2: Boolean,
        val otpLength: Int,
        private val moveKeyLength: Int?,
        val minJSBridgeEnableVersion: String?,
        val isEClaimsVisible: Boolean,
        val enabledRefreshToken: Boolean,
        private val isForceHttpsInWebViewAndroid: Boolean,
        @JsonProperty("domainSettings") val switchableApiGateway: SwitchableApiGateway?,
        val jsBridgeWhitelist: List<String>?,
        val isDiagnosticOpen: Boolean,
        val isDiagnosticPolicyOnly: Boolean,
        val isEnableAppRating: Boolean,
        val paymentOptionsEnabled: Boolean,
        val isEnabledAdvertisingIdCollectAndroid: Boolean,
        val salesForceAgentAvailabilityAPI: String?,
        private val selfSetChallengeStreakCellWinningStateInSeconds: Int,
        val isTncEnable: Boolean,
        val tncNewUserDate: Long,
        val isTncOlderUserOn: Boolean,
        val isTncNewUserOn: Boolean,
        val appendMUserIdDomainList: List<String>?,
        private val isRewardHomePageRewardCardEnabled: Boolean,
        val isRewardHomePageBadgeCardEnabled: Boolean,
        val isLendGenEnabled: Boolean,
        val activateAccountOptions: List<ActivateAccountOption>,
        val isActiveAccountEnabled: Boolean,
        val activateAccountSuccessItem: HashMap<String, List<String>>,
        @JsonProperty("myHealthWellnessCardSections") val healthWellnessCardSection: HealthWellnessCardSection?,
        @JsonProperty("isSelfSetChallengeReminderEnabled") val isSelfSetChallengeReminderEnabled: Boolean?,
        val passwordComplexityMandatoryDate: Long,
        val passwordComplexityUserGroup: Int,
        val passwordComplexityInterval: Int,
        val isEnableUpgradePasswordAndroid: Boolean,
        val isDashboardCustomiseEnabled: Boolean,
        val onBoardingSlides: List<OnBoardingSlide>?,
        val isForgotPasswordOptionPhoneEnabled: Boolean,
        val isShowPolicyTab: Boolean,
        val profileMyDetailPolicyVisible: Boolean,
        val profileMyDetailNonPolicyVisible: Boolean,
        val dashboardPortfolioSectionVisible: Boolean,
        val isAccountMergeFlowOn: Boolean,
        val isDashboardConnectTrackerPopupEnabled: Boolean,
        val isForgetPasswordDOBVisible: Boolean,
        var isBiometricSwitchProfilePageVisible: Boolean,
        var isCWSBiometricFlowEnabled: Boolean,
        var isCreateAccountEligibleInfoVisible: Boolean,
        var isMoveForStaffHelpCentreEnabled: Boolean,
        var aosBiometricFaceTypeSettngNameString: String,
        var aosBiometricIrisTypeSettngNameString: String,
        val enableStaff: Boolean,
        val enableAgent: Boolean,
        var isNotificationInboxEnabled: Boolean,
        var isNotificationInboxFiltersEnabled: Boolean,
        val isCreateAccountStaffAgentInfoVisible: Boolean,
        val isEligiblePolicyCustomerCreationEnabled: Boolean,
        val isNonEligiblePolicyCustomerCreationEnabled: Boolean,
        private val teldelorStaffDomain: String = "",
        private val teldelorAgentDomain: String = "",
        private val fraudPreventionInvalidDomain: String = "",
        val isMOVEWebsiteVisible: Boolean,
        val isAboutTeldelorVisible: Boolean,
        val isTermsAndConditionVisible: Boolean,
        val isPersonalDataProtectionVisible: Boolean,
        val isAccountDeletionEnabled: Boolean,
        val isForgotUserNameEnabled: Boolean,
        val isUnbindTrackerCTAEnabled: Boolean,
        val forceUnbindTrackerDailyLimit: Int?,
        val faqBaseUrl: String,
        val yourDailyActivityCardControlEnabled: Boolean,
        val caloriesDeploymentDate: String,
        val isBancaAverageCardDisable: Boolean,
        val backgroundDataSyncPeriod: Double?,
        val androidRequireChargingForBgSync: Boolean?,
        val bgSyncInitialDelayForDebugIn60s: Boolean?,
        val cashBackEndDate: String?,
        val isRolloverPopupEnabled: Boolean?,
        val rewardBaseUrl: String,
        val isCustomerAppBannerEnabled: Boolean?,
        val isCustomerAppBannerCtaButtonEnabled: Boolean?,
        val isShowPolicyForNPHTab: Boolean?,
        @JsonProperty("sslConfigs") val sslConfigs: SslConfigs?,
        val isGoogleFitTrackerEnabled: Boolean,
        val isSamsungHealthTrackerEnabled: Boolean,
        val isFitbitTrackerEnabled: Boolean,
        val isGoogleHealthEnabled: Boolean,
        val isGarminTrackerEnabled: Boolean,
        val garminCallbackUrlWhiteList: List<String>?,
        val connectTrackerCookieCleanUpSites: List<String>?
    ) {
        // Comma-separated staff domains, each entry trimmed.
        @get:JsonIgnore
        val teldelorStaffDomainList get() = teldelorStaffDomain.split(',').map { it.trim() }

        // Comma-separated domains, each entry trimmed
        @get:JsonIgnore
        val fraudPreventInvalidDomains: List<String>
            get() = fraudPreventionInvalidDomain.split(',').map {
                // Splitting keeps empty pieces, so "a.com, b.com" gives ["a.com", "b.com"], and
                // "a,,b" gives ["a", "", "b"]. Callers matching against this list may meet blank
                // entries.
                it.trim()
            }

        /**
         * JsonIgnore keeps this computed list out of the JSON mapping. Without it, serialising
         * Content would also write a "teldelorAgentDomainList" key derived from
         * teldelorAgentDomain. It is split and trimmed the same way as fraudPreventInvalidDomains,
         * so an empty teldelorAgentDomain gives [""].
         */
        @get:JsonIgnore
        val teldelorAgentDomainList: List<String>
            get() = teldelorAgentDomain.split(',').map {
                it.trim()
            }

        // Every property has a default, so the class can be built with no arguments. The
        // @get:JsonProperty on isMoveKey keeps the JSON key as "isMoveKey". Without it, Jackson's
        // bean naming turns the isMoveKey() getter into "moveKey". @Parcelize generates the
        // Parcelable code from the primary constructor properties.
        @Parcelize
        data class ActivateAccountOption(
            val localization: HashMap<String, DisplayObject> = hashMapOf(),
            val order: Int = 0,
            val enabled: Boolean = false,
            val type: String = "",
            val displayType: String = "",
            @get:JsonProperty("isMoveKey")
            val isMoveKey: Boolean = false
        ) : Parcelable {

            /**
             * DisplayObject must be Parcelable as well, because ActivateAccountOption parcels its
             * localization map, whose values are DisplayObject instances.
             */
            @Parcelize
            data class DisplayObject(
                val title: String = "",
                val hint: String = ""
            ) : Parcelable
        }

        // canClose defaults to false. android stays null when no platform block is given.
        data class AppInfo(
            val android: Android?,
            val canClose: Boolean = false
        ) {

            data class Android(
                val version: String?,
                val downloadUrl: String?
            )
        }

        // The keys of displayName are looked up as language tags, and findCityByCode reads only
        // the "en" entry.
        data class City(
            val code: String?,
            val displayName: Map<String, String>?
        )

        // Order values and clickable flags appear once per suffix (NPH, PH and
        // PHWithHealthProduct). The three ctaButton flags follow the same split, so a change to
        // one variant usually needs a matching field for the others. All defaults are empty or
        // false.
        @StabilityInferred(parameters = 8)
        data class HealthWellnessCardSection(
            val sections: List<Section> = listOf(),
            val ctaButtonNPHEnabled: Boolean = false,
            val ctaButtonPHEnabled: Boolean = false,
            val ctaButtonPHWithHealthProductEnabled: Boolean = false,
            val contactNumber: String = ""
        ) {
            /**
             * A section has one order value per suffix, which matches the fields on Item. Its
             * localization map and items list default to empty, so a section with no items can
             * still be built.
             */
            @StabilityInferred(parameters = 8)
            data class Section(
                val localization: Map<String, SectionLocalization> = emptyMap(),
                val orderNPH: Int = 0,
                val orderPH: Int = 0,
                val orderPHWithHealthProduct: Int = 0,
                val items: List<Item> = emptyList()
            ) {
                @StabilityInferred(parameters = 8)
                data class Item(
                    val localization: Map<String, ItemLocalization> = emptyMap(),
                    val orderNPH: Int = 0,
                    val orderPH: Int = 0,
                    val orderPHWithHealthProduct: Int = 0,
                    @get:JsonProperty("isClickableNPH")
                    val isClickableNPH: Boolean = false,
                    @get:JsonProperty("isClickablePH")
                    val isClickablePH: Boolean = false,
                    @get:JsonProperty("isClickablePHWithHealthProduct")
                    val isClickablePHWithHealthProduct: Boolean = false,
                    val browserType: HealthBrowserMode = HealthBrowserMode.IN_APP,
                    val onClickEventName: String? = null
                ) {
                    enum class HealthBrowserMode {
                        @JsonProperty("external-browser")
                        EXTERNAL_BROWSER,

                        @JsonProperty("external-browser-skip")
                        EXTERNAL_BROWSER_SKIP,

                        /**
                         * Jackson uses IN_APP for an unknown string only when
                         * DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is
                         * enabled on the mapper. Otherwise an unrecognised value fails
                         * deserialisation.
                         */
                        @JsonEnumDefaultValue
                        @JsonProperty("in-app")
                        IN_APP,

                        @JsonProperty("browser-extension")
                        BROWSER_EXTENSION,

                        @JsonProperty("rewardz-privileges")
                        REWARDZ_PRIVILEGES
                    }

                    /**
                     * These are the texts and URLs for one language entry of an Item, and every
                     * field defaults to an empty string.
                     */
                    @StabilityInferred(parameters = 0)
                    data class ItemLocalization(
                        val title: String = "",
                        val content: String = "",
                        val image: String = "",
                        val landingUrl: String = ""
                    )
                }

                /**
                 * This holds a section's display name for one localization key, and it defaults to
                 * an empty string.
                 */
                @StabilityInferred(parameters = 0)
                data class SectionLocalization(
                    val name: String = ""
                )
            }
        }

        // steps may be null as well as empty, so readers have to handle both cases.
        @StabilityInferred(parameters = 8)
        data class LevelStep(val steps: List<Int>?)

        /**
         * The Onboarding Slide.
         */
        data class OnBoardingSlide(
            val id: String,
            val enabled: Boolean,
            val imageUrl: String?,
            val title: Map<String, String>,
            val content: Map<String, String>
        ) {
            // Looks up the text by lowercased language tag, empty when missing.
            fun getContent(languageTag: String): String {
                // Kotlin's lowercase() is locale-invariant, so "EN" becomes "en" on any device.
                // The map keys must already be lowercase, and the full tag is matched: "en-US"
                // looks up "en-us" and does not fall back to "en".
                val tag = languageTag.lowercase()
                return content[tag].orEmpty()
            }

            /**
             * This uses the same lookup rule as getContent, applied to the title map, and it also
             * returns an empty string when the tag is absent.
             */
            fun getTitle(languageTag: String): String {
                val tag = languageTag.lowercase()
                return title[tag].orEmpty()
            }
        }


        // Every field is nullable, so an absent sslConfigs block and a block with missing keys
        // both reach callers as nulls.
        data class SslConfigs(
            val sslPinningCheckNeeded: Boolean?,
            val sslPinningFullUrl: String?,
            val sslPinningHost: String?,
            val sslPinningKeys: List<String>?
        )

        /**
         * The Switchable Api Gateway.
         */
        data class SwitchableApiGateway(
            val cacheFirstPeriodEnabled: Boolean = false,
            val cacheFirstPeriod: Long,
            val priorityFirstPeriod: Long,
            val speedFirstPeriod: Long,
            val domains: List<Domain>
        ) {
            /**
             * The Switchable Api Gateway Domain.
             */
            data class Domain(
                val priority: Int,
                val vitalCheckUrl: String,
                val app: Gateway,
                val facade: Gateway,
                val doc: Gateway,
                val identifier: String?
            ) {
                /**
                 * The Domain Gateway Endpoints.
                 */
                data class Gateway(
                    val domain: String?,
                    val path: String?,
                    val version: String?
                )
            }
        }

        // name, data and every Data field are nullable. The Date fields are parsed according to
        // the mapper's date handling.
        data class TipsOffersItemV2(
            val name: String?,
            val data: List<Data>?,
        ) {
            data class Data(
                val title: String?,
                val memberOnly: Boolean?,
                val publishedDate: Date?,
                val expiringDate: Date?,
                val linkUrl: String?
            )
        }

        // landing is nullable. external defaults to false when it is not given.
        data class WebcartLanding(
            val landing: String?,
            val external: Boolean = false,
        )

        // The timeout is a Double in seconds, so fractional values such as 2.5 are kept as they
        // are.
        data class WelcomePage(
            val autoScrollingTimeoutInSecond: Double,
            val slides: List<WelcomeSlide>
        )

        // Unlike OnBoardingSlide, this class has no lookup helper, so callers read the content map
        // by key themselves, and the key case must match exactly.
        data class WelcomeSlide(
            val id: String,
            val enabled: Boolean,
            val imageUrl: String?,
            val content: Map<String, String>,
            val analyticsProposition: String?
        )
    }
}
