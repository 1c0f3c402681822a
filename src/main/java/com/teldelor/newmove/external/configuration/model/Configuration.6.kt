/*
 * Models a JSON configuration document as a tree of Kotlin data classes that Jackson can bind.
 * Configuration is the root, its content key becomes a Content, and Content in turn holds lists
 * and objects of the nested types declared below it. Each @JsonProperty or @get:JsonProperty
 * string names the JSON key for a property, so the Kotlin name may differ from the key, as with
 * contentValue reading content or appendMUserIdDomainList reading
 * newDashboardMUserId_domainWhitelist. Most nested types skip unknown keys and drop nulls when
 * written back, while Configuration, Content and SslConfigs carry no such class-level annotations.
 * Instances do not change after construction except through the var properties of Content, which
 * also overrides hashCode and keeps the generated equals.
 */
package com.teldelor.newmove.external.configuration.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Root of the document. Every property is nullable and has no default, so Kotlin callers must pass
 * all nine arguments, and a key absent from the JSON can only map to null. siteStructureValue
 * keeps its subtree untyped as a Map<String, Any>, so its shape is checked only by whoever reads
 * it. healthProgramEffectiveDateValue and memberUserGroupValue arrive as plain Int values with no
 * conversion here.
 */
data class Configuration constructor(
    /**
     * Nested configuration section holding the content/programme settings.
     */
    @get:JsonProperty("content")
    val contentValue: Content?,
    @get:JsonProperty("cookieDomain")
    val cookieDomainValue: String?,
    @get:JsonProperty("dashboardBaseURL")
    val dashboardBaseURLValue: String?,
    @get:JsonProperty("healthProgramEffectiveDate")
    val healthProgramEffectiveDateValue: Int?,
    @get:JsonProperty("imageBaseURL")
    val imageBaseURLValue: String?,
    @get:JsonProperty("memberEnterpriseID")
    val memberEnterpriseIDValue: String?,
    @get:JsonProperty("memberUserGroup")
    val memberUserGroupValue: Int?,
    @get:JsonProperty("mobileNavigationBaseURL")
    val mobileNavigationBaseURLValue: String?,
    @get:JsonProperty("siteStructure")
    val siteStructureValue: Map<String, Any>?,
) {
    data class Content(
        @get:JsonProperty("appInfo")
        val appInfo: AppInfo?,
        @JsonProperty("webcartLanding")
        val webcartLanding: WebcartLanding?,
        @JsonProperty("suspensionUrl")
        val suspensionUrl: String?,
        @JsonProperty("newDashboardTips")
        val newDashboardTips: List<TipsOffersItemV2>?,
        @JsonProperty("newDashboardOffers")
        val newDashboardOffers: List<TipsOffersItemV2>?,
        @JsonProperty("rootedCheckNeeded")
        val rootedCheckNeeded: Boolean?,
        @JsonProperty("numberOfTrophy")
        val numberOfTrophy: Int?,
        @JsonProperty("numberOfBadgeShown")
        val numberOfBadgeShown: Int?,
        @get:JsonProperty("daysToGo")
        val daysToGo: Int? = 0,
        @JsonProperty("timezoneOffset")
        val timezoneOffset: Double?,
        @JsonProperty("numberOfLevelStep")
        val numberOfLevelStep: LevelStep?,
        @JsonProperty("redeemEnable")
        val redeemEnable: Boolean?,
        @get:JsonProperty("activatedMoveKeyMandatory")
        val isActivatedMoveKeyMandatory: Boolean?,
        @get:JsonProperty("connectTrackerMandatory")
        val isConnectTrackerMandatory: Boolean? = false,
        @JsonProperty("memberSuspensionEnable")
        val memberSuspensionEnable: Boolean,
        @get:JsonProperty("cities")
        val cities: List<City>?,
        @JsonProperty("welcomePage")
        val welcomePage: WelcomePage?,
        @get:JsonProperty("badgesShown")
        val badgesShown: Boolean,
        @JsonProperty("rewardsShown")
        val rewardsShown: Boolean,
        @get:JsonProperty("dashboardV2")
        val isDashboardV2: Boolean,
        @JsonProperty("otpLength")
        val otpLength: Int,
        @JsonProperty("moveKeyLength")
        val moveKeyLength: Int?,
        @JsonProperty("minJSBridgeEnableVersion")
        val minJSBridgeEnableVersion: String?,
        @get:JsonProperty("eClaimsVisible")
        val isEClaimsVisible: Boolean,
        @get:JsonProperty("enabledRefreshToken")
        val enabledRefreshToken: Boolean,
        @get:JsonProperty("forceHttpsInWebViewAndroid")
        val isForceHttpsInWebViewAndroid: Boolean,
        @JsonProperty("switchableApiGateway")
        val switchableApiGateway: SwitchableApiGateway?,
        @get:JsonProperty("jsBridgeWhitelist")
        val jsBridgeWhitelist: List<String>?,
        @get:JsonProperty("isDiagnosticOpen")
        val isDiagnosticOpen: Boolean,
        @get:JsonProperty("isDiagnosticPolicyOnly")
        val isDiagnosticPolicyOnly: Boolean,
        @get:JsonProperty("isEnableAppRating")
        val isEnableAppRating: Boolean,
        @JsonProperty("paymentOptionsEnabled")
        val paymentOptionsEnabled: Boolean,
        @get:JsonProperty("isEnabledAdvertisingIdCollectAndroid")
        val isEnabledAdvertisingIdCollectAndroid: Boolean,
        @JsonProperty("salesForceAgentAvailabilityAPI")
        val salesForceAgentAvailabilityAPI: String?,
        @JsonProperty("selfSetChallengeStreakCellWinningState")
        val selfSetChallengeStreakCellWinningStateInSeconds: Int,
        @get:JsonProperty("isTncEnable")
        val isTncEnable: Boolean,
        @JsonProperty("tncNewUserDate")
        val tncNewUserDate: Long,
        @get:JsonProperty("isTncOlderUserOn")
        val isTncOlderUserOn: Boolean,
        @get:JsonProperty("isTncNewUserOn")
        val isTncNewUserOn: Boolean,
        @get:JsonProperty("newDashboardMUserId_domainWhitelist")
        val appendMUserIdDomainList: List<String>?,
        @get:JsonProperty("rewardHomePageRewardCardVisible")
        val isRewardHomePageRewardCardEnabled: Boolean,
        @get:JsonProperty("rewardHomePageBadgeCardVisible")
        val isRewardHomePageBadgeCardEnabled: Boolean,
        @get:JsonProperty("isLendGenEnabled")
        val isLendGenEnabled: Boolean,
        @get:JsonProperty("activateAccountOptions")
        val activateAccountOptions: List<ActivateAccountOption>,
        @get:JsonProperty("isActiveAccountEnabled")
        val isActiveAccountEnabled: Boolean,
        /**
         * Success items shown for the activate account flow.
         * The key is the "item" type.
         * The value is the list of strings that need to be displayed.
         */
        @get:JsonProperty("activateAccountSuccessItem")
        val activateAccountSuccessItem: HashMap<String, List<String>>,
        @get:JsonProperty("healthWellnessCardSection")
        val healthWellnessCardSection: HealthWellnessCardSection?,
        @get:JsonProperty("isSelfSetChallengeReminderEnabled")
        val isSelfSetChallengeReminderEnabled: Boolean? = true,
        @JsonProperty("passwordComplexityMandatoryDate")
        val passwordComplexityMandatoryDate: Long = 0,
        @JsonProperty("passwordComplexityUserGroup")
        val passwordComplexityUserGroup: Int,
        @JsonProperty("passwordComplexityInterval")
        val passwordComplexityInterval: Int,
        @get:JsonProperty("enableUpgradePasswordAndroid")
        val isEnableUpgradePasswordAndroid: Boolean,
        @get:JsonProperty("dashboardCustomiseEnabled")
        val isDashboardCustomiseEnabled: Boolean,
        @JsonProperty("onBoardingSlides")
        val onBoardingSlides: List<OnBoardingSlide>?,
        @get:JsonProperty("forgotPasswordOptionPhoneEnabled")
        val isForgotPasswordOptionPhoneEnabled: Boolean,
        /**
         * Whether the policy tab is shown in the app.
         */
        @get:JsonProperty("isShowPolicyTab")
        val isShowPolicyTab: Boolean,
        /**
         * Whether the policy tab details are shown or not.
         */
        @JsonProperty("profileMyDetailPolicyVisible")
        val profileMyDetailPolicyVisible: Boolean,
        /**
         * Whether Non policy tab details are shown or not.
         */
        @JsonProperty("profileMyDetailNonPolicyVisible")
        val profileMyDetailNonPolicyVisible: Boolean,
        /**
         * Whether the dashboard portfolio section is shown.
         */
        @get:JsonProperty("dashboardPortfolioSectionVisible")
        val dashboardPortfolioSectionVisible: Boolean,
        /**
         * Is Account Merge Flag On
         */
        @get:JsonProperty("isAccountMergeFlowOn")
        val isAccountMergeFlowOn: Boolean,
        /**
         * Determines whether the "Connect Tracker" card is visible on the Dashboard.
         * If enabled, the card is shown to prompt users to connect their fitness tracker.
         */
        @get:JsonProperty("isDashboardConnectTrackerPopupEnabled")
        val isDashboardConnectTrackerPopupEnabled: Boolean,

        @get:JsonProperty("isForgetPasswordDOBVisible")
        val isForgetPasswordDOBVisible: Boolean,
        @get:JsonProperty("isBiometricSettingProfilePageEnabled")
        var isBiometricSwitchProfilePageVisible: Boolean,

        @get:JsonProperty("isCWSBiometricFlowEnabled")
        var isCWSBiometricFlowEnabled: Boolean,

        @get:JsonProperty("isCreateAccountEligibleInfoVisible")
        var isCreateAccountEligibleInfoVisible: Boolean,

        @get:JsonProperty("isMoveForStaffHelpCentreEnabled")
        var isMoveForStaffHelpCentreEnabled: Boolean,

        @get:JsonProperty("aosBiometricFaceTypeSettngNameString")
        var aosBiometricFaceTypeSettngNameString: String,
        @get:JsonProperty("aosBiometricIrisTypeSettngNameString")
        var aosBiometricIrisTypeSettngNameString: String,
        @get:JsonProperty("enableStaff")
        val enableStaff: Boolean,
        @get:JsonProperty("enableAgent")
        val enableAgent: Boolean,
        @get:JsonProperty("isNotificationInboxEnabled")
        var isNotificationInboxEnabled: Boolean,
        @get:JsonProperty("isNotificationInboxFiltersEnabled")
        var isNotificationInboxFiltersEnabled: Boolean,
        @get:JsonProperty("isCreateAccountStaffAgentInfoVisible")
        val isCreateAccountStaffAgentInfoVisible: Boolean,
        @get:JsonProperty("isEligiblePolicyCustomerCreationEnabled")
        val isEligiblePolicyCustomerCreationEnabled: Boolean,
        @get:JsonProperty("isNonEligiblePolicyCustomerCreationEnabled")
        val isNonEligiblePolicyCustomerCreationEnabled: Boolean,
        @get:JsonProperty("teldelorStaffDomain")
        val teldelorStaffDomain: String,
        @get:JsonProperty("teldelorAgentDomain")
        val teldelorAgentDomain: String,
        @get:JsonProperty("fraudPreventionInvalidEmailDomain")
        val fraudPreventionInvalidDomain: String,
        @get:JsonProperty("isMOVEWebsiteVisible")
        val isMOVEWebsiteVisible: Boolean,
        @get:JsonProperty("isAboutTeldelorVisible")
        val isAboutTeldelorVisible: Boolean,
        @get:JsonProperty("isTermsAndConditionVisible")
        val isTermsAndConditionVisible: Boolean,
        @get:JsonProperty("isPersonalDataProtectionVisible")
        val isPersonalDataProtectionVisible: Boolean,
        @get:JsonProperty("isAccountDeletionEnabled")
        val isAccountDeletionEnabled: Boolean,
        @get:JsonProperty("isForgotUserNameEnabled")
        val isForgotUserNameEnabled: Boolean,
        @get:JsonProperty("isUnbindTrackerCTAEnabled")
        val isUnbindTrackerCTAEnabled: Boolean,
        @get:JsonProperty("forceUnbindTrackerDailyLimit")
        val forceUnbindTrackerDailyLimit: Int?,
        @get:JsonProperty("faqBaseUrl")
        val faqBaseUrl: String,
        @get:JsonProperty("yourDailyActivityCardControlEnabled")
        val yourDailyActivityCardControlEnabled: Boolean,
        @get:JsonProperty("caloriesDeploymentDate")
        val caloriesDeploymentDate: String,
        @get:JsonProperty("isBancaAverageCardDisable")
        val isBancaAverageCardDisable: Boolean,
        @JsonProperty("backgroundDataSyncPeriod")
        val backgroundDataSyncPeriod: Double?,
        @JsonProperty("androidRequireChargingForBgSync")
        val androidRequireChargingForBgSync: Boolean?,
        @JsonProperty("bgSyncInitialDelayForDebugIn60s")
        val bgSyncInitialDelayForDebugIn60s: Boolean?,
        @JsonProperty("cashBackEndDate")
        val cashBackEndDate: String?,
        @JsonProperty("isRolloverPopupEnabled")
        val isRolloverPopupEnabled: Boolean?,
        @get:JsonProperty("rewardBaseUrl")
        val rewardBaseUrl: String,
        @JsonProperty("isCustomerAppBannerEnabled")
        val isCustomerAppBannerEnabled: Boolean?,
        @JsonProperty("isCustomerAppBannerCtaButtonEnabled")
        val isCustomerAppBannerCtaButtonEnabled: Boolean?,
        @JsonProperty("isShowPolicyForNPHTab")
        val isShowPolicyForNPHTab: Boolean?,
        @JsonProperty("sslConfigs")
        val sslConfigs: SslConfigs?,
        @JsonProperty("isGoogleFitTrackerEnabled")
        val isGoogleFitTrackerEnabled: Boolean,
        @JsonProperty("isSamsungHealthTrackerEnabled")
        val isSamsungHealthTrackerEnabled: Boolean,
        @JsonProperty("isFitbitTrackerEnabled")
        val isFitbitTrackerEnabled: Boolean,
        @JsonProperty("isGoogleHealthEnabled")
        val isGoogleHealthEnabled: Boolean,
        @JsonProperty("isGarminTrackerEnabled")
        val isGarminTrackerEnabled: Boolean,
        @JsonProperty("garminCallbackUrlWhiteList")
        val garminCallbackUrlWhiteList: List<String>?,
        @JsonProperty("connectTrackerCookieCleanUpSites")
        val connectTrackerCookieCleanUpSites: List<String>?,
    ) {
        // Comma-separated staff domains, each entry trimmed.
        @get:JsonIgnore
        val teldelorStaffDomainList get() = teldelorStaffDomain.split(',').map { it.trim() }

        // Replaces the generated hash with the usual multiply-by-31 fold over each constructor
        // property, in declaration order from appInfo to connectTrackerCookieCleanUpSites. The
        // generated equals still compares those same properties, so equal instances hash alike.
        // The hash must read only values fixed by constructor properties. A new property left out
        // here keeps that rule but makes objects that differ only in it collide. Int arithmetic
        // wraps on overflow, which is expected in a hash.
        override fun hashCode(): Int {
            // Seeds the fold with the first property, using 0 for null. For example, with appInfo
            // and webcartLanding both null, result is still 0 after two steps, and each later step
            // multiplies it by 31 before adding the next hash.
            var result = appInfo?.hashCode() ?: 0
            result = 31 * result + (webcartLanding?.hashCode() ?: 0)
            result = 31 * result + (suspensionUrl?.hashCode() ?: 0)
            result = 31 * result + (newDashboardTips?.hashCode() ?: 0)
            result = 31 * result + (newDashboardOffers?.hashCode() ?: 0)
            result = 31 * result + (rootedCheckNeeded?.hashCode() ?: 0)
            result = 31 * result + (numberOfTrophy?.hashCode() ?: 0)
            result = 31 * result + (numberOfBadgeShown?.hashCode() ?: 0)
            result = 31 * result + (daysToGo?.hashCode() ?: 0)
            result = 31 * result + (timezoneOffset?.hashCode() ?: 0)
            result = 31 * result + (numberOfLevelStep?.hashCode() ?: 0)
            result = 31 * result + (redeemEnable?.hashCode() ?: 0)
            result = 31 * result + (isActivatedMoveKeyMandatory?.hashCode() ?: 0)
            result = 31 * result + (isConnectTrackerMandatory?.hashCode() ?: 0)
            // Non-null Booleans hash directly. On the JVM true gives 1231 and false gives 1237, so
            // if result is still 0 here, a true memberSuspensionEnable leaves 31 * 0 + 1231 =
            // 1231.
            result = 31 * result + memberSuspensionEnable.hashCode()
            result = 31 * result + (cities?.hashCode() ?: 0)
            result = 31 * result + (welcomePage?.hashCode() ?: 0)
            result = 31 * result + badgesShown.hashCode()
            result = 31 * result + rewardsShown.hashCode()
            result = 31 * result + isDashboardV2.hashCode()
            // An Int hashes to its own value, so otpLength 6 adds exactly 6 to the previous result
            // times 31.
            result = 31 * result + otpLength.hashCode()
            result = 31 * result + (moveKeyLength?.hashCode() ?: 0)
            result = 31 * result + (minJSBridgeEnableVersion?.hashCode() ?: 0)
            result = 31 * result + isEClaimsVisible.hashCode()
            result = 31 * result + enabledRefreshToken.hashCode()
            result = 31 * result + isForceHttpsInWebViewAndroid.hashCode()
            result = 31 * result + (switchableApiGateway?.hashCode() ?: 0)
            result = 31 * result + (jsBridgeWhitelist?.hashCode() ?: 0)
            result = 31 * result + isDiagnosticOpen.hashCode()
            result = 31 * result + isDiagnosticPolicyOnly.hashCode()
            result = 31 * result + isEnableAppRating.hashCode()
            result = 31 * result + paymentOptionsEnabled.hashCode()
            result = 31 * result + isEnabledAdvertisingIdCollectAndroid.hashCode()
            result = 31 * result + (salesForceAgentAvailabilityAPI?.hashCode() ?: 0)
            result = 31 * result + selfSetChallengeStreakCellWinningStateInSeconds.hashCode()
            result = 31 * result + isTncEnable.hashCode()
            // A Long hashes by xor-ing its high and low 32 bits, so two dates that differ only in
            // the high half still change the result.
            result = 31 * result + tncNewUserDate.hashCode()
            result = 31 * result + isTncOlderUserOn.hashCode()
            result = 31 * result + isTncNewUserOn.hashCode()
            result = 31 * result + (appendMUserIdDomainList?.hashCode() ?: 0)
            result = 31 * result + isRewardHomePageRewardCardEnabled.hashCode()
            result = 31 * result + isRewardHomePageBadgeCardEnabled.hashCode()
            result = 31 * result + isLendGenEnabled.hashCode()
            // A list hash depends on each element and its position, so the same options in another
            // order give a different hash, just as equals would report them unequal.
            result = 31 * result + activateAccountOptions.hashCode()
            result = 31 * result + isActiveAccountEnabled.hashCode()
            // A map hash is the sum of its entries' hashes. It ignores key order but changes with
            // any key or any string in the value lists.
            result = 31 * result + activateAccountSuccessItem.hashCode()
            result = 31 * result + (healthWellnessCardSection?.hashCode() ?: 0)
            result = 31 * result + (isSelfSetChallengeReminderEnabled?.hashCode() ?: 0)
            result = 31 * result + passwordComplexityMandatoryDate.hashCode()
            result = 31 * result + passwordComplexityUserGroup.hashCode()
            result = 31 * result + passwordComplexityInterval.hashCode()
            result = 31 * result + isEnableUpgradePasswordAndroid.hashCode()
            result = 31 * result + isDashboardCustomiseEnabled.hashCode()
            result = 31 * result + (onBoardingSlides?.hashCode() ?: 0)
            result = 31 * result + isForgotPasswordOptionPhoneEnabled.hashCode()
            result = 31 * result + isShowPolicyTab.hashCode()
            result = 31 * result + profileMyDetailPolicyVisible.hashCode()
            result = 31 * result + profileMyDetailNonPolicyVisible.hashCode()
            result = 31 * result + dashboardPortfolioSectionVisible.hashCode()
            result = 31 * result + isAccountMergeFlowOn.hashCode()
            result = 31 * result + isDashboardConnectTrackerPopupEnabled.hashCode()
            result = 31 * result + isForgetPasswordDOBVisible.hashCode()
            // From here several properties are var. Reassigning one after the instance has been
            // stored as a key in a hash-based collection changes its hash, so the collection would
            // look for it in a different bucket. Such changes belong to instances not held in one.
            result = 31 * result + isBiometricSwitchProfilePageVisible.hashCode()
            result = 31 * result + isCWSBiometricFlowEnabled.hashCode()
            result = 31 * result + isCreateAccountEligibleInfoVisible.hashCode()
            result = 31 * result + isMoveForStaffHelpCentreEnabled.hashCode()
            result = 31 * result + aosBiometricFaceTypeSettngNameString.hashCode()
            result = 31 * result + aosBiometricIrisTypeSettngNameString.hashCode()
            result = 31 * result + enableStaff.hashCode()
            result = 31 * result + enableAgent.hashCode()
            result = 31 * result + isNotificationInboxEnabled.hashCode()
            result = 31 * result + isNotificationInboxFiltersEnabled.hashCode()
            result = 31 * result + isCreateAccountStaffAgentInfoVisible.hashCode()
            result = 31 * result + isEligiblePolicyCustomerCreationEnabled.hashCode()
            result = 31 * result + isNonEligiblePolicyCustomerCreationEnabled.hashCode()
            result = 31 * result + teldelorStaffDomain.hashCode()
            result = 31 * result + teldelorAgentDomain.hashCode()
            result = 31 * result + fraudPreventionInvalidDomain.hashCode()
            result = 31 * result + isMOVEWebsiteVisible.hashCode()
            result = 31 * result + isAboutTeldelorVisible.hashCode()
            result = 31 * result + isTermsAndConditionVisible.hashCode()
            result = 31 * result + isPersonalDataProtectionVisible.hashCode()
            result = 31 * result + isAccountDeletionEnabled.hashCode()
            result = 31 * result + isForgotUserNameEnabled.hashCode()
            result = 31 * result + isUnbindTrackerCTAEnabled.hashCode()
            // From here on, nullable properties call hashCode without the ?: 0 guard. Kotlin's
            // Any?.hashCode() returns 0 for null, so a null forceUnbindTrackerDailyLimit
            // contributes 0, exactly as the guarded form above would.
            result = 31 * result + forceUnbindTrackerDailyLimit.hashCode()
            result = 31 * result + faqBaseUrl.hashCode()
            result = 31 * result + yourDailyActivityCardControlEnabled.hashCode()
            result = 31 * result + caloriesDeploymentDate.hashCode()
            result = 31 * result + isBancaAverageCardDisable.hashCode()
            // A Double hashes from its bit pattern, so 0.0 and -0.0 give different values, and
            // equals on the boxed Double? also tells them apart.
            result = 31 * result + backgroundDataSyncPeriod.hashCode()
            result = 31 * result + androidRequireChargingForBgSync.hashCode()
            result = 31 * result + bgSyncInitialDelayForDebugIn60s.hashCode()
            result = 31 * result + cashBackEndDate.hashCode()
            result = 31 * result + isRolloverPopupEnabled.hashCode()
            result = 31 * result + rewardBaseUrl.hashCode()
            result = 31 * result + isCustomerAppBannerEnabled.hashCode()
            result = 31 * result + isCustomerAppBannerCtaButtonEnabled.hashCode()
            result = 31 * result + isShowPolicyForNPHTab.hashCode()
            // SslConfigs is itself a data class, so its generated hash combines moveKeySsl and
            // cfaSsl, and two instances with the same two lists hash alike.
            result = 31 * result + sslConfigs.hashCode()
            result = 31 * result + isGoogleFitTrackerEnabled.hashCode()
            result = 31 * result + isSamsungHealthTrackerEnabled.hashCode()
            result = 31 * result + isFitbitTrackerEnabled.hashCode()
            result = 31 * result + isGoogleHealthEnabled.hashCode()
            result = 31 * result + isGarminTrackerEnabled.hashCode()
            result = 31 * result + (garminCallbackUrlWhiteList?.hashCode() ?: 0)
            result = 31 * result + (connectTrackerCookieCleanUpSites?.hashCode() ?: 0)
            // The result is whatever the last multiply-and-add leaves. It may be negative after
            // wrap-around, which hash-based collections accept.
            return result
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Stable
    data class AppInfo(
        @get:JsonProperty("androidMinVersion")
        val androidMinVersionValue: String?,
        @get:JsonProperty("appStoreURL")
        val appStoreURL: String?,
        @get:JsonProperty("dataEncryptionVersion")
        val dataEncryptionVersion: String?,
        @get:JsonProperty("iphoneMinVersion")
        val iPhoneMinVersionValue: String?,
        @get:JsonProperty("playStoreURL")
        val playStoreURL: String?,
    )

    /**
     * Says how the web cart flow finishes: two Booleans for clearing cookies and refreshing on
     * return, plus an optional landing path. Both Booleans are non-null and have no defaults, so
     * every construction must supply them, while paymentLandingPathValue may be null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Stable
    data class WebcartLanding(
        /**
         * Clear web cookies once the web cart is done.
         */
        @get:JsonProperty("clearWebCookies")
        val clearWebCookiesValue: Boolean,
        /**
         * Payment WebCart landing path.
         */
        @get:JsonProperty("paymentLandingPath")
        val paymentLandingPathValue: String?,
        /**
         * Refresh web page once the web cart is done.
         */
        @get:JsonProperty("refreshOnReturn")
        val refreshOnReturnValue: Boolean,

    )

    /**
     * Holds one optional string per language key, en and zh. A language missing from the JSON
     * stays null, so readers choose a key and handle null themselves.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Stable
    data class WelcomePage(
        @get:JsonProperty("en")
        val enValue: String?,
        @get:JsonProperty("zh")
        val zhValue: String?,

    )

    /**
     * Pairs a locale string with a list of city names, and either may be null. Content.cities
     * holds a list of these.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Stable
    data class City(
        @get:JsonProperty("cities")
        val cities: List<String>?,
        @get:JsonProperty("locale")
        val locale: String?,

    )

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class NavigationTabs(
        @get:JsonProperty("activityBaseURl")
        val activityBaseURl: String?,
        @get:JsonProperty("cmsTabIds")
        val cmsTabIds: List<String>?,
        @get:JsonProperty("defaultColors")
        val defaultColors: DefaultColors?,

    )

    /**
     * Describes a level as a named point range and is read into Content.numberOfLevelStep. Both
     * bounds are nullable Ints, and their order is left to the data.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Stable
    data class LevelStep(
        @get:JsonProperty("maxPoint")
        val maxPointValue: Int?,
        @get:JsonProperty("minPoint")
        val minPointValue: Int?,
        @get:JsonProperty("name")
        val nameValue: String?,

    )

    /**
     * Bundles four optional strings read from the keys hub, site, tenant and tenantMobile. Keys
     * that are absent stay null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class Experience(
        @get:JsonProperty("hub")
        val hub: String?,
        @get:JsonProperty("site")
        val site: String?,
        @get:JsonProperty("tenant")
        val tenant: String?,
        @get:JsonProperty("tenantMobile")
        val tenantMobile: String?,

    )

    /**
     * Wraps one optional list of strings read from healthProgramWhitelist. A null list and an
     * empty list stay distinct, so readers must handle both.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class Healthways(
        @get:JsonProperty("healthProgramWhitelist")
        val healthProgramWhitelist: List<String>?,

    )

    /**
     * Holds the activeColor and inActiveColor values as raw strings and is used by
     * NavigationTabs.defaultColors. Their format is not checked here, so turning them into colours
     * is left to the reader.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class DefaultColors(
        @get:JsonProperty("activeColor")
        val activeColor: String?,
        @get:JsonProperty("inActiveColor")
        val inActiveColor: String?,

    )

    /**
     * Gateway settings held in Content.switchableApiGateway. Only isSwitchableAPIGatewayEnabled is
     * non-null, so every construction must give it. The Long refreshLockTimeOutDuration, the
     * refreshLockdurationIsRemoteConfig flag and the selector name may all be absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Stable
    data class SwitchableApiGateway(
        @get:JsonProperty("refreshLockTimeOutDuration")
        val refreshLockTimeOutDuration: Long?,
        @get:JsonProperty("refreshLockdurationIsRemoteConfig")
        val refreshLockdurationIsRemoteConfig: Boolean?,
        @get:JsonProperty("switchableSelectorEnvVarToUse")
        val switchableSelectorEnvVarToUse: String?,
        @get:JsonProperty("isSwitchableAPIGatewayEnabled")
        val isSwitchableAPIGatewayEnabled: Boolean,

    )

    /**
     * A pair of optional key and value strings. Content keeps two lists of these, newDashboardTips
     * and newDashboardOffers, so one type serves both.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Stable
    data class TipsOffersItemV2(
        @get:JsonProperty("key")
        val key: String?,
        @get:JsonProperty("value")
        val value: String?,

    )

    @Parcelize
    @Stable
    data class ActivateAccountOption(
        val buttonResId: Int,
        val setAsActivateAccount: Boolean,
        val destinationHref: String,
        val exposedTrueId: String,
    ) : Parcelable

    /**
     * Title and subtitle of one card section, both optional, referenced by
     * Content.healthWellnessCardSection. A missing section leaves that property null rather than
     * holding an empty object.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class HealthWellnessCardSection(
        @get:JsonProperty("title")
        val title: String?,
        @get:JsonProperty("subTitle")
        val subTitle: String?,
    )

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Stable
    data class OnBoardingSlide(
        val headerText: String,
        val backgroundImageUrl: String,
        val customLeadingBackgroundText: String?,
        val customTrailingBackgroundText: String?,
        val bodyText: String?,
    )

    /**
     * Tracker sync settings: a retry schedule as a list of Long values, plus
     * backgroundDataSyncPeriod, androidRequireChargingForBgSync and
     * bgSyncInitialDelayForDebugIn60s. Content also binds those same three key strings directly.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class TrackerConfig(
        @get:JsonProperty("deviceAccessTokenRetrySchedule")
        val deviceAccessTokenRetrySchedule: List<Long>?,
        @get:JsonProperty("backgroundDataSyncPeriod")
        val backgroundDataSyncPeriod: Double?,
        @get:JsonProperty("androidRequireChargingForBgSync")
        val androidRequireChargingForBgSync: Boolean?,
        @get:JsonProperty("bgSyncInitialDelayForDebugIn60s")
        val bgSyncInitialDelayForDebugIn60s: Boolean?,

    )

    /**
     * Two optional string lists read from moveKeySsl and cfaSsl and held in Content.sslConfigs.
     * There is no class-level ignoreUnknown, so how extra keys here are treated depends on the
     * mapper's own settings.
     */
    data class SslConfigs(
        @get:JsonProperty("moveKeySsl")
        val moveKeySsl: List<String>?,
        @get:JsonProperty("cfaSsl")
        val cfaSsl: List<String>?,
    )
}
