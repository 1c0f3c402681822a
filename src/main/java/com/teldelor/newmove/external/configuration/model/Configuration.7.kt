/*
 * Holds a configuration payload as a version string plus a nested Content object of feature flags
 * and two text settings, with field names chosen to match JSON read or written through Jackson.
 * Most flags put @get:JsonProperty on the getter so the JSON key keeps the full "is…" name, and
 * the Kotlin name can differ from that key, as with isGoogleHealthEnabled and
 * "isGoogleHealthTrackerEnabled". Non-null flags default to false and text settings to "", so a
 * missing key gives that default. Nullable flags stay null when unset.
 */
package com.teldelor.newmove.external.configuration.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both root fields are nullable and start as null, so callers must null-check version and content
 * before use.
 */
class Configuration {

    var version: String? = null

    var content: Content? = null
        /**
         * Only code inside Configuration can assign content. Outside code can read it, and can
         * still change Content's var properties in place.
         */
        private set

    // Feature flags and text settings of the configuration.
    class Content {
        /**
         * Naming the getter keeps the key as "isLendGenEnabled". Jackson's default bean naming
         * would drop the "is" prefix of a Boolean getter and use "lendGenEnabled".
         */
        @get:JsonProperty("isLendGenEnabled")
        val isLendGenEnabled: Boolean = false

        /**
         * Defaults to "" rather than null, so an absent setting reads as an empty string and
         * callers should test for emptiness.
         */
        var aosBiometricFaceTypeSettngNameString: String = ""


        var aosBiometricIrisTypeSettngNameString: String = ""


        @get:JsonProperty("isActiveAccountEnabled")
        val isActiveAccountEnabled: Boolean = false

        @get:JsonProperty("isBancaAverageCardDisable")
        val isBancaAverageCardDisable: Boolean = false

        /**
         * This var has no pinned name, so its JSON key comes from Jackson's default naming of the
         * generated accessors rather than the literal property name.
         */
        var isCWSBiometricFlowEnabled: Boolean = false

        /**
         * Nullable, unlike most flags, so null can mean "not provided" as distinct from false.
         * Every reader has to decide how to treat null.
         */
        @get:JsonProperty("isConnectTrackerMandatory")
        val isConnectTrackerMandatory: Boolean? = null

        var isCreateAccountEligibleInfoVisible: Boolean = false

        /**
         * An unannotated val with a false default. Its key follows default accessor naming, like
         * the unannotated vars.
         */
        val isCreateAccountStaffAgentInfoVisible: Boolean = false

        @get:JsonProperty("isCustomerAppBannerEnabled")
        val isCustomerAppBannerEnabled: Boolean? = null

        @get:JsonProperty("isCustomerAppBannerCtaButtonEnabled")
        val isCustomerAppBannerCtaButtonEnabled: Boolean? = null

        @get:JsonProperty("isDashboardConnectTrackerPopupEnabled")
        val isDashboardConnectTrackerPopupEnabled: Boolean = false

        /**
         * @return isDashboardCustomiseEnabled
         */
        @get:JsonProperty("isDashboardCustomiseEnabled")
        val isDashboardCustomiseEnabled: Boolean = false

        /**
         * @return isDashboardV2
         */
        @get:JsonProperty("isDashboardV2")
        val isDashboardV2: Boolean = false

        /**
         * @return isDiagnosticOpen
         */
        @get:JsonProperty("isDiagnosticOpen")
        val isDiagnosticOpen: Boolean = false

        /**
         * @return isDiagnosticPolicyOnly
         */
        @get:JsonProperty("isDiagnosticPolicyOnly")
        val isDiagnosticPolicyOnly: Boolean = false

        /**
         * @return isEClaimsVisible
         */
        @get:JsonProperty("isEClaimsVisible")
        val isEClaimsVisible: Boolean = false

        /**
         * Pairs with the next flag. The two are separate values, so both can be true or both false
         * at once.
         */
        val isEligiblePolicyCustomerCreationEnabled: Boolean = false

        val isNonEligiblePolicyCustomerCreationEnabled: Boolean = false

        /**
         * @return isEnableAppRating
         */
        @get:JsonProperty("isEnableAppRating")
        val isEnableAppRating: Boolean = false

        val isEnableUpgradePasswordAndroid: Boolean = false

        /**
         * @return isEnabledAdvertisingIdCollectAndroid
         */
        @get:JsonProperty("isEnabledAdvertisingIdCollectAndroid")
        val isEnabledAdvertisingIdCollectAndroid: Boolean = false

        @get:JsonProperty("isForceHttpsInWebViewAndroid")
        val isForceHttpsInWebViewAndroid: Boolean = false

        /**
         * Nullable like isConnectTrackerMandatory, so a missing value stays null rather than
         * false.
         */
        @get:JsonProperty("isActivatedMoveKeyMandatory")
        val isActivatedMoveKeyMandatory: Boolean? = null

        @get:JsonProperty("isForgotPasswordOptionPhoneEnabled")
        val isForgotPasswordOptionPhoneEnabled: Boolean = false

        @get:JsonProperty("isShowPolicyTab")
        val isShowPolicyTab: Boolean = false

        /**
         * Unannotated var. It is mutable after parsing, so code holding a Content can flip it at
         * runtime.
         */
        var isMoveForStaffHelpCentreEnabled: Boolean = false

        @get:JsonProperty("isForgetPasswordDOBVisible")
        val isForgetPasswordDOBVisible: Boolean = false

        /**
         * The three vars here and below share the unpinned-key behaviour of
         * isCWSBiometricFlowEnabled.
         */
        var isBiometricSwitchProfilePageVisible: Boolean = false

        var isNotificationInboxFiltersEnabled: Boolean = false

        var isNotificationInboxEnabled: Boolean = false

        /**
         * The annotation is what keeps the "is" prefix in the key. The type and default are split
         * across lines.
         */
        @get:JsonProperty("isPersonalDataProtectionVisible")
        val isPersonalDataProtectionVisible:
                Boolean = false

        /**
         * @return isTermsAndConditionVisible
         */
        @get:JsonProperty("isTermsAndConditionVisible")
        val isTermsAndConditionVisible: Boolean =
            false

        /**
         * @return isForgotUserNameEnabled
         */
        @get:JsonProperty("isForgotUserNameEnabled")
        val isForgotUserNameEnabled: Boolean =
            false

        /**
         * @return isMOVEWebsiteVisible
         */
        @get:JsonProperty("isMOVEWebsiteVisible")
        val isMOVEWebsiteVisible: Boolean =
            false

        @get:JsonProperty("isRewardHomePageRewardCardEnabled")
        val isRewardHomePageRewardCardEnabled: Boolean = false

        @get:JsonProperty("isRewardHomePageBadgeCardEnabled")
        val isRewardHomePageBadgeCardEnabled: Boolean = false

        @get:JsonProperty("isTncOlderUserOn")
        val isTncOlderUserOn: Boolean = false

        @get:JsonProperty("isTncNewUserOn")
        val isTncNewUserOn: Boolean = false

        @get:JsonProperty("isTncEnable")
        val isTncEnable: Boolean = false

        @get:JsonProperty("isUnbindTrackerCTAEnabled")
        val isUnbindTrackerCTAEnabled: Boolean = false

        /**
         * Nullable, so an unset value stays null and readers must pick a default.
         */
        @get:JsonProperty("isRolloverPopupEnabled")
        val isRolloverPopupEnabled: Boolean? = null

        @get:JsonProperty("isShowPolicyForNPHTab")
        val isShowPolicyForNPHTab: Boolean? = null

        /**
         * @return isGoogleFitTrackerEnabled
         */
        @get:JsonProperty("isGoogleFitTrackerEnabled")
        val isGoogleFitTrackerEnabled: Boolean = false

        /**
         * @return isSamsungHealthTrackerEnabled
         */
        @get:JsonProperty("isSamsungHealthTrackerEnabled")
        val isSamsungHealthTrackerEnabled: Boolean = false

        /**
         * @return isFitbitTrackerEnabled
         */
        @get:JsonProperty("isFitbitTrackerEnabled")
        val isFitbitTrackerEnabled: Boolean = false

        /**
         * @return isGoogleHealthTrackerEnabled
         */
        @get:JsonProperty("isGoogleHealthTrackerEnabled")
        val isGoogleHealthEnabled: Boolean = false

        /**
         * @return isGarminTrackerEnabled
         */
        @get:JsonProperty("isGarminTrackerEnabled")
        val isGarminTrackerEnabled: Boolean = false

        /**
         * Both nullable and unannotated, so it needs a null check, and its JSON key follows
         * default accessor naming.
         */
        val isSelfSetChallengeReminderEnabled: Boolean? = null
    }
}
