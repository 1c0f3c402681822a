/*
 * Models a configuration document read from JSON, holding feature switches, numeric limits, text
 * values and URL or domain lists in one object. Each property carries a Gson SerializedName, so
 * the JSON key decides which value fills it. Several keys differ from their Kotlin names, such as
 * moveV88APIGateway filling switchableApiGateway, iosBridgeEnable filling minJSBridgeEnableVersion
 * and isIOSEClaimsVisible filling isEClaimsVisible. The outer Configuration class holds no state
 * and only groups the nested Content type. Nested types such as AppInfo, City, LevelStep and
 * OnBoardingSlide give the shape of the sub-objects and lists inside the document.
 */
package com.teldelor.newmove.external.configuration.model

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * An empty holder class with a no-argument constructor, whose only member is the nested Content
 * class. Content is declared without the inner modifier, so it is referenced as
 * Configuration.Content and can be built without any Configuration instance.
 */
class Configuration() {

    /**
     * Only memberSuspensionEnable has a default value, so Kotlin generates no no-argument
     * constructor for Content. When Gson parses it without a registered instance creator, it
     * allocates the object without running the constructor. That default is then not applied, and
     * a missing key leaves its field at the JVM default: null for references, false for Boolean,
     * and 0 for Int and Long. This holds even where the Kotlin type is non-null, such as
     * teldelorStaffDomain or activateAccountOptions. Fields declared var, such as the biometric
     * and notification inbox flags, can be changed after parsing. Because Content is a data class,
     * such a change also alters its equals, hashCode and copy results.
     */
    data class Content(
        @SerializedName(value = "appInfo")
        val appInfo: AppInfo?,
        @SerializedName(value = "webcartLanding")
        val webcartLanding: WebcartLanding?,
        @SerializedName(value = "suspensionURL")
        val suspensionUrl: String?,
        @SerializedName(value = "NewDashboardTips")
        val newDashboardTips: List<TipsOffersItemV2>?,
        @SerializedName(value = "NewDashboardOffers")
        val newDashboardOffers: List<TipsOffersItemV2>?,
        @SerializedName(value = "isRootedCheckNeeded")
        val rootedCheckNeeded: Boolean?,
        @SerializedName(value = "NumberOfTrophy")
        val numberOfTrophy: Int?,
        @SerializedName(value = "NumberOfBadge")
        val numberOfBadgeShown: Int?,
        @SerializedName(value = "DaysToGo")
        val daysToGo: Int?,
        @SerializedName(value = "currentTimezoneOffset")
        val timezoneOffset: Double?,
        @SerializedName(value = "NumberOfStep")
        val numberOfLevelStep: LevelStep?,
        @SerializedName(value = "RedeemRewardsIsActive")
        val redeemEnable: Boolean?,
        @SerializedName(value = "isActivatedMoveKeyMandatory")
        val isActivatedMoveKeyMandatory: Boolean?,
        @SerializedName(value = "isConnectTrackerMandatory")
        val isConnectTrackerMandatory: Boolean?,
        @SerializedName(value = "isMemberSuspensionEnable")
        val memberSuspensionEnable: Boolean = false,
        @SerializedName(value = "cities")
        val cities: List<City>?,
        @SerializedName(value = "welcomePage")
        val welcomePage: WelcomePage?,
        @SerializedName(value = "isBadgesShown")
        val badgesShown: Boolean,
        @SerializedName(value = "isRewardsShown")
        val rewardsShown: Boolean,
        @SerializedName(value = "isDashboardV2")
        val isDashboardV2: Boolean,
        @SerializedName(value = "otpLength")
        val otpLength: Int,
        @SerializedName(value = "MoveKeyLength")
        val moveKeyLength: Int?,
        @SerializedName(value = "iosBridgeEnable")
        val minJSBridgeEnableVersion: String?,
        @SerializedName(value = "isIOSEClaimsVisible")
        val isEClaimsVisible: Boolean,
        @SerializedName(value = "enabledRefreshToken")
        val enabledRefreshToken: Boolean,
        @SerializedName(value = "isForceHttpsInWebViewAndroid")
        val isForceHttpsInWebViewAndroid: Boolean,
        @SerializedName(value = "moveV88APIGateway")
        val switchableApiGateway: SwitchableApiGateway?,
        /**
         * List of URLs that are allowed to have access to JS Bridge
         */
        @SerializedName(value = "jsbridgeWhitelist")
        val jsBridgeWhitelist: List<String>?,
        @SerializedName(value = "isDiagnosticOpen")
        val isDiagnosticOpen: Boolean,
        @SerializedName(value = "isDiagnosticPolicyOnly")
        val isDiagnosticPolicyOnly: Boolean,
        @SerializedName(value = "isEnableAppRating")
        val isEnableAppRating: Boolean,
        @SerializedName(value = "isPaymentOptionsEnabled")
        val paymentOptionsEnabled: Boolean,
        @SerializedName(value = "isEnabledAdvertisingIdCollectAndroid")
        val isEnabledAdvertisingIdCollectAndroid: Boolean,
        @SerializedName(value = "SalesForceAgentAvailabilityAPI")
        val salesForceAgentAvailabilityAPI: String?,
        @SerializedName(value = "NumberOfMinsSelfSetChallengeStreakCellWinningState")
        val selfSetChallengeStreakCellWinningStateInSeconds: Int,
        @SerializedName(value = "isTncEnable")
        val isTncEnable: Boolean,
        @SerializedName(value = "tncNewUserDate")
        val tncNewUserDate: Long,
        @SerializedName(value = "isTncOlderUserOn")
        val isTncOlderUserOn: Boolean, // for older user who downloaded app < tncNewUserDate
        @SerializedName(value = "isTncNewUserOn")
        val isTncNewUserOn: Boolean,
        @SerializedName(value = "appendMUserIdDomainList")
        val appendMUserIdDomainList: List<String>?,
        @SerializedName(value = "IsRewardHomePageRewardCardEnabled")
        val isRewardHomePageRewardCardEnabled: Boolean,
        @SerializedName(value = "IsRewardHomePageBadgeCardEnabled")
        val isRewardHomePageBadgeCardEnabled: Boolean,
        @SerializedName(value = "isLendGenEnabled")
        val isLendGenEnabled: Boolean,
        @SerializedName(value = "activateAccountOptions")
        val activateAccountOptions: List<ActivateAccountOption>,
        @SerializedName(value = "isActiveAccountEnabled")
        val isActiveAccountEnabled: Boolean,
        @SerializedName(value = "activateAccountSuccessItem")
        val activateAccountSuccessItem: HashMap<String, List<String>>,
        @SerializedName(value = "HealthAndWellnessCardSection")
        val healthWellnessCardSection: HealthWellnessCardSection?,
        @SerializedName(value = "IsSelfSetChallengeReminderEnabled")
        val isSelfSetChallengeReminderEnabled: Boolean?,
        @SerializedName(value = "passwordComplexityMandatoryDate")
        val passwordComplexityMandatoryDate: Long,
        @SerializedName(value = "passwordComplexityUserGrp")
        val passwordComplexityUserGroup: Int,
        @SerializedName(value = "passwordComplexityInterval")
        val passwordComplexityInterval: Int,
        @SerializedName(value = "iOSAndroidUpgradePasswordEnable")
        val isEnableUpgradePasswordAndroid: Boolean,
        @SerializedName(value = "IsDashboardCustomiseEnabled")
        val isDashboardCustomiseEnabled: Boolean,
        @SerializedName(value = "OnBoardingSlides")
        val onBoardingSlides: List<OnBoardingSlide>?,
        @SerializedName(value = "isForgotPasswordOptionPhoneEnabled")
        val isForgotPasswordOptionPhoneEnabled: Boolean,
        @SerializedName(value = "IsShowPolicyTab")
        val isShowPolicyTab: Boolean,
        @SerializedName(value = "IsProfileMyDetailPolicyVisible")
        val profileMyDetailPolicyVisible: Boolean,
        @SerializedName(value = "IsProfileMyDetailNonPolicyVisible")
        val profileMyDetailNonPolicyVisible: Boolean,
        @SerializedName(value = "IsDashboardPortfolioSectionVisible")
        val dashboardPortfolioSectionVisible: Boolean,
        @SerializedName(value = "IsAccountMergeFlowOn")
        val isAccountMergeFlowOn: Boolean,
        @SerializedName(value = "IsDashboardConnectTrackerPopUpEnabled")
        val isDashboardConnectTrackerPopupEnabled: Boolean,
        @SerializedName(value = "isForgetPasswordDOBVisible")
        val isForgetPasswordDOBVisible: Boolean,
        @SerializedName(value = "IsBiometricSwitchProfilePageVisible")
        var isBiometricSwitchProfilePageVisible: Boolean,
        @SerializedName(value = "IsCWSBiometricFlowEnabled")
        var isCWSBiometricFlowEnabled: Boolean,
        @SerializedName(value = "IsCreateAccountEligibleInfoVisible")
        var isCreateAccountEligibleInfoVisible: Boolean,
        @SerializedName(value = "IsMoveForStaffHelpCentreEnabled")
        var isMoveForStaffHelpCentreEnabled: Boolean,
        @SerializedName("AOSBiometricFaceTypeSettngNameString")
        var aosBiometricFaceTypeSettngNameString: String,
        @SerializedName("AOSBiometricIrisTypeSettngNameString")
        var aosBiometricIrisTypeSettngNameString: String,
        @SerializedName(value = "EnableStaff")
        val enableStaff: Boolean,
        @SerializedName(value = "EnableAgent")
        val enableAgent: Boolean,
        @SerializedName(value = "IsNotificationInboxEnabled")
        var isNotificationInboxEnabled: Boolean,
        @SerializedName(value = "IsNotificationInboxFiltersEnabled")
        var isNotificationInboxFiltersEnabled: Boolean,
        @SerializedName(value = "IsCreateAccountStaffAgentInfoVisible")
        val isCreateAccountStaffAgentInfoVisible: Boolean,
        @SerializedName(value = "isEligiblePolicyCustomerCreationEnabled")
        val isEligiblePolicyCustomerCreationEnabled: Boolean,
        @SerializedName(value = "isNonEligiblePolicyCustomerCreationEnabled")
        val isNonEligiblePolicyCustomerCreationEnabled: Boolean,
        @SerializedName(value = "TeldelorStaffDomain")
        val teldelorStaffDomain: String,
        @SerializedName(value = "TeldelorAgentDomain")
        val teldelorAgentDomain: String,
        @SerializedName(value = "FraudPreventionInvalidDomain")
        val fraudPreventionInvalidDomain: String,
        @SerializedName(value = "isMOVEWebsiteVisible")
        val isMOVEWebsiteVisible: Boolean,
        @SerializedName(value = "isAboutTeldelorVisible")
        val isAboutTeldelorVisible: Boolean,
        @SerializedName(value = "isTermsAndConditionVisible")
        val isTermsAndConditionVisible: Boolean,
        @SerializedName(value = "isPersonalDataProtectionVisible")
        val isPersonalDataProtectionVisible: Boolean,
        @SerializedName(value = "isAccountDeletionEnabled")
        val isAccountDeletionEnabled: Boolean,
        @SerializedName(value = "isForgotUserNameEnabled")
        val isForgotUserNameEnabled: Boolean,
        @SerializedName(value = "ISUnbindTrackerCTAEnabled")
        val isUnbindTrackerCTAEnabled: Boolean,
        @SerializedName(value = "NumberOfForceUnbindTrackerDailyLimit")
        val forceUnbindTrackerDailyLimit: Int?,
        @SerializedName(value = "FAQBaseUrl")
        val faqBaseUrl: String,
    )

}
