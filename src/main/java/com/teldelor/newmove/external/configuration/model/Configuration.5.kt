/*
 * Holds the app's remote configuration as an object mapped by Jackson. Jackson builds Content with
 * its implicit no-arg constructor, then writes each JSON key onto the field or getter whose
 * @JsonProperty name matches it. Any key missing from the payload leaves its property at the
 * initializer default: null, false, 0, 0L, an empty string, an empty list or an empty map. Most
 * flags are private and are read here only by equals. Two computed lists split comma-separated
 * domain strings on every access and stay out of JSON, and hashCode hashes a six-value subset that
 * equals also compares.
 */
package com.teldelor.newmove.external.configuration.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The outer class has no members of its own. Content is a Kotlin nested class, not an inner one,
 * so it compiles to a static nested class and Jackson can create it without an outer Configuration
 * instance.
 */
class Configuration {
    /**
     * No property is a constructor parameter, so every value is assigned after construction. A new
     * Content with nothing mapped holds only the declared defaults.
     */
    class Content {
        /**
         * This is null both when the key is absent and when the JSON value is null. Callers must
         * handle both cases.
         */
        @JsonProperty("appInfo") val appInfo: AppInfo? = null
        @JsonProperty("webcartLanding") private val webcartLanding: WebcartLanding? = null
        @JsonProperty("suspensionUrl") private val suspensionUrl: String? = null

        @JsonProperty("newDashboardTips")
        private val newDashboardTips: List<TipsOffersItemV2>? = null

        @JsonProperty("newDashboardOffers")
        private val newDashboardOffers: List<TipsOffersItemV2>? = null

        /**
         * Nullable Boolean flags like this one have three states. A missing key reads as null, not
         * false, so callers can tell "not sent" apart from an explicit false.
         */
        @JsonProperty("rootedCheckNeeded") private val rootedCheckNeeded: Boolean? = null

        @JsonProperty("numberOfTrophy") private val numberOfTrophy: Int? = null

        @JsonProperty("numberOfBadgeShown") private val numberOfBadgeShown: Int? = null

        /**
         * This is one of the six values hashed by hashCode, so changing how it is mapped changes
         * hash buckets as well as equality.
         */
        @JsonProperty("daysToGo") val daysToGo: Int? = null

        /**
         * The value is a Double, so a fractional value such as 5.5 in the payload is kept as 5.5
         * rather than truncated.
         */
        @JsonProperty("timezoneOffset") private val timezoneOffset: Double? = null

        @JsonProperty("numberOfLevelStep") private val numberOfLevelStep: LevelStep? = null
        @JsonProperty("redeemEnable") private val redeemEnable: Boolean? = null

        @JsonProperty("isActivatedMoveKeyMandatory")
        private val isActivatedMoveKeyMandatory: Boolean? = null

        @JsonProperty("isConnectTrackerMandatory")
        private val isConnectTrackerMandatory: Boolean? = null

        /**
         * Unlike the Boolean? fields above, a missing key and an explicit false look the same
         * here, because both leave false.
         */
        @JsonProperty("memberSuspensionEnable")
        private val memberSuspensionEnable: Boolean = false

        @JsonProperty("cities") val cities: List<City>? = null
        @JsonProperty("welcomePage") private val welcomePage: WelcomePage? = null
        @JsonProperty("badgesShown") val badgesShown: Boolean = false
        @JsonProperty("rewardsShown") private val rewardsShown: Boolean = false
        @JsonProperty("isDashboardV2") private val isDashboardV2: Boolean = false
        /**
         * A missing key leaves 0. equals and hashCode cannot tell that apart from an explicit 0 in
         * the payload.
         */
        @JsonProperty("otpLength") private val otpLength: Int = 0

        /**
         * This is nullable, unlike otpLength. An absent value stays null instead of becoming 0.
         */
        @JsonProperty("moveKeyLength") private val moveKeyLength: Int? = null

        /**
         * The version is kept as the raw string. Nothing in this class parses or compares it
         * numerically.
         */
        @JsonProperty("minJSBridgeEnableVersion")
        private val minJSBridgeEnableVersion: String? = null

        @JsonProperty("isEClaimsVisible") private val isEClaimsVisible: Boolean = false

        @JsonProperty("enabledRefreshToken") val enabledRefreshToken: Boolean = false

        @JsonProperty("isForceHttpsInWebViewAndroid")
        private val isForceHttpsInWebViewAndroid: Boolean = false

        @JsonProperty("switchableApiGateway")
        private val switchableApiGateway: SwitchableApiGateway? = null

        /**
         * In equals, a null list and an empty list differ. A payload without this key is therefore
         * not equal to one that sends an empty array.
         */
        @JsonProperty("jsBridgeWhitelist") val jsBridgeWhitelist: List<String>? = null

        @JsonProperty("isDiagnosticOpen") private val isDiagnosticOpen: Boolean = false

        @JsonProperty("isDiagnosticPolicyOnly")
        private val isDiagnosticPolicyOnly: Boolean = false

        @JsonProperty("isEnableAppRating") private val isEnableAppRating: Boolean = false

        @JsonProperty("paymentOptionsEnabled") private val paymentOptionsEnabled: Boolean = false

        @JsonProperty("isEnabledAdvertisingIdCollectAndroid")
        private val isEnabledAdvertisingIdCollectAndroid: Boolean = false

        @JsonProperty("salesForceAgentAvailabilityAPI")
        private val salesForceAgentAvailabilityAPI: String? = null

        @JsonProperty("selfSetChallengeStreakCellWinningStateInSeconds")
        private val selfSetChallengeStreakCellWinningStateInSeconds: Int = 0

        @JsonProperty("isTncEnable") private val isTncEnable: Boolean = false
        /**
         * A Long holds values beyond the Int range. The default 0L is what a missing key leaves.
         */
        @JsonProperty("tncNewUserDate") private val tncNewUserDate: Long = 0L

        @JsonProperty("isTncOlderUserOn") private val isTncOlderUserOn: Boolean = false

        @JsonProperty("isTncNewUserOn") private val isTncNewUserOn: Boolean = false

        @JsonProperty("appendMUserIdDomainList")
        val appendMUserIdDomainList: List<String>? = null

        @JsonProperty("isRewardHomePageRewardCardEnabled")
        private val isRewardHomePageRewardCardEnabled: Boolean = false

        @JsonProperty("isRewardHomePageBadgeCardEnabled")
        private val isRewardHomePageBadgeCardEnabled: Boolean = false

        @JsonProperty("isLendGenEnabled")
        private val isLendGenEnabled: Boolean = false

        /**
         * The default is an empty list rather than null, so callers can iterate without a null
         * check when the key is missing.
         */
        @JsonProperty("activateAccountOptions")
        val activateAccountOptions: List<ActivateAccountOption> = emptyList()

        @JsonProperty("isActiveAccountEnabled")
        private val isActiveAccountEnabled: Boolean = false

        /**
         * HashMap equality compares entries regardless of insertion order. Each Content gets its
         * own empty map from hashMapOf. The val fixes only the reference: the map itself is
         * mutable, and any change to its entries changes what equals reports.
         */
        @JsonProperty("activateAccountSuccessItem")
        val activateAccountSuccessItem: HashMap<String, List<String>> = hashMapOf()

        @JsonProperty("healthWellnessCardSection")
        val healthWellnessCardSection: HealthWellnessCardSection? = null

        /**
         * Like rootedCheckNeeded, this is three-state, with null meaning the key was not sent.
         */
        @JsonProperty("isSelfSetChallengeReminderEnabled")
        private val isSelfSetChallengeReminderEnabled: Boolean? = null

        /**
         * This is 0L when the key is absent, so callers cannot tell a missing date from an
         * explicit zero.
         */
        @JsonProperty("passwordComplexityMandatoryDate")
        private val passwordComplexityMandatoryDate: Long = 0L

        @JsonProperty("passwordComplexityUserGroup") private val passwordComplexityUserGroup: Int = 0

        @JsonProperty("passwordComplexityInterval") private val passwordComplexityInterval: Int = 0

        @JsonProperty("isEnableUpgradePasswordAndroid") private val isEnableUpgradePasswordAndroid: Boolean = false

        @JsonProperty("isDashboardCustomiseEnabled") private val isDashboardCustomiseEnabled: Boolean = false

        @JsonProperty("onBoardingSlides") private val onBoardingSlides: List<OnBoardingSlide>? = null

        @JsonProperty("isForgotPasswordOptionPhoneEnabled") private val isForgotPasswordOptionPhoneEnabled: Boolean =
            false

        @JsonProperty("isShowPolicyTab") private val isShowPolicyTab: Boolean = false

        @JsonProperty("profileMyDetailPolicyVisible") private val profileMyDetailPolicyVisible: Boolean = false

        @JsonProperty("profileMyDetailNonPolicyVisible") private val profileMyDetailNonPolicyVisible: Boolean = false

        @JsonProperty("dashboardPortfolioSectionVisible") val dashboardPortfolioSectionVisible: Boolean = false

        @JsonProperty("isAccountMergeFlowOn")
        private val isAccountMergeFlowOn: Boolean = false

        @JsonProperty("isDashboardConnectTrackerPopupEnabled")
        private val isDashboardConnectTrackerPopupEnabled: Boolean = false

        @JsonProperty("isForgetPasswordDOBVisible") private val isForgetPasswordDOBVisible: Boolean = false

        @JsonProperty("isBiometricSwitchProfilePageVisible") private var isBiometricSwitchProfilePageVisible: Boolean = false

        @JsonProperty("isCWSBiometricFlowEnabled") private var isCWSBiometricFlowEnabled: Boolean = false

        @JsonProperty("isCreateAccountEligibleInfoVisible") private var isCreateAccountEligibleInfoVisible: Boolean = false

        @JsonProperty("isMoveForStaffHelpCentreEnabled") private var isMoveForStaffHelpCentreEnabled: Boolean = false

        /**
         * This is a public var, so callers can reassign it after mapping. Reassigning it changes
         * the outcome of equals, though not of hashCode.
         */
        @JsonProperty("aosBiometricFaceTypeSettngNameString") var aosBiometricFaceTypeSettngNameString: String = ""

        @JsonProperty("aosBiometricIrisTypeSettngNameString") var aosBiometricIrisTypeSettngNameString: String = ""

        @get:JsonProperty("enableStaff") val enableStaff: Boolean = false

        @get:JsonProperty("enableAgent") val enableAgent: Boolean = false

        @JsonProperty("isNotificationInboxEnabled") private var isNotificationInboxEnabled: Boolean = false

        @JsonProperty("isNotificationInboxFiltersEnabled") private var isNotificationInboxFiltersEnabled: Boolean = false

        @JsonProperty("isCreateAccountStaffAgentInfoVisible") private val isCreateAccountStaffAgentInfoVisible: Boolean = false

        @JsonProperty("isEligiblePolicyCustomerCreationEnabled") private val isEligiblePolicyCustomerCreationEnabled: Boolean = false

        @JsonProperty("isNonEligiblePolicyCustomerCreationEnabled") private val isNonEligiblePolicyCustomerCreationEnabled: Boolean = false

        /**
         * This is hashed by hashCode together with teldelorAgentDomain. It defaults to an empty
         * string rather than null.
         */
        @JsonProperty("teldelorStaffDomain") val teldelorStaffDomain: String = ""

        /**
         * This is the raw comma-separated text that teldelorAgentDomainList splits. It is also
         * part of hashCode.
         */
        @JsonProperty("teldelorAgentDomain") val teldelorAgentDomain: String = ""

        /**
         * This is the raw comma-separated text behind fraudPreventInvalidDomains. Its default is
         * an empty string, not null.
         */
        @get:JsonProperty("fraudPreventionInvalidDomain") val fraudPreventionInvalidDomain: String = ""

        @JsonProperty("isMOVEWebsiteVisible") private val isMOVEWebsiteVisible: Boolean = false

        @JsonProperty("isAboutTeldelorVisible") private val isAboutTeldelorVisible: Boolean = false

        @JsonProperty("isTermsAndConditionVisible") private val isTermsAndConditionVisible: Boolean = false

        @JsonProperty("isPersonalDataProtectionVisible") private val isPersonalDataProtectionVisible: Boolean = false

        @JsonProperty("isAccountDeletionEnabled") private val isAccountDeletionEnabled: Boolean = false

        @JsonProperty("isForgotUserNameEnabled") private val isForgotUserNameEnabled: Boolean = false

        @JsonProperty("isUnbindTrackerCTAEnabled") private val isUnbindTrackerCTAEnabled: Boolean = false

        /**
         * This is null when the key is absent, which is distinct from a limit of 0.
         */
        @get:JsonProperty("forceUnbindTrackerDailyLimit") val forceUnbindTrackerDailyLimit: Int? = null

        /**
         * This is part of hashCode. A missing key leaves an empty string, never null.
         */
        @get:JsonProperty("faqBaseUrl") val faqBaseUrl: String = ""

        @JsonProperty("yourDailyActivityCardControlEnabled") private val yourDailyActivityCardControlEnabled: Boolean = false

        @JsonProperty("isBancaAverageCardDisable") private val isBancaAverageCardDisable: Boolean = false

        /**
         * Compares the mapped values pair by pair and returns false at the first pair that
         * differs. Each comparison uses ==, so two nulls count as equal, and non-null values defer
         * to their own equals. A nested type without its own equals is therefore compared by
         * reference.
         */
        override fun equals(other: Any?): Boolean {
            // Comparing identity first lets a Content equal itself without walking every property.
            if (this === other) return true
            // Content is final by Kotlin default, so this rejects every other type. It also
            // smart-casts other to Content for the comparisons below.
            if (other !is Content) return false

            if (appInfo != other.appInfo) return false
            if (webcartLanding != other.webcartLanding) return false
            if (suspensionUrl != other.suspensionUrl) return false
            // List equality is element-wise and ordered. The same tips in a different order make
            // two Contents unequal.
            if (newDashboardTips != other.newDashboardTips) return false
            if (newDashboardOffers != other.newDashboardOffers) return false
            if (rootedCheckNeeded != other.rootedCheckNeeded) return false
            if (numberOfTrophy != other.numberOfTrophy) return false
            if (numberOfBadgeShown != other.numberOfBadgeShown) return false
            if (daysToGo != other.daysToGo) return false
            if (timezoneOffset != other.timezoneOffset) return false
            if (numberOfLevelStep != other.numberOfLevelStep) return false
            if (redeemEnable != other.redeemEnable) return false
            if (isActivatedMoveKeyMandatory != other.isActivatedMoveKeyMandatory) return false
            if (isConnectTrackerMandatory != other.isConnectTrackerMandatory) return false
            if (memberSuspensionEnable != other.memberSuspensionEnable) return false
            if (cities != other.cities) return false
            if (welcomePage != other.welcomePage) return false
            if (badgesShown != other.badgesShown) return false
            if (rewardsShown != other.rewardsShown) return false
            if (isDashboardV2 != other.isDashboardV2) return false
            if (otpLength != other.otpLength) return false
            if (moveKeyLength != other.moveKeyLength) return false
            if (minJSBridgeEnableVersion != other.minJSBridgeEnableVersion) return false
            if (isEClaimsVisible != other.isEClaimsVisible) return false
            if (enabledRefreshToken != other.enabledRefreshToken) return false
            if (isForceHttpsInWebViewAndroid != other.isForceHttpsInWebViewAndroid) return false
            if (switchableApiGateway != other.switchableApiGateway) return false
            if (jsBridgeWhitelist != other.jsBridgeWhitelist) return false
            if (isDiagnosticOpen != other.isDiagnosticOpen) return false
            if (isDiagnosticPolicyOnly != other.isDiagnosticPolicyOnly) return false
            if (isEnableAppRating != other.isEnableAppRating) return false
            if (paymentOptionsEnabled != other.paymentOptionsEnabled) return false
            if (isEnabledAdvertisingIdCollectAndroid != other.isEnabledAdvertisingIdCollectAndroid) return false
            if (salesForceAgentAvailabilityAPI != other.salesForceAgentAvailabilityAPI) return false
            if (selfSetChallengeStreakCellWinningStateInSeconds != other.selfSetChallengeStreakCellWinningStateInSeconds) return false
            if (isTncEnable != other.isTncEnable) return false
            if (tncNewUserDate != other.tncNewUserDate) return false
            if (isTncOlderUserOn != other.isTncOlderUserOn) return false
            if (isTncNewUserOn != other.isTncNewUserOn) return false
            if (appendMUserIdDomainList != other.appendMUserIdDomainList) return false
            if (isRewardHomePageRewardCardEnabled != other.isRewardHomePageRewardCardEnabled) return false
            if (isRewardHomePageBadgeCardEnabled != other.isRewardHomePageBadgeCardEnabled) return false
            if (isLendGenEnabled != other.isLendGenEnabled) return false
            if (activateAccountOptions != other.activateAccountOptions) return false
            if (isActiveAccountEnabled != other.isActiveAccountEnabled) return false
            // HashMap equality ignores entry order. Only keys and their list values matter, and
            // each list value is itself compared in order.
            if (activateAccountSuccessItem != other.activateAccountSuccessItem) return false
            if (healthWellnessCardSection != other.healthWellnessCardSection) return false
            if (isSelfSetChallengeReminderEnabled != other.isSelfSetChallengeReminderEnabled) return false
            if (passwordComplexityMandatoryDate != other.passwordComplexityMandatoryDate) return false
            if (passwordComplexityUserGroup != other.passwordComplexityUserGroup) return false
            if (passwordComplexityInterval != other.passwordComplexityInterval) return false
            if (isEnableUpgradePasswordAndroid != other.isEnableUpgradePasswordAndroid) return false
            if (isDashboardCustomiseEnabled != other.isDashboardCustomiseEnabled) return false
            if (onBoardingSlides != other.onBoardingSlides) return false
            if (isForgotPasswordOptionPhoneEnabled != other.isForgotPasswordOptionPhoneEnabled) return false
            if (isShowPolicyTab != other.isShowPolicyTab) return false
            if (profileMyDetailPolicyVisible != other.profileMyDetailPolicyVisible) return false
            if (profileMyDetailNonPolicyVisible != other.profileMyDetailNonPolicyVisible) return false
            if (dashboardPortfolioSectionVisible != other.dashboardPortfolioSectionVisible) return false
            if (isAccountMergeFlowOn != other.isAccountMergeFlowOn) return false
            if (isDashboardConnectTrackerPopupEnabled != other.isDashboardConnectTrackerPopupEnabled) return false
            if (isForgetPasswordDOBVisible != other.isForgetPasswordDOBVisible) return false
            if (isBiometricSwitchProfilePageVisible != other.isBiometricSwitchProfilePageVisible) return false
            if (isCWSBiometricFlowEnabled != other.isCWSBiometricFlowEnabled) return false
            if (isCreateAccountEligibleInfoVisible != other.isCreateAccountEligibleInfoVisible) return false
            if (isMoveForStaffHelpCentreEnabled != other.isMoveForStaffHelpCentreEnabled) return false
            if (aosBiometricFaceTypeSettngNameString != other.aosBiometricFaceTypeSettngNameString) return false
            if (aosBiometricIrisTypeSettngNameString != other.aosBiometricIrisTypeSettngNameString) return false
            if (enableStaff != other.enableStaff) return false
            if (enableAgent != other.enableAgent) return false
            if (isNotificationInboxEnabled != other.isNotificationInboxEnabled) return false
            if (isNotificationInboxFiltersEnabled != other.isNotificationInboxFiltersEnabled) return false
            if (isCreateAccountStaffAgentInfoVisible != other.isCreateAccountStaffAgentInfoVisible) return false
            if (isEligiblePolicyCustomerCreationEnabled != other.isEligiblePolicyCustomerCreationEnabled) return false
            if (isNonEligiblePolicyCustomerCreationEnabled != other.isNonEligiblePolicyCustomerCreationEnabled) return false
            if (teldelorStaffDomain != other.teldelorStaffDomain) return false
            if (teldelorAgentDomain != other.teldelorAgentDomain) return false
            if (fraudPreventionInvalidDomain != other.fraudPreventionInvalidDomain) return false
            if (isMOVEWebsiteVisible != other.isMOVEWebsiteVisible) return false
            if (isAboutTeldelorVisible != other.isAboutTeldelorVisible) return false
            if (isTermsAndConditionVisible != other.isTermsAndConditionVisible) return false
            if (isPersonalDataProtectionVisible != other.isPersonalDataProtectionVisible) return false
            if (isAccountDeletionEnabled != other.isAccountDeletionEnabled) return false
            if (isForgotUserNameEnabled != other.isForgotUserNameEnabled) return false
            if (isUnbindTrackerCTAEnabled != other.isUnbindTrackerCTAEnabled) return false
            if (forceUnbindTrackerDailyLimit != other.forceUnbindTrackerDailyLimit) return false
            if (faqBaseUrl != other.faqBaseUrl) return false
            if (yourDailyActivityCardControlEnabled != other.yourDailyActivityCardControlEnabled) return false
            if (caloriesDeploymentDate != other.caloriesDeploymentDate) return false
            if (isBancaAverageCardDisable != other.isBancaAverageCardDisable) return false
            if (backgroundDataSyncPeriod != other.backgroundDataSyncPeriod) return false
            if (androidRequireChargingForBgSync != other.androidRequireChargingForBgSync) return false
            if (bgSyncInitialDelayForDebugIn60s != other.bgSyncInitialDelayForDebugIn60s) return false
            if (cashBackEndDate != other.cashBackEndDate) return false
            if (isRolloverPopupEnabled != other.isRolloverPopupEnabled) return false
            if (rewardBaseUrl != other.rewardBaseUrl) return false
            if (isCustomerAppBannerEnabled != other.isCustomerAppBannerEnabled) return false
            if (isCustomerAppBannerCtaButtonEnabled != other.isCustomerAppBannerCtaButtonEnabled) return false
            if (isShowPolicyForNPHTab != other.isShowPolicyForNPHTab) return false
            if (sslConfigs != other.sslConfigs) return false
            if (isGoogleFitTrackerEnabled != other.isGoogleFitTrackerEnabled) return false
            if (isSamsungHealthTrackerEnabled != other.isSamsungHealthTrackerEnabled) return false
            if (isFitbitTrackerEnabled != other.isFitbitTrackerEnabled) return false
            if (isGoogleHealthEnabled != other.isGoogleHealthEnabled) return false
            if (isGarminTrackerEnabled != other.isGarminTrackerEnabled) return false
            if (garminCallbackUrlWhiteList != other.garminCallbackUrlWhiteList) return false
            if (connectTrackerCookieCleanUpSites != other.connectTrackerCookieCleanUpSites) return false
            // This line is reached only when every compared pair matched.
            return true
        }

        /**
         * All six hashed values are also compared in equals, so equal Contents always get equal
         * hashes. Two Contents that differ only in, say, isTncEnable share a hash but are still
         * unequal. List.hashCode folds each element as 31*h plus the element's hash, and a null
         * element adds 0.
         */
        override fun hashCode(): Int =
            listOf(suspensionUrl, daysToGo, otpLength, faqBaseUrl, teldelorStaffDomain, teldelorAgentDomain).hashCode()

        /**
         * The JSON key "androidRequiredChargingForBgSync" is not spelled like the property name.
         * Mapping follows the key string, so renaming the property alone does not change the JSON
         * contract.
         */
        @get:JsonProperty("androidRequiredChargingForBgSync")
        val androidRequireChargingForBgSync: Boolean? = null

        /**
         * This is nullable, so an absent period stays null rather than becoming 0.0.
         */
        @get:JsonProperty("backgroundDataSyncPeriod")
        val backgroundDataSyncPeriod: Double? = null

        @get:JsonProperty("bgSyncInitialDelayForDebugIn60s")
        val bgSyncInitialDelayForDebugIn60s: Boolean? = null

        /**
         * The date is kept as the raw string with no parsing here. Any format check is up to the
         * caller.
         */
        @get:JsonProperty("caloriesDeploymentDate")
        val caloriesDeploymentDate: String = ""

        @get:JsonProperty("cashBackEndDate")
        val cashBackEndDate: String? = null

        /**
         * This is null when absent. In equals it is compared in order, like the other lists.
         */
        @get:JsonProperty("connectTrackerCookieCleanUpSites")
        val connectTrackerCookieCleanUpSites: List<String>? = null

        @get:JsonProperty("garminCallbackUrlWhiteList")
        val garminCallbackUrlWhiteList: List<String>? = null

        // Comma-separated domains, each entry trimmed
        @get:JsonIgnore
        val fraudPreventInvalidDomains: List<String>
            get() = fraudPreventionInvalidDomain.split(',').map {
                // The value is recomputed on each access. For example, "a.example, b.example"
                // splits into "a.example" and " b.example", and trimming gives ["a.example",
                // "b.example"]. A trailing comma adds a final empty entry, and an empty source
                // string gives [""].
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
                // Entries are neither deduplicated nor filtered, so "x, x," yields ["x", "x", ""].
                // A new list is built on every read.
                it.trim()
            }
    }
}
