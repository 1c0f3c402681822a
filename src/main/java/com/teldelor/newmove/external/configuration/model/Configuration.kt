package com.teldelor.newmove.external.configuration.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.teldelor.newmove.fragment.model.CityRequest
import java.util.HashMap

/**
 * Equality and hashCode rest on content alone. Content is not a data class, so two configurations
 * are equal only when both hold the same Content instance or both hold null.
 */
data class Configuration(
    val content: Content?
) {
    // Builds a request for the given city code, using the city's English display name when known
    fun findCityByCode(cityCode: String?): CityRequest? {
        // A null or empty code returns null without searching the city list. This is the only path
        // that returns null.
        if (cityCode.isNullOrEmpty()) {
            return null
        }
        // When several cities share a code, the first in list order wins. A missing content, city
        // list, matching city, display name or "en" entry all leave the name null rather than
        // failing.
        val cityName = content?.cities
            ?.firstOrNull { it.code == cityCode }
            ?.displayName
            ?.get("en")
        // A code that matches no city still yields a request, with a null name. A non-null result
        // therefore does not prove the code is a known city.
        return CityRequest(cityName, cityCode)
    }

    /**
     * Only cities can be read from outside. The JSON keys domainSettings and
     * myHealthWellnessCardSections bind to differently named properties, so renaming those
     * properties leaves the expected keys unchanged. The keys isSelfSetChallengeReminderEnabled
     * and sslConfigs are also fixed by annotation, so they don't follow a rename either.
     */
    class Content(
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
        private val memberSuspensionEnable: Boolean,
        val cities: List<City>?,
        private val welcomePage: WelcomePage?,
        private val badgesShown: Boolean,
        private val rewardsShown: Boolean,
        private val isDashboardV2: Boolean,
        private val otpLength: Int,
        private val moveKeyLength: Int?,
        private val minJSBridgeEnableVersion: String?,
        private val isEClaimsVisible: Boolean,
        private val enabledRefreshToken: Boolean,
        private val isForceHttpsInWebViewAndroid: Boolean,
        @JsonProperty("domainSettings") private val switchableApiGateway: SwitchableApiGateway?,
        private val jsBridgeWhitelist: List<String>?,
        private val isDiagnosticOpen: Boolean,
        private val isDiagnosticPolicyOnly: Boolean,
        private val isEnableAppRating: Boolean,
        private val paymentOptionsEnabled: Boolean,
        private val isEnabledAdvertisingIdCollectAndroid: Boolean,
        private val salesForceAgentAvailabilityAPI: String?,
        private val selfSetChallengeStreakCellWinningStateInSeconds: Int,
        private val isTncEnable: Boolean,
        private val tncNewUserDate: Long,
        private val isTncOlderUserOn: Boolean,
        private val isTncNewUserOn: Boolean,
        private val appendMUserIdDomainList: List<String>?,
        private val isRewardHomePageRewardCardEnabled: Boolean,
        private val isRewardHomePageBadgeCardEnabled: Boolean,
        private val isLendGenEnabled: Boolean,
        private val activateAccountOptions: List<ActivateAccountOption>,
        private val isActiveAccountEnabled: Boolean,
        private val activateAccountSuccessItem: HashMap<String, List<String>>,
        @JsonProperty("myHealthWellnessCardSections") private val healthWellnessCardSection: HealthWellnessCardSection?,
        @JsonProperty("isSelfSetChallengeReminderEnabled") private val isSelfSetChallengeReminderEnabled: Boolean?,
        private val passwordComplexityMandatoryDate: Long,
        private val passwordComplexityUserGroup: Int,
        private val passwordComplexityInterval: Int,
        private val isEnableUpgradePasswordAndroid: Boolean,
        private val isDashboardCustomiseEnabled: Boolean,
        private val onBoardingSlides: List<OnBoardingSlide>?,
        private val isForgotPasswordOptionPhoneEnabled: Boolean,
        private val isShowPolicyTab: Boolean,
        private val profileMyDetailPolicyVisible: Boolean,
        private val profileMyDetailNonPolicyVisible: Boolean,
        private val dashboardPortfolioSectionVisible: Boolean,
        private val isAccountMergeFlowOn: Boolean,
        private val isDashboardConnectTrackerPopupEnabled: Boolean,
        private val isForgetPasswordDOBVisible: Boolean,
        private var isBiometricSwitchProfilePageVisible: Boolean,
        private var isCWSBiometricFlowEnabled: Boolean,
        private var isCreateAccountEligibleInfoVisible: Boolean,
        private var isMoveForStaffHelpCentreEnabled: Boolean,
        private var aosBiometricFaceTypeSettngNameString: String,
        private var aosBiometricIrisTypeSettngNameString: String,
        private val enableStaff: Boolean,
        private val enableAgent: Boolean,
        private var isNotificationInboxEnabled: Boolean,
        private var isNotificationInboxFiltersEnabled: Boolean,
        private val isCreateAccountStaffAgentInfoVisible: Boolean,
        private val isEligiblePolicyCustomerCreationEnabled: Boolean,
        private val isNonEligiblePolicyCustomerCreationEnabled: Boolean,
        private val teldelorStaffDomain: String,
        private val teldelorAgentDomain: String,
        private val fraudPreventionInvalidDomain: String,
        private val isMOVEWebsiteVisible: Boolean,
        private val isAboutTeldelorVisible: Boolean,
        private val isTermsAndConditionVisible: Boolean,
        private val isPersonalDataProtectionVisible: Boolean,
        private val isAccountDeletionEnabled: Boolean,
        private val isForgotUserNameEnabled: Boolean,
        private val isUnbindTrackerCTAEnabled: Boolean,
        private val forceUnbindTrackerDailyLimit: Int?,
        private val faqBaseUrl: String,
        private val yourDailyActivityCardControlEnabled: Boolean,
        private val caloriesDeploymentDate: String,
        private val isBancaAverageCardDisable: Boolean,
        private val backgroundDataSyncPeriod: Double?,
        private val androidRequireChargingForBgSync: Boolean?,
        private val bgSyncInitialDelayForDebugIn60s: Boolean?,
        private val cashBackEndDate: String?,
        private val isRolloverPopupEnabled: Boolean?,
        private val rewardBaseUrl: String,
        private val isCustomerAppBannerEnabled: Boolean?,
        private val isCustomerAppBannerCtaButtonEnabled: Boolean?,
        private val isShowPolicyForNPHTab: Boolean?,
        @JsonProperty("sslConfigs") private val sslConfigs: SslConfigs?,
        private val isGoogleFitTrackerEnabled: Boolean,
        private val isSamsungHealthTrackerEnabled: Boolean,
        private val isFitbitTrackerEnabled: Boolean,
        private val isGoogleHealthEnabled: Boolean,
        private val isGarminTrackerEnabled: Boolean,
        private val garminCallbackUrlWhiteList: List<String>?,
        private val connectTrackerCookieCleanUpSites: List<String>?
    )
}
