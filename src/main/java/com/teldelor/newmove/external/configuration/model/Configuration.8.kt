/*
 * Holds one configuration payload as a single value object nested inside Configuration. Content
 * gathers feature flags, counts, lengths, dates held as Long, URL and domain strings, lists and
 * nested model objects. Values enter only through the primary constructor, and all its properties
 * are private, so other classes cannot read them by name. As a data class, Content gets
 * compiler-generated equals, hashCode and copy built from its constructor properties, while
 * toString is written by hand to produce a readable dump. A few properties are declared var, so an
 * instance can change after construction, but only from code inside Content.
 */
package com.teldelor.newmove.external.configuration.model

import java.util.HashMap

/**
 * Has no state or methods of its own and only scopes Content, which is written
 * Configuration.Content. Content is a nested class, not an inner one, so creating it needs no
 * Configuration instance.
 */
class Configuration {

    /**
     * Parameters without a default must be passed explicitly, even when the value is null, for
     * example appInfo, cities, moveKeyLength and forceUnbindTrackerDailyLimit. Defaulted
     * parameters fall back to false, 0, 0L, an empty string or an empty list.
     * activateAccountSuccessItem gets a new empty HashMap each time the constructor runs, so two
     * instances never share that default map. Nullable types such as Boolean? and Int? can tell an
     * absent value apart from false or 0, which the non-null defaulted fields cannot. equals and
     * hashCode cover every constructor property, the var ones included. Changing a var property
     * therefore changes the hash, so an instance stored in a hash-based collection should not be
     * changed afterwards.
     */
    data class Content(
        private val appInfo: AppInfo?,
        private val webcartLanding: WebcartLanding?,
        private val suspensionUrl: String?,
        private val newDashboardTips: List<TipsOffersItemV2>?,
        private val newDashboardOffers: List<TipsOffersItemV2>?,
        private val rootedCheckNeeded: Boolean?,
        private val numberOfTrophy: Int?,
        private val numberOfBadgeShown: Int?,
        private val daysToGo: Int?,
        private val timezoneOffset: Double?,
        private val numberOfLevelStep: LevelStep?,
        private val redeemEnable: Boolean?,
        private val isActivatedMoveKeyMandatory: Boolean?,
        private val isConnectTrackerMandatory: Boolean?,
        private val memberSuspensionEnable: Boolean = false,
        private val cities: List<City>?,
        private val welcomePage: WelcomePage?,
        private val badgesShown: Boolean = false,
        private val rewardsShown: Boolean = false,
        private val isDashboardV2: Boolean = false,
        private val otpLength: Int = 0,
        private val moveKeyLength: Int?,
        private val minJSBridgeEnableVersion: String?,
        private val isEClaimsVisible: Boolean = false,
        private val enabledRefreshToken: Boolean = false,
        private val isForceHttpsInWebViewAndroid: Boolean = false,
        private val switchableApiGateway: SwitchableApiGateway?,
        private val jsBridgeWhitelist: List<String>? = null,
        private val isDiagnosticOpen: Boolean = false,
        private val isDiagnosticPolicyOnly: Boolean = false,
        private val isEnableAppRating: Boolean = false,
        private val paymentOptionsEnabled: Boolean = false,
        private val isEnabledAdvertisingIdCollectAndroid: Boolean = false,
        private val salesForceAgentAvailabilityAPI: String?,
        private val selfSetChallengeStreakCellWinningStateInSeconds: Int = 0,
        private val isTncEnable: Boolean = false,
        private val tncNewUserDate: Long = 0,
        private val isTncOlderUserOn: Boolean = false,
        private val isTncNewUserOn: Boolean = false,
        private val appendMUserIdDomainList: List<String>? = null,
        private val isRewardHomePageRewardCardEnabled: Boolean = false,
        private val isRewardHomePageBadgeCardEnabled: Boolean = false,
        private val isLendGenEnabled: Boolean = false,
        private val activateAccountOptions: List<ActivateAccountOption> = listOf(),
        private val isActiveAccountEnabled: Boolean = false,
        private val activateAccountSuccessItem: HashMap<String, List<String>> = hashMapOf(),
        private val healthWellnessCardSection: HealthWellnessCardSection?,
        private val isSelfSetChallengeReminderEnabled: Boolean?,
        private val passwordComplexityMandatoryDate: Long = 0,
        private val passwordComplexityUserGroup: Int = 0,
        private val passwordComplexityInterval: Int = 0,
        private val isEnableUpgradePasswordAndroid: Boolean = false,
        private val isDashboardCustomiseEnabled: Boolean = false,
        private val onBoardingSlides: List<OnBoardingSlide>?,
        private val isForgotPasswordOptionPhoneEnabled: Boolean = false,
        private val isShowPolicyTab: Boolean = false,
        private val profileMyDetailPolicyVisible: Boolean = false,
        private val profileMyDetailNonPolicyVisible: Boolean = false,
        private val dashboardPortfolioSectionVisible: Boolean = false,
        private val isAccountMergeFlowOn: Boolean = false,
        private val isDashboardConnectTrackerPopupEnabled: Boolean = false,
        private val isForgetPasswordDOBVisible: Boolean = false,
        private var isBiometricSwitchProfilePageVisible: Boolean = false,
        private var isCWSBiometricFlowEnabled: Boolean = false,
        private var isCreateAccountEligibleInfoVisible: Boolean = false,
        private var isMoveForStaffHelpCentreEnabled: Boolean = false,
        private var aosBiometricFaceTypeSettngNameString: String = "",
        private var aosBiometricIrisTypeSettngNameString: String = "",
        private val enableStaff: Boolean = false,
        private val enableAgent: Boolean = false,
        private var isNotificationInboxEnabled: Boolean = false,
        private var isNotificationInboxFiltersEnabled: Boolean = false,
        private val isCreateAccountStaffAgentInfoVisible: Boolean = false,
        private val isEligiblePolicyCustomerCreationEnabled: Boolean = false,
        private val isNonEligiblePolicyCustomerCreationEnabled: Boolean = false,
        private val teldelorStaffDomain: String = "",
        private val teldelorAgentDomain: String = "",
        private val fraudPreventionInvalidDomain: String = "",
        private val isMOVEWebsiteVisible: Boolean = false,
        private val isAboutTeldelorVisible: Boolean = false,
        private val isTermsAndConditionVisible: Boolean = false,
        private val isPersonalDataProtectionVisible: Boolean = false,
        private val isAccountDeletionEnabled: Boolean = false,
        private val isForgotUserNameEnabled: Boolean = false,
        private val isUnbindTrackerCTAEnabled: Boolean = false,
        private val forceUnbindTrackerDailyLimit: Int?,
        private val faqBaseUrl: String = "",
    ) {
        // Writing toString by hand stops the compiler from generating its own, while equals,
        // hashCode and copy are still generated. The result follows the same "Content(name=value,
        // ...)" layout the generated form would use. This string is the only view shown here of
        // the private values that is readable from outside.
        override fun toString(): String {
            // Each template calls toString on its value. A null prints as "null", lists and maps
            // print their elements inside brackets or braces, and an empty string prints nothing
            // after the equals sign. For example, an instance built with the defaults yields
            // "otpLength=0" and "faqBaseUrl=, ". The text is split across many concatenated
            // literals, so every join must still carry its ", " separator. For instance,
            // "isEnabledAdvertisingIdCollectAndroid=" is followed by the value on its own and then
            // by a piece that starts with ", salesForceAgentAvailabilityAPI=". Moving or dropping
            // that leading comma would run two entries together. The same applies to the other
            // split entries, such as selfSetChallengeStreakCellWinningStateInSeconds and both
            // PolicyCustomerCreationEnabled flags, whose separator sits at the end of the value
            // piece.
            return "Content(appInfo=$appInfo, webcartLanding=$webcartLanding, " +
                    "suspensionUrl=$suspensionUrl, newDashboardTips=$newDashboardTips, " +
                    "newDashboardOffers=$newDashboardOffers, rootedCheckNeeded=$rootedCheckNeeded, " +
                    "numberOfTrophy=$numberOfTrophy, " +
                    "numberOfBadgeShown=$numberOfBadgeShown, daysToGo=$daysToGo, " +
                    "timezoneOffset=$timezoneOffset, numberOfLevelStep=$numberOfLevelStep, " +
                    "redeemEnable=$redeemEnable, " +
                    "isActivatedMoveKeyMandatory=$isActivatedMoveKeyMandatory, " +
                    "isConnectTrackerMandatory=$isConnectTrackerMandatory, " +
                    "memberSuspensionEnable=$memberSuspensionEnable, cities=$cities, " +
                    "welcomePage=$welcomePage, badgesShown=$badgesShown, rewardsShown=$rewardsShown, " +
                    "isDashboardV2=$isDashboardV2, otpLength=$otpLength, " +
                    "moveKeyLength=$moveKeyLength, " +
                    "minJSBridgeEnableVersion=$minJSBridgeEnableVersion, " +
                    "isEClaimsVisible=$isEClaimsVisible, " +
                    "enabledRefreshToken=$enabledRefreshToken, " +
                    "isForceHttpsInWebViewAndroid=$isForceHttpsInWebViewAndroid, " +
                    "switchableApiGateway=$switchableApiGateway, " +
                    "jsBridgeWhitelist=$jsBridgeWhitelist, " +
                    "isDiagnosticOpen=$isDiagnosticOpen, " +
                    "isDiagnosticPolicyOnly=$isDiagnosticPolicyOnly, " +
                    "isEnableAppRating=$isEnableAppRating, " +
                    "paymentOptionsEnabled=$paymentOptionsEnabled, " +
                    "isEnabledAdvertisingIdCollectAndroid=" +
                    "$isEnabledAdvertisingIdCollectAndroid" +
                    ", salesForceAgentAvailabilityAPI=$salesForceAgentAvailabilityAPI, " +
                    "selfSetChallengeStreakCellWinningStateInSeconds=" +
                    "$selfSetChallengeStreakCellWinningStateInSeconds, " +
                    "isTncEnable=$isTncEnable, " +
                    "tncNewUserDate=$tncNewUserDate, " +
                    "isTncOlderUserOn=$isTncOlderUserOn, " +
                    "isTncNewUserOn=$isTncNewUserOn, " +
                    "appendMUserIdDomainList=$appendMUserIdDomainList, " +
                    "isRewardHomePageRewardCardEnabled=$isRewardHomePageRewardCardEnabled, " +
                    "isRewardHomePageBadgeCardEnabled=$isRewardHomePageBadgeCardEnabled, " +
                    "isLendGenEnabled=$isLendGenEnabled, " +
                    "activateAccountOptions=$activateAccountOptions, " +
                    "isActiveAccountEnabled=$isActiveAccountEnabled, " +
                    "activateAccountSuccessItem=$activateAccountSuccessItem, " +
                    "healthWellnessCardSection=$healthWellnessCardSection, " +
                    "isSelfSetChallengeReminderEnabled=$isSelfSetChallengeReminderEnabled, " +
                    "passwordComplexityMandatoryDate=$passwordComplexityMandatoryDate, " +
                    "passwordComplexityUserGroup=$passwordComplexityUserGroup, " +
                    "passwordComplexityInterval=$passwordComplexityInterval, " +
                    "isEnableUpgradePasswordAndroid=$isEnableUpgradePasswordAndroid, " +
                    "isDashboardCustomiseEnabled=$isDashboardCustomiseEnabled, " +
                    "onBoardingSlides=$onBoardingSlides, " +
                    "isForgotPasswordOptionPhoneEnabled=$isForgotPasswordOptionPhoneEnabled, " +
                    "isShowPolicyTab=$isShowPolicyTab, " +
                    "profileMyDetailPolicyVisible=$profileMyDetailPolicyVisible, " +
                    "profileMyDetailNonPolicyVisible=$profileMyDetailNonPolicyVisible, " +
                    "dashboardPortfolioSectionVisible=$dashboardPortfolioSectionVisible, " +
                    "isAccountMergeFlowOn=$isAccountMergeFlowOn, " +
                    "isDashboardConnectTrackerPopupEnabled=$isDashboardConnectTrackerPopupEnabled, " +
                    "isForgetPasswordDOBVisible=$isForgetPasswordDOBVisible, " +
                    "isBiometricSwitchProfilePageVisible=$isBiometricSwitchProfilePageVisible, " +
                    "isCWSBiometricFlowEnabled=$isCWSBiometricFlowEnabled, " +
                    "isCreateAccountEligibleInfoVisible=$isCreateAccountEligibleInfoVisible, " +
                    "isMoveForStaffHelpCentreEnabled=$isMoveForStaffHelpCentreEnabled, " +
                    "aosBiometricFaceTypeSettngNameString=$aosBiometricFaceTypeSettngNameString, " +
                    "aosBiometricIrisTypeSettngNameString=$aosBiometricIrisTypeSettngNameString, " +
                    "enableStaff=$enableStaff, " +
                    "enableAgent=$enableAgent, " +
                    "isNotificationInboxEnabled=$isNotificationInboxEnabled, " +
                    "isNotificationInboxFiltersEnabled=$isNotificationInboxFiltersEnabled, " +
                    "isCreateAccountStaffAgentInfoVisible=$isCreateAccountStaffAgentInfoVisible, " +
                    "isEligiblePolicyCustomerCreationEnabled=" +
                    "$isEligiblePolicyCustomerCreationEnabled, " +
                    "isNonEligiblePolicyCustomerCreationEnabled=" +
                    "$isNonEligiblePolicyCustomerCreationEnabled, " +
                    "teldelorStaffDomain=$teldelorStaffDomain, " +
                    "teldelorAgentDomain=$teldelorAgentDomain, " +
                    "fraudPreventionInvalidDomain=$fraudPreventionInvalidDomain, " +
                    "isMOVEWebsiteVisible=$isMOVEWebsiteVisible, " +
                    "isAboutTeldelorVisible=$isAboutTeldelorVisible, " +
                    "isTermsAndConditionVisible=$isTermsAndConditionVisible, " +
                    "isPersonalDataProtectionVisible=$isPersonalDataProtectionVisible, " +
                    "isAccountDeletionEnabled=$isAccountDeletionEnabled, " +
                    "isForgotUserNameEnabled=$isForgotUserNameEnabled, " +
                    "isUnbindTrackerCTAEnabled=$isUnbindTrackerCTAEnabled, " +
                    "forceUnbindTrackerDailyLimit=$forceUnbindTrackerDailyLimit, " +
                    "faqBaseUrl=$faqBaseUrl, " +
                    "yourDailyActivityCardControlEnabled=$yourDailyActivityCardControlEnabled, " +
                    "caloriesDeploymentDate=$caloriesDeploymentDate, " +
                    "isBancaAverageCardDisable=$isBancaAverageCardDisable, " +
                    "backgroundDataSyncPeriod=$backgroundDataSyncPeriod, " +
                    "androidRequireChargingForBgSync=$androidRequireChargingForBgSync, " +
                    "bgSyncInitialDelayForDebugIn60s=$bgSyncInitialDelayForDebugIn60s, " +
                    "cashBackEndDate=$cashBackEndDate, " +
                    "isRolloverPopupEnabled=$isRolloverPopupEnabled, " +
                    "rewardBaseUrl=$rewardBaseUrl, " +
                    "isCustomerAppBannerEnabled=$isCustomerAppBannerEnabled, " +
                    "isCustomerAppBannerCtaButtonEnabled=$isCustomerAppBannerCtaButtonEnabled, " +
                    "isShowPolicyForNPHTab=$isShowPolicyForNPHTab, " +
                    "sslConfigs=$sslConfigs, " +
                    "isGoogleFitTrackerEnabled=$isGoogleFitTrackerEnabled, " +
                    "isSamsungHealthTrackerEnabled=$isSamsungHealthTrackerEnabled, " +
                    "isFitbitTrackerEnabled=$isFitbitTrackerEnabled, " +
                    "isGoogleHealthEnabled=$isGoogleHealthEnabled, " +
                    "isGarminTrackerEnabled=$isGarminTrackerEnabled, " +
                    "garminCallbackUrlWhiteList=$garminCallbackUrlWhiteList, " +
                    "connectTrackerCookieCleanUpSites=$connectTrackerCookieCleanUpSites" +
                    ")"
        }
    }
}
