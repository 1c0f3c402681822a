/*
 * Sends the app's screen views and taps to Adobe Analytics through the injected adobe helper. Each
 * public method builds a fixed, pipe-separated event name and sometimes a map of context data with
 * "s."-prefixed keys. It then calls trackState when a screen or pop-up is shown, or trackAction
 * when the user taps something. Most methods hold no state, but several read the shared AppData
 * and AppCache when they run, so user id, region, language and customer type reflect what those
 * objects hold at that moment. getCustomerTypes derives the comma-joined customer type used by
 * several events, and the companion builds the Adobe visitor-ID query string.
 */
package com.teldelor.newmove.tool.analytics

import android.content.Context
import android.net.Uri
import android.text.Html
import com.adobe.mobile.Visitor
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move5.application.util.CommonUtils
import com.teldelor.move5.application.util.DeviceUtils
import com.teldelor.newmove.external.api.facade.model.PromoteCard
import com.teldelor.newmove.external.api.facade.model.VipStatus
import com.teldelor.newmove.sign_in.dialog.isActiveAgent
import com.teldelor.newmove.sign_in.dialog.isActiveStaff
import com.teldelor.newmove.utility.configuration.ConfigRepository
import java.net.URLEncoder
import java.util.Locale

/**
 * Sends Adobe Analytics states (screens) and actions (clicks) for the app.
 */
class AnalyticsManager(
    val adobe: AdobeAnalyticsManager,
    val configRepository: ConfigRepository,
    val appData: AppData,
    val appCache: AppCache,
    val context: Context,
) {

    /**
     * getAdobeIdQuery uses no instance state, so it can be called without an AnalyticsManager.
     */
    companion object {
        /**
         * Visitor.appendToURL adds the visitor-ID parameters to a fixed base URL, and only the
         * query part of the result is kept; the host and path are discarded. Each parameter name
         * is kept as it is, and each value is URL-encoded as UTF-8 and joined with '&'. Example:
         * an appended a=x%20y comes back from getQueryParameter as "x y", and URLEncoder writes it
         * as a=x+y, because URLEncoder encodes a space as '+'. With no parameters the join yields
         * an empty string.
         */
        fun getAdobeIdQuery(): String {
            val adobeUrl = Visitor.appendToURL("https://dummy.com")
            // queryParameterNames is a set, so a name that appears twice is written once, and
            // getQueryParameter returns only its first value.
            val parsedUri = Uri.parse(adobeUrl)
            // getQueryParameter returns the decoded value, so each value is encoded again here
            // before joining; parameter names are not re-encoded.
            return parsedUri.queryParameterNames.joinToString("&") {
                "$it=${URLEncoder.encode(parsedUri.getQueryParameter(it), "UTF-8")}"
            }
        }
    }

    /**
     * Maps the app's language codes to the labels used inside event names. Matching is exact and
     * case-sensitive, so a code such as "zh-hant" or "en-US" falls through to the else branch and
     * is returned unchanged. For example, "th" stays "th", and an empty string stays empty.
     */
    fun translateLanguageCode(languageCode: String): String {
        return when (languageCode) {
            "en" -> "English"
            "zh-Hant" -> "TC"
            "zh-Hans" -> "SC"
            "vi" -> "Vietnamese"
            "km" -> "Khmer"
            else -> languageCode
        }
    }

    /**
     * Builds the customer-type list from appCache each time it is called, in a fixed order: policy
     * status, DigitalUser, Staff, Agent, BancaUser. The list can be empty, and callers that join
     * it with ',' then send an empty string. Example: a valid policy holder who is also active
     * staff gives [PolicyHolder, Staff], sent as "PolicyHolder,Staff".
     */
    private fun getCustomerTypes(): List<String> {
        // Left nullable on purpose: it is null at least when casMember is null, and the three-way
        // when below reads null as unknown.
        val isMove = appCache.casMember?.isValidMoveUser
        // A missing appsUserOverall or userState counts as neither staff nor agent, through the
        // elvis default.
        val isStaff = appCache.appsUserOverall?.userState?.isActiveStaff ?: false
        val isAgent = appCache.appsUserOverall?.userState?.isActiveAgent ?: false
        // Compared with == true, so a null anywhere along the chain counts as false.
        val isDigitalUser = appCache.casMember?.member?.data?.digitalUser == true
        // Case-insensitive, so "Banca" and "BANCA" both match; a null distChannelType does not
        // match and gives false.
        val isBanca = "banca".equals(appCache.appsUserOverall?.userState?.distChannelType, true)
        val out = mutableListOf<String>()
        // An unknown membership adds nothing, instead of defaulting to NonPolicyHolder, so a
        // missing casMember is reported differently from a known non-holder.
        when (isMove) {
            true -> out.add("PolicyHolder")
            false -> out.add("NonPolicyHolder")
            null -> Unit
        }
        // These flags are independent, so several can apply at once; each adds at most one entry,
        // so no label repeats in the list.
        if (isDigitalUser) out.add("DigitalUser")
        if (isStaff) out.add("Staff")
        if (isAgent) out.add("Agent")
        if (isBanca) out.add("BancaUser")
        return out
    }

    // ---- Intro ----
    fun trackIntroSelectLanguage() { adobe.trackState(listOf("Intro", "Select Language").joinToString("|"), null) }
    /**
     * The event name carries the readable label while s.language keeps the raw code. Example:
     * "zh-Hant" gives the state "Intro|Select Language|TC" with s.language "zh-Hant", and an
     * unknown code appears unchanged in both places.
     */
    fun trackIntroSelectLanguageWithCode(languageCode: String) {
        val map = hashMapOf("s.language" to languageCode)
        adobe.trackState(listOf("Intro", "Select Language", translateLanguageCode(languageCode)).joinToString("|"), map)
    }
    fun trackIntroSelectCountry() { adobe.trackState(listOf("Intro", "Select Country").joinToString("|"), null) }
    /**
     * regionName is appended as a third segment exactly as given; a name containing '|' would add
     * segments to the reported name.
     */
    fun trackIntroSelectRegion(regionName: String) { adobe.trackState(listOf("Intro", "Select Country", regionName).joinToString("|"), null) }
    fun trackSelectCountryInfo() { adobe.trackState(listOf("Intro", "Select Country", "Info").joinToString("|"), null) }
    fun trackSelectAreaOfResidence() { adobe.trackState("Intro|Select Area of Residence", null) }
    /**
     * cityName is interpolated as given, e.g. "Hanoi" gives "Intro|Select Area of
     * Residence|Hanoi", the same shape as the joined names above.
     */
    fun trackAreaOfResidence(cityName: String) { adobe.trackState("Intro|Select Area of Residence|$cityName", null) }
    /**
     * Passes shouldSendEvent = true, unlike most calls in this class. The customer type is read from the
     * cache when this runs, so it reflects whatever the cache holds at splash time.
     */
    fun trackSplashIntro(userId: String?, isPolicyHolder: Boolean?, country: String?) {
        adobe.trackState(
            "Intro|Splash",
            hashMapOf<String, String>().apply {
                // The userId argument only decides whether the key is sent; the value comes from
                // appCache.newUserModel. So a non-empty userId with no cached model sends an empty
                // s.userId, and a null or empty userId leaves the key out.
                if (!userId.isNullOrEmpty()) put("s.userId", appCache.newUserModel?.id ?: "")
                // s.clientId is added only when the cached model has a non-empty clientId; the
                // elvis default is there only to satisfy the non-null String value type of the
                // map.
                if (!appCache.newUserModel?.clientId.isNullOrEmpty()) put("s.clientId", appCache.newUserModel?.clientId ?: "")
                // Always sent, and sent as an empty string when getCustomerTypes finds nothing in
                // the cache.
                put("s.customerType", getCustomerTypes().joinToString(","))
                // A null country is sent as an empty s.region rather than being left out of the
                // map.
                put("s.region", country ?: "")
            },
            shouldSendEvent = true,
        )
    }

    // ---- Intro / Register ----
    fun trackSetupFitnessTrackerProfile() { adobe.trackAction("CA|Profile|Fitness tracker", null) }
    /**
     * The registration welcome screens report each screen as a state and each button as an action
     * whose name adds a suffix such as Skip or Get started, so a screen and its button share a
     * name prefix.
     */
    fun trackWelcomeScreen1() { adobe.trackState("CA|Registration|Welcome screen 1", null) }
    fun trackWelcomeScreen1Skip() { adobe.trackAction("CA|Registration|Welcome screen 1|Skip", null) }
    fun trackChooseYourArea() { adobe.trackState("CA|Registration|Choose your area", null) }
    /**
     * The region goes in the context data, not in the name, so every region reports under one
     * state name.
     */
    fun trackChooseLocations(region: String) { adobe.trackState("CA|Registration|Choose your locations", hashMapOf("s.region" to region)) }
    fun trackWelcomeScreen2() { adobe.trackState("CA|Registration|Welcome screen 2", null) }
    fun trackWelcomeScreen2Skip() { adobe.trackAction("CA|Registration|Welcome screen 2|Skip", null) }
    fun trackWelcomeScreen3() { adobe.trackState("CA|Registration|Welcome screen 3", null) }
    fun trackWelcomeScreen3GetStarted() { adobe.trackAction("CA|Registration|Welcome screen 3|Get started", null) }
    fun trackChooseLanguage() { adobe.trackState("CA|Registration|Choose your language", null) }
    /**
     * Unlike trackIntroSelectLanguageWithCode, the language code is sent raw and is not
     * translated, and nothing is added to the state name.
     */
    fun trackChangeLanguageSetting(languageCode: String) {
        adobe.trackState("Settings|Change Language", hashMapOf("s.language" to languageCode))
    }
    fun trackChangeLanguageProfile() { adobe.trackAction("CA|Profile|Change language", null) }
    /**
     * Sent as an action rather than a state, with the language value passed through exactly as
     * given by the caller.
     */
    fun trackLoginLanguageChange(language: String) {
        adobe.trackAction("CA|Login|Change language", hashMapOf("s.language" to language))
    }

    // ---- Intro / soft & forced update ----
    fun trackSoftUpdateAppIdIntro() { adobe.trackState("Intro|Soft Update App ID", null) }
    /**
     * Uses the same name as the state sent by trackSoftUpdateAppIdIntro; only the call type,
     * action versus state, tells the screen and the tap apart. The forced-update pair below
     * follows the same rule.
     */
    fun trackSoftUpdateAppId() { adobe.trackAction("Intro|Soft Update App ID", null) }
    fun trackForcedUpdateAppIdIntro() { adobe.trackState("Intro|Forced Update App ID", null) }
    fun trackForcedUpdateAppId() { adobe.trackAction("Intro|Forced Update App ID", null) }

    // ---- Register Account ----
    fun trackSetupFitnessTrackingIntro() { adobe.trackState("Intro|Register Account|Setup Fitness Tracking", null) }
    /**
     * The tracker type goes in s.trackerType while the action name stays fixed, so every tracker
     * type reports under one action.
     */
    fun trackSetupFitnessTracking(trackerType: String) {
        adobe.trackAction("Intro|Register Account|Setup Fitness Tracking", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackSignupOffer() { adobe.trackState("Intro|Register Account|Signup Offer", null) }
    fun trackSignupOfferSeeOffer() { adobe.trackAction("Intro|Register Account|Signup Offer|See Offer", null) }
    fun trackConnectPrompt() { adobe.trackAction("Intro|Register Account|Setup Fitness Tracking|Connect prompt", null) }
    fun trackWhatIsMoveKey() { adobe.trackState("Intro|Register Account|What is MOVE Key", null) }
    fun trackLinkMoveKeyIntro() { adobe.trackState("Intro|Register Account|Link MOVE Key", null) }
    fun trackTeldelorMoveProgram() { adobe.trackState("Settings|ContosoMOVE Program", null) }
    fun trackFindOutMore() { adobe.trackState("Settings|ContosoMOVE Program|Find out more", null) }
    fun trackAlreadyHaveAccount() { adobe.trackState("Settings|ContosoMOVE Program|Already have an account", null) }
    fun trackNowConnected(trackerType: String) {
        adobe.trackState("Settings|You Are Now Connected", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackConnectPromptSetup() { adobe.trackState("Intro|Register Account|Setup Fitness Tracking|Connect prompt", null) }
    fun trackSelectDeviceIntro() { adobe.trackState("Intro|Register Account|Setup Fitness Tracking|Select device", null) }
    fun trackSkipSetup() { adobe.trackState("Intro|Register Account|Setup Fitness Tracking|Skip setup", null) }
    /**
     * errorMessage is sent as given in s.error; the state name stays fixed, so all errors on this
     * screen group under one name.
     */
    fun trackFitnessTrackingError(errorMessage: String) {
        adobe.trackState("Intro|Register Account|Setup Fitness Tracking|Error", hashMapOf("s.error" to errorMessage))
    }
    fun trackSelectDeviceError(errorMessage: String) {
        adobe.trackState("Intro|Register Account|Setup Fitness Tracking|Select device|Error", hashMapOf("s.error" to errorMessage))
    }
    fun trackFitnessSelectDevice(deviceType: String) {
        adobe.trackAction("Intro|Register Account|Setup Fitness Tracking|Select device", hashMapOf("s.deviceType" to deviceType))
    }
    /**
     * Region is read from appData.country when the method runs. The username itself is never sent;
     * only whether it looks like an email is sent.
     */
    fun trackLoginFailed(username: String, errorMessage: String) {
        adobe.trackState("Intro|Login Failed", hashMapOf<String, String>().apply {
            put("s.region", appData.country)
            // regType is always "email" here, whatever form the username takes.
            put("s.regType", "email")
            put("s.usedMoveId", if (CommonUtils.isValidEmail(username)) "0" else "1")
            put("s.error", errorMessage)
        })
    }
    /**
     * Carries the raw error text with the same region and regType keys as the login failure, so
     * both failures can be filtered the same way.
     */
    fun trackRegisterAccountFail(errorMessage: String) {
        adobe.trackState("Intro|Register Account Fail", hashMapOf<String, String>().apply {
            put("s.error", errorMessage)
            put("s.region", appData.country)
            put("s.regType", "email")
        })
    }
    /**
     * Reads the cached user model when it runs. If it runs before appCache.newUserModel is set,
     * s.userId and s.clientId are sent as empty strings, not left out.
     */
    fun trackRegisterAccountSuccess() {
        adobe.trackState("Intro|Register Account Success", hashMapOf<String, String>().apply {
            put("s.userId", appCache.newUserModel?.id ?: "")
            put("s.clientId", appCache.newUserModel?.clientId ?: "")
            put("s.region", appData.country)
            put("s.language", appData.language)
            // The device ID is fetched from DeviceUtils with the injected context on every call;
            // it is not cached in this class.
            put("s.deviceId", DeviceUtils.getDeviceId(context))
            put("s.customerType", getCustomerTypes().joinToString(","))
            put("s.regType", "email")
        })
    }
    /**
     * Builds the map in two steps: the fixed keys first, then the optional member status inside
     * apply. The username only sets s.usedMoveId, with the same "0"/"1" rule as trackLoginFailed,
     * and customer type comes from the cache, not from the arguments.
     */
    fun trackLoginSuccess(username: String, isValidMoveUser: Boolean, memberStatus: String) {
        adobe.trackState("Intro|Login Success", hashMapOf(
            "s.language" to appData.language,
            "s.region" to appData.country,
            "s.deviceId" to DeviceUtils.getDeviceId(context),
            "s.userId" to (appCache.newUserModel?.id ?: ""),
            "s.clientId" to (appCache.newUserModel?.clientId ?: ""),
            "s.regType" to "email",
            "s.customerType" to getCustomerTypes().joinToString(","),
            "s.usedMoveId" to if (CommonUtils.isValidEmail(username)) "0" else "1",
        ).apply {
            // Unknown statuses are not sent.
            when (memberStatus) {
                "V" -> put("s.memberStatus", "Valid")
                "S" -> put("s.memberStatus", "Suspended")
                "T" -> put("s.memberStatus", "Terminated")
            }
        })
    }
    /**
     * Both values come from the caller; nothing is read from the cache or from AppData here.
     */
    fun trackAdvertisingId(userId: String, advertisingId: String) {
        adobe.trackState("AdvertisingId", hashMapOf("s.userId" to userId, "s.adid" to advertisingId))
    }

    // ---- CA / Login / Account ----
    fun trackSignInMyPolicies() { adobe.trackAction("CA|My Policies|Sign in page|Sign in", null) }
    /**
     * Each of these sends a fixed name with no context data. The same kind of button has different
     * names in the My Policies, Registration and Login flows, so the method must match the screen
     * it is called from.
     */
    fun trackSignInWithBiometrics() { adobe.trackAction("CA|My Policies|Sign in page|Sign in with Biometrics", null) }
    fun trackMyPoliciesGetStarted() { adobe.trackAction("CA|My Policies|Get started", null) }
    fun trackMyPoliciesAlreadyCustomer() { adobe.trackAction("CA|My Policies|Already a customer", null) }
    fun trackSignInNeedHelp() { adobe.trackAction("CA|My Policies|Sign in page|Need some help", null) }
    fun trackMyPoliciesForgotPassword() { adobe.trackAction("CA|My Policies|Sign in page|Forgot password", null) }
    fun trackMyPoliciesExclusiveOffer() { adobe.trackAction("CA|My Policies|Enjoy exclusive offer", null) }
    fun trackMyPoliciesNavIcon() { adobe.trackAction("CA|My Policies navigation bar icon", null) }
    fun trackMyPoliciesSignInPage() { adobe.trackState("CA|My Policies|Sign in page", null) }

    /**
     * In the accounts binding flow, screen states and their button actions share a name, and the
     * action adds a trailing CTA to mark the tap.
     */
    fun trackAccountBindingIntro() { adobe.trackState("CA|Accounts binding flow|Intro Page", null) }
    fun trackAccountBindingIntroCta() { adobe.trackAction("CA|Accounts binding flow|Intro Page CTA", null) }
    fun trackAccountBindingConfirmation() { adobe.trackState("CA|Accounts binding flow|Confirmation Page", null) }
    fun trackUpgradePasswordAccountBinding() { adobe.trackState("CA|Accounts binding flow|Upgrade Password", null) }
    fun trackUpgradePasswordCta() { adobe.trackAction("CA|Accounts binding flow|Upgrade Password CTA", null) }
    fun trackOtpViaPhone() { adobe.trackState("CA|Accounts binding flow|OTP via phone", null) }
    fun trackUpgradePasswordOtpPrompt() { adobe.trackState("CA|Accounts binding flow|OTP for Upgrade Password", null) }
    fun trackUpgradePasswordOtpCta() { adobe.trackAction("CA|Accounts binding flow|OTP for Upgrade Password CTA", null) }
    fun trackOtpViaPhoneCta() { adobe.trackAction("CA|Accounts binding flow|OTP via phone CTA", null) }
    fun trackUpgradePasswordInvalidOtp() { adobe.trackState("CA|Accounts binding flow|OTP for Upgrade Password|Invalid OPT", null) }
    fun trackOtpViaPhoneInvalid() { adobe.trackState("CA|Accounts binding flow|OTP via phone|Invalid OPT", null) }
    fun trackUpgradePasswordOtpVerified() { adobe.trackState("CA|Accounts binding flow|OTP for Upgrade Password|OTP verified", null) }
    fun trackOtpViaPhoneVerified() { adobe.trackState("CA|Accounts binding flow|OTP via phone|OTP verified", null) }

    fun trackCreateAccountIdPage() { adobe.trackState("CA|Registration|Create account ID page", null) }
    fun trackCreateAccountIdCta() { adobe.trackAction("CA|Registration|Create account ID page|CTA", null) }
    /**
     * The chosen ID type is sent under s.regType, the same key that the login and registration
     * events fill with "email".
     */
    fun trackIdTypeSelected(idType: String) {
        adobe.trackAction("CA|Registration|Create account ID page|ID type", hashMapOf("s.regType" to idType))
    }
    fun trackCreateAccountEmailCta() { adobe.trackAction("CA|Registration|Create account email page|CTA", null) }
    fun trackCreateAccountEmail() { adobe.trackState("CA|Registration|Create account email page", null) }
    fun trackAlreadyRegistered() { adobe.trackState("CA|Registration|Already have an account registered", null) }
    fun trackAlreadyRegisteredCta() { adobe.trackAction("CA|Registration|Already have an account registered|CTA", null) }
    /**
     * region, language and regType are sent as the caller gives them, while s.customerType comes
     * from getCustomerTypes, that is, from the cache at call time.
     */
    fun trackAccountCreatedPage(userId: String, region: String, language: String, regType: String, isValidMoveUser: Boolean) {
        adobe.trackState("CA|Registration|Account successfully created page", hashMapOf(
            "s.userId" to userId,
            "s.region" to region,
            "s.language" to language,
            "s.regType" to regType,
            "s.customerType" to getCustomerTypes().joinToString(","),
        ))
    }
    fun trackAccountCreatedCta() {
        adobe.trackAction("CA|Registration|Account successfully created page|CTA", hashMapOf("s.deviceid" to DeviceUtils.getDeviceId(context)))
    }
    fun trackRegistrationSelectDevice() { adobe.trackState("CA|Registration|Setup Fitness Tracker|Select device", null) }
    /**
     * Same state name as trackRegistrationSelectDevice; the only difference is the s.deviceType
     * value, so the two calls can only be told apart by their context data.
     */
    fun trackRegistrationSelectDeviceType(deviceType: String) {
        adobe.trackState("CA|Registration|Setup Fitness Tracker|Select device", hashMapOf("s.deviceType" to deviceType))
    }
    fun trackVerifyEmailRegistration() { adobe.trackState("CA|Registration|Verify Email", null) }
    fun trackChangeEmailRegistration() { adobe.trackAction("CA|Registration|Verify Email|Change email", null) }
    fun trackVerifyEmailCta() { adobe.trackAction("CA|Registration|Verify Email|CTA", null) }
    fun trackEarnWatchScreen() { adobe.trackState("CA|Registration|Earn your watch", null) }
    fun trackEarnWatchCta() { adobe.trackAction("CA|Registration|Earn your watch|CTA", null) }
    fun trackEarnWatchNotNow() { adobe.trackAction("CA|Registration|Earn your watch|Not now", null) }
    fun trackEnableBiometricsCta() { adobe.trackAction("CA|Registration|Biometrics page|Enable", null) }
    fun trackBiometricsMaybeLaterRegistration() { adobe.trackAction("CA|Registration|Biometrics page|Maybe later", null) }
    fun trackBiometricsSuccessRegistration() { adobe.trackState("CA|Registration|Biometrics page|Successfully enabled", null) }
    fun trackBiometricsFailedRegistration() { adobe.trackState("CA|Registration|Biometrics page|Failed to enable", null) }
    fun trackVerifyEmailInvalidOtp() { adobe.trackState("CA|Registration|Verify Email|Invalid OTP", null) }
    fun trackVerifyEmailOtpVerified() { adobe.trackState("CA|Registration|Verify Email|OTP verified", null) }
    /**
     * The biometrics page state carries the registration type, so one state name covers every
     * sign-up path.
     */
    fun trackBiometricsPageRegistration(regType: String) {
        adobe.trackState("CA|Registration|Biometrics page", hashMapOf("s.regType" to regType))
    }
    fun trackVerifyBiometricsOtp() { adobe.trackState("CA|Registration|Verify biometrics|OTP", null) }
    fun trackVerifyBiometricsOtpVerified() { adobe.trackState("CA|Registration|Verify biometrics|OTP verified", null) }
    fun trackVerifyBiometricsInvalidOtp() { adobe.trackState("CA|Registration|Verify biometrics|Invalid OPT", null) }
    fun trackTeldelorStaffSignIn() { adobe.trackAction("CA|Registration|Sign in page|I am a Contoso Staff", null) }
    fun trackTeldelorAgentSignIn() { adobe.trackAction("CA|Registration|Sign in page|I am a Contoso Agent", null) }
    fun trackTeldelorCustomerSignIn() { adobe.trackAction("CA|Registration|Sign in page|I am a Contoso customer", null) }
    fun trackNonCustomerSignIn() { adobe.trackAction("CA|Registration|Sign in page|I am not a Contoso customer", null) }
    fun trackNewToTeldelor() { adobe.trackAction("CA|Registration|Sign in page|I am new to Contoso", null) }
    fun trackEclaims() { adobe.trackAction("CA|Profile|eClaims", null) }
    fun trackEclaimsSettings() { adobe.trackState("Settings|eClaims", null) }
    /**
     * These Login-flow names mirror the Registration biometrics and sign-in names but start with
     * CA|Login, so the prefix alone separates the two flows in reports.
     */
    fun trackSignInPage() { adobe.trackState("CA|Login|Sign in page", null) }
    fun trackCreateNewAccount() { adobe.trackAction("CA|Login|Sign in page|Create a new account", null) }
    fun trackForgotPasswordLogin() { adobe.trackAction("CA|Login|Sign in page|Forgot password", null) }
    fun trackSignInLogin() { adobe.trackAction("CA|Login|Sign in page|Sign in", null) }
    fun trackSignInWithBiometricsLogin() { adobe.trackAction("CA|Login|Sign in page|Sign in with Biometrics", null) }
    fun trackSignInNeedHelpLogin() { adobe.trackAction("CA|Login|Sign in page|Need some help", null) }
    fun trackBiometricsPageLogin() { adobe.trackState("CA|Login|Biometrics page", null) }
    fun trackEnableBiometricsLogin() { adobe.trackAction("CA|Login|Biometrics page|Enable", null) }
    fun trackBiometricsFailedLogin() { adobe.trackState("CA|Login|Biometrics page|Failed to enable", null) }
    fun trackBiometricsMaybeLaterLogin() { adobe.trackAction("CA|Login|Biometrics page|Maybe later", null) }
    fun trackBiometricsSuccessLogin() { adobe.trackState("CA|Login|Biometrics page|Successfully enabled", null) }
    fun trackVerifyBiometricsInvalidOtpLogin() { adobe.trackState("CA|Login|Verify biometrics|Invalid OPT", null) }
    fun trackVerifyBiometricsOtpLogin() { adobe.trackState("CA|Login|Verify biometrics|OTP", null) }
    fun trackVerifyBiometricsOtpVerifiedLogin() { adobe.trackState("CA|Login|Verify biometrics|OTP verified", null) }
    fun trackForgotPasswordPage() { adobe.trackState("CA|Login|Forgot password page", null) }
    fun trackForgotPasswordPhone() { adobe.trackAction("CA|Login|Forgot password page|Phone number", null) }
    fun trackForgotPasswordEmail() { adobe.trackAction("CA|Login|Forgot password page|Email", null) }
    fun trackForgotPasswordInfoInput() { adobe.trackState("CA|Login|Forgot password Info input page", null) }
    fun trackForgotPasswordInfoCta() { adobe.trackAction("CA|Login|Forgot password Info input page|CTA", null) }
    fun trackForgotPasswordPageCta() { adobe.trackAction("CA|Login|Forgot password page|CTA", null) }
    fun trackForgotPasswordOtp() { adobe.trackState("CA|Login|Forgot password|OTP", null) }
    fun trackForgotPasswordInvalidOtp() { adobe.trackState("CA|Login|Forgot password|Invalid OPT", null) }
    fun trackForgotPasswordOtpVerified() { adobe.trackState("CA|Login|Forgot password|OTP verified", null) }
    fun trackUpgradePasswordPage() { adobe.trackState("CA|Login|Forgot password|Upgrade password page", null) }
    fun trackUpgradePasswordPageCta() { adobe.trackAction("CA|Login|Forgot password|Upgrade password page|CTA", null) }
    fun trackUpgradePasswordSuccessPopup() { adobe.trackState("CA|Login|Forgot password|Upgrade password page|Success pop up", null) }
    fun trackUpgradePasswordSuccessCta() { adobe.trackAction("CA|Login|Forgot password|Upgrade password page|Success pop up CTA", null) }
    fun trackUpgradePasswordErrorMessage() { adobe.trackState("CA|Login|Forgot password|Upgrade password page|Error message", null) }
    fun trackUpgradePasswordErrorCta() { adobe.trackAction("CA|Login|Forgot password|Upgrade password page|Error message CTA", null) }
    /**
     * The forgot-username names use spaces around some pipes and no CA prefix. They are sent
     * exactly as written, so any change to spacing or case produces a new name in reports.
     */
    fun trackForgotUsername() { adobe.trackAction("Sign In Page | Forgot username?", null) }
    fun trackForgotUsernameError() { adobe.trackState("Forgot username | Error Message", null) }
    fun trackForgotUsernameInfoPage() { adobe.trackState("Forgot username Info Input Page", null) }
    fun trackForgotUsernameCta() { adobe.trackAction("Forgot username Info Input Page | CTA", null) }
    /**
     * Here the ID type goes under the general s.event key, not s.regType as on the registration ID
     * page.
     */
    fun trackForgotUsernameIdType(idType: String) { adobe.trackAction("Forgot username Info Input Page | ID Type", hashMapOf("s.event" to idType)) }
    fun trackForgotUsernameErrorMessage() { adobe.trackState("Forgot username Info Input Page | error message", null) }
    fun trackForgotUsernameMaxLimit() { adobe.trackState("Forgot username | Maximum limit pop up", null) }
    fun trackForgotUsernameMaxLimitCta() { adobe.trackAction("Forgot username | Maximum limit pop up | CTA", null) }
    fun trackForgotUsernameOtpPage() { adobe.trackState("Forgot username |OTP Page", null) }
    fun trackForgotUsernameInvalidOtp() { adobe.trackState("Forgot username |OTP Page| Invalid OTP", null) }
    fun trackForgotUsernameOtpVerified() { adobe.trackState("Forgot username |OTP Page| OTP Verified", null) }
    fun trackForgotUsernameResendOtp() { adobe.trackAction("Forgot username| OTP Page| Resend OTP Button", null) }
    fun trackForgotUsernameOtpCta() { adobe.trackAction("Forgot username | OTP Page | CTA", null) }
    fun trackRetrievedUsername() { adobe.trackState("Forgot username | Retrieved Username Page", null) }
    fun trackRetrievedUsernameCta() { adobe.trackAction("Forgot username | Retrieved Username Page | CTA", null) }

    // ---- Account / Profile ----
    fun trackProfileScreen() { adobe.trackState("CA|Profile", null) }
    /**
     * Profile taps are sent as actions, while the change-password screen and its pop-ups are sent
     * as states, each with a CTA action for its button.
     */
    fun trackProfileNavIcon() { adobe.trackAction("CA|Profile navigation bar icon", null) }
    fun trackMyProfile() { adobe.trackAction("CA|Profile|My profile", null) }
    fun trackAboutProfile() { adobe.trackAction("CA|Profile|About", null) }
    fun trackMoveWebsiteProfile() { adobe.trackAction("CA|Profile|MOVE Website", null) }
    fun trackPaymentOptions() { adobe.trackAction("CA|Profile|Payment Options", null) }
    fun trackTermsOfUseProfile() { adobe.trackAction("CA|Profile|Terms of Use", null) }
    fun trackChangePasswordProfile() { adobe.trackAction("CA|Profile|Change password", null) }
    fun trackChangePasswordScreen() { adobe.trackState("CA|Profile|Change password screen", null) }
    fun trackChangePasswordScreenCta() { adobe.trackAction("CA|Profile|Change password screen|CTA", null) }
    fun trackChangePasswordErrorPopup() { adobe.trackState("CA|Profile|Change password screen|Error message pop up", null) }
    fun trackChangePasswordErrorPopupCta() { adobe.trackAction("CA|Profile|Change password screen|Error message pop up|CTA", null) }
    fun trackChangePasswordSuccessPopup() { adobe.trackState("CA|Profile|Change password screen|Success pop up", null) }
    fun trackChangePasswordSuccessPopupCta() { adobe.trackAction("CA|Profile|Change password screen|Success pop up|CTA", null) }
    fun trackChangeProfilePictureProfile() { adobe.trackAction("CA|Profile|Change Profile Picture", null) }
    fun trackChoosePhoto() { adobe.trackAction("CA|Profile|Change Profile Picture|Choose photo", null) }
    fun trackTakePhoto() { adobe.trackAction("CA|Profile|Change Profile Picture|Take photo", null) }
    fun trackNotificationTurnOffCancel() { adobe.trackAction("CA|Profile|Notification turn off prompt|Cancel", null) }
    fun trackNotificationTurnOff() { adobe.trackAction("CA|Profile|Notification turn off prompt|Turn off", null) }
    fun trackNotificationTurnOnNotNow() { adobe.trackAction("CA|Profile|Notification turn on prompt|Not now", null) }
    fun trackNotificationTurnOn() { adobe.trackAction("CA|Profile|Notification turn on prompt|Turn on", null) }
    fun trackVerifyBiometricsInvalidOtpProfile() { adobe.trackState("CA|Profile|Verify biometrics|Invalid OPT", null) }
    fun trackVerifyBiometricsOtpProfile() { adobe.trackState("CA|Profile|Verify biometrics|OTP", null) }
    fun trackVerifyBiometricsOtpVerifiedProfile() { adobe.trackState("CA|Profile|Verify biometrics|OTP verified", null) }
    fun trackVipCard() { adobe.trackAction("CA|Profile| VIP card", null) }
    /**
     * Uses a read-only mapOf rather than hashMapOf, so trackState has to accept a plain Map.
     */
    fun trackVipCardStatus(vipStatus: VipStatus?) {
        // A null vipStatus, or a null analyticsValue, leaves only the prefix: s.event becomes "VIP
        // card|".
        adobe.trackState("CA|Profile| VIP card", mapOf("s.event" to "VIP card|" + (vipStatus?.analyticsValue ?: "")))
    }
    fun trackVipInfoWebsite() { adobe.trackAction("CA|Profile| VIP Info website", null) }
    fun trackAccountSettings() { adobe.trackState("Settings|Account", null) }
    fun trackPrivacyPolicy() { adobe.trackAction("CA|Privacy Policy", null) }
    fun trackPrivacyPolicySettings() { adobe.trackState("Settings|Privacy Policy", null) }
    fun trackTermsOfUse() { adobe.trackState("Settings|Terms of Use", null) }
    fun trackHelpCentreProfile() { adobe.trackAction("CA|Profile|Help centre", null) }
    fun trackHelpCentreSettings() { adobe.trackState("Settings|Help Centre", null) }
    /**
     * These three names start with "Setting" without the trailing s, unlike the Settings names
     * around them; they are sent exactly as written.
     */
    fun trackHelpCentreIsAgent() { adobe.trackState("Setting|Help Centre|Is Contoso Agent", null) }
    fun trackHelpCentreIsStaff() { adobe.trackState("Setting|Help Centre|Is Contoso Staff", null) }
    fun trackHelpCentreVerifyStaffOrAgent() { adobe.trackState("Setting|Help Centre|Verify As Contoso Staff or Agent", null) }
    fun trackAboutMove() { adobe.trackAction("CA|Profile|About MOVE", null) }
    fun trackAboutSettings() { adobe.trackState("Settings|About", null) }
    fun trackAboutTeldelor() { adobe.trackState("Settings|About Contoso", null) }
    fun trackLogoutSuccess() { adobe.trackState("Settings|Logout Success", null) }

    // ---- MoMo user upgrade ----
    fun trackMomoUpgradeScreen() { adobe.trackState("MoMo user upgrade screen", null) }
    fun trackMomoUpgradeCta() { adobe.trackAction("MoMo user upgrade screen|CTA", null) }

    // ---- MOVE for staff ----
    fun trackStaffOtpPage() { adobe.trackState("MOVE for staff|OTP page", null) }
    /**
     * On the staff OTP page, buttons are sent as actions, while the page and its verification
     * results are states.
     */
    fun trackStaffResendOtp() { adobe.trackAction("MOVE for staff|OTP Page|Resend OTP button", null) }
    fun trackStaffOtpCta() { adobe.trackAction("MOVE for staff|OTP page|CTA", null) }
    fun trackStaffInvalidOtp() { adobe.trackState("MOVE for staff|OTP page|Invalid OTP", null) }
    fun trackStaffOtpVerified() { adobe.trackState("MOVE for staff|OTP page|OTP verified", null) }
    fun trackStaffRewardsPopupClose() { adobe.trackAction("MOVE for staff|Rewards Pop Up|Cross button", null) }
    fun trackStaffRewardsPopup() { adobe.trackState("MOVE for staff|Rewards Pop Up", null) }
    fun trackStaffRewardDetails() { adobe.trackAction("MOVE for staff|Rewards Pop Up|See reward details", null) }
    fun trackStaffVerificationComplete() { adobe.trackState("MOVE for staff|Status Verification Completion Page", null) }
    /**
     * The verification outcome goes in s.event under one fixed state name, so staff, agent and
     * other results share that name.
     */
    fun trackStaffVerifiedAs(verifiedAs: String) {
        adobe.trackState("MOVE for staff|Help Centre|Verified as Contoso staff/agent/other", hashMapOf("s.event" to verifiedAs))
    }
    fun trackVerifyStaffAgentLineItem() { adobe.trackAction("MOVE for staff|Help Centre|Verify as Contoso staff/agent line item", null) }
    fun trackVerifyStaffAgentPopup() { adobe.trackState("MOVE for staff|Help Centre|Verify as Contoso staff/agent pop up", null) }
    fun trackVerifyStaffAgentPopupAgent() { adobe.trackAction("MOVE for staff|Help Centre|Verify as Contoso staff/agent pop up|agent", null) }
    fun trackVerifyStaffAgentPopupStaff() { adobe.trackAction("MOVE for staff|Help Centre|Verify as Contoso staff/agent pop up|staff", null) }
    fun trackVerifyStaffAgentScreenCta() { adobe.trackAction("MOVE for staff|Verify as Contoso staff/agent screen|CTA", null) }
    fun trackVerifyStaffAgentScreen() { adobe.trackState("MOVE for staff|Verify as Contoso staff/agent screen", null) }

    // ---- Home / Dashboard / Target ----
    fun trackHomeNavigationIcon() { adobe.trackAction("CA|Home navigation bar icon", null) }
    fun trackCaHome() { adobe.trackState("CA|Home", null) }
    fun trackMakeAClaim() { adobe.trackAction("CA|Home|Portfolio|Make a claim", null) }
    /**
     * The banner overlay is HTML, so Html.fromHtml removes tags and decodes entities before
     * sending. Example: "<b>Save</b> &amp; win" becomes "Save & win".
     */
    fun trackHomeBanner(data: PromoteCard) {
        adobe.trackState("CA|Home|Banner", hashMapOf(
            "s.bannerName" to Html.fromHtml(data.overlay).toString(),
            "s.bannerID" to data.id,
        ))
    }
    /**
     * Sends the same fields as trackHomeBanner plus the position as text, under a different state
     * name so home and dashboard banners report separately; position 0 is sent as "0".
     */
    fun trackDashboardBanner(position: Int, data: PromoteCard) {
        adobe.trackState("Dashboard|Banner", hashMapOf(
            "s.bannerName" to Html.fromHtml(data.overlay).toString(),
            "s.bannerID" to data.id,
            "s.bannerPosition" to position.toString(),
        ))
    }
    fun trackDashboardClose() { adobe.trackAction("Dashboard|Target|Close", null) }
    fun trackTargetComponentCard() { adobe.trackAction("Dashboard|Target Component Card", null) }
    /**
     * From here to trackGreyBannerDismiss, even taps such as Dismiss, Launch tutorial, Choose
     * later and Set target are sent as states, not actions.
     */
    fun trackTierInfoPage() { adobe.trackState("Dashboard|Target|Tier Info Page", null) }
    fun trackTierDismiss() { adobe.trackState("Dashboard|Target|Congrats unlocking Tier pop-up|Dismiss", null) }
    fun trackStreakInfoPage() { adobe.trackState("Dashboard|Target|Streak Info Page", null) }
    fun trackStreakTutorial() { adobe.trackState("Dashboard|Target|Streak Info Page|Launch tutorial", null) }
    fun trackTierTutorial() { adobe.trackState("Dashboard|Target|Tier Info Page|Launch tutorial", null) }
    fun trackTierUnlockedPopup() { adobe.trackState("Dashboard|Target|Congrats unlocking Tier pop-up", null) }
    fun trackTierChooseLater() { adobe.trackState("Dashboard|Target|Congrats unlocking Tier pop-up|Choose later", null) }
    fun trackStreakPopup() { adobe.trackState("Dashboard|Target|Congrats achieving streak pop-up", null) }
    fun trackStreakPopupDismiss() { adobe.trackState("Dashboard|Target|Congrats achieving streak pop-up|Dismiss", null) }
    fun trackStreakSetTarget() { adobe.trackState("Dashboard|Target|Congrats achieving streak pop-up|Set target", null) }
    fun trackGreyBannerReminder() { adobe.trackState("Dashboard|Target|Grey banner Friendly Reminder", null) }
    fun trackGreyBannerDismiss() { adobe.trackState("Dashboard|Target|Grey banner Friendly Reminder|Dismiss", null) }
    fun trackAnniversaryPopup() { adobe.trackState("Progress|Anniversary Pop Up", null) }
    /**
     * Daily activity card events: the history buttons and tooltips are actions, while the
     * permission messages and history pages are states.
     */
    fun trackDailyActivityCard() { adobe.trackState("Your Daily Activity Card", null) }
    fun trackActiveCaloriesPermission() { adobe.trackState("Your Daily Activity Card | Active Calories Permission Message", null) }
    fun trackActiveCaloriesHistory() { adobe.trackAction("Your Daily Activity Card | Active Calories History", null) }
    fun trackActiveCaloriesHistoryPage() { adobe.trackState("Your Daily Activity Card | Active Calories History Page", null) }
    fun trackGenericPermission() { adobe.trackState("Your Daily Activity Card | Generic Permission Message", null) }
    fun trackStepsHistory() { adobe.trackAction("Your Daily Activity Card | Steps History", null) }
    fun trackStepsHistoryPage() { adobe.trackState("Your Daily Activity Card | Steps History Page", null) }
    fun trackStepsPermission() { adobe.trackState("Your Daily Activity Card | Steps Permission Message", null) }
    fun trackDailyActivityTooltips() { adobe.trackAction("Your Daily Activity Card | Tooltips", null) }
    /**
     * The first three lead-gen events are actions and the Link MOVE Key screen is a state; all
     * four carry no data.
     */
    fun trackLeadGen() { adobe.trackAction("Dashboard|Lead-Gen", null) }
    fun trackLeadGenHasMoveKey() { adobe.trackAction("Dashboard|Lead-Gen|Already have a MOVE Key", null) }
    fun trackLeadGenFindOutMore() { adobe.trackAction("Dashboard|Lead-Gen|Find out more", null) }
    fun trackLeadGenLinkMoveKey() { adobe.trackState("Dashboard|Lead-Gen|Link MOVE Key", null) }
    fun trackYourStreaks() { adobe.trackState("Dashboard|Target|Your Streaks", null) }
    fun trackBuildHabitDashboard() { adobe.trackState("Dashboard|Target|Build a Habit", null) }
    fun trackBuildHabitInfo() { adobe.trackAction("Dashboard|Target|Build a habit|Info", null) }
    fun trackBuildHabitExploreRewards() { adobe.trackState("Dashboard|Target|Build a Habit|Explore rewards", null) }
    fun trackBuildHabitPickRewards() { adobe.trackState("Dashboard|Target|Build a Habit|Pick rewards", null) }
    fun trackBuildHabitMembershipLink() { adobe.trackAction("Dashboard|Target|Build a Habit|NPH click membership link", null) }
    fun trackTutorialPopup() { adobe.trackState("Dashboard|Target|Tutorial Popup", null) }
    fun trackTutorialPopupClose() { adobe.trackState("Dashboard|Target|Tutorial Popup|Close", null) }
    fun trackTutorialDiscover() { adobe.trackState("Dashboard|Target|Tutorial Popup|Discover", null) }
    fun trackTutorialGotIt() { adobe.trackAction("Dashboard|Target|Tutorial Page 4|Got it", null) }
    fun trackSetTargetTutorial() { adobe.trackAction("Dashboard|Target|Tutorial Page 4|Set a Target", null) }
    /**
     * The page number is turned into a string and fills the %s. Example: page 2 gives
     * "Dashboard|Target|Tutorial Page 2"; no range check is made, so 0 or negative numbers appear
     * as they are.
     */
    fun trackTutorialPage(page: Int) { adobe.trackState("Dashboard|Target|Tutorial Page %s".format(page.toString()), null) }
    fun trackDashboardToday() { adobe.trackState("Dashboard|Today", null) }
    /**
     * The caller's event text goes in s.event under the fixed Dashboard|Today action.
     */
    fun trackDashboardTodayEvent(event: String) { adobe.trackAction("Dashboard|Today", hashMapOf("s.event" to event)) }
    /**
     * The caller's string is used as the whole action name, with no context data.
     */
    fun trackTaggedEvent(event: String) { adobe.trackAction(event, null) }
    /** Events named by the web page through the JS bridge: a state, or an action carrying the page's params. */
    fun trackNamedEventNoAction(name: String, params: HashMap<String, Any?>?) { adobe.trackState(name, params) }
    /**
     * The param values are typed Any?, so non-string and null values from the page reach adobe as
     * they are.
     */
    fun trackNamedEventWithData(name: String, params: HashMap<String, Any?>?) { adobe.trackAction(name, params) }
    /**
     * The boolean is sent as the text "Connected" or "Not Connected", never as true or false.
     */
    fun trackPullToRefresh(isConnectedDevice: Boolean) {
        adobe.trackAction("Dashboard|Pull to refresh", hashMapOf("s.trackerConnected" to if (isConnectedDevice) "Connected" else "Not Connected"))
    }
    /**
     * s.targetEvent is "Switched" when switched is true and "Not Switched" otherwise.
     */
    fun trackTargetSelected(switched: Boolean) {
        adobe.trackAction("Dashboard|Target Selected", hashMapOf("s.targetEvent" to if (switched) "Switched" else "Not Switched"))
    }
    /**
     * Three methods share the action name Dashboard|Target Selected and differ only in their data:
     * s.targetEvent, or s.targetSelected set to "Customize target" or to a step count.
     */
    fun trackTargetSelectedCustomize() {
        adobe.trackAction("Dashboard|Target Selected", hashMapOf("s.targetSelected" to "Customize target"))
    }
    fun trackTargetSelectedSteps(stepPlan: Int) {
        // %d uses the default locale and no grouping separator. Example: 8000 gives "8000 steps
        // per day" in a locale with Latin digits.
        adobe.trackAction("Dashboard|Target Selected", hashMapOf("s.targetSelected" to "%d steps per day".format(stepPlan)))
    }
    fun trackCustomizeTarget() { adobe.trackState("Dashboard|Target|Customize", null) }
    /**
     * The title becomes a further name segment, so each banner title reports as its own action;
     * the two methods below work the same way.
     */
    fun trackHealthTipsBanner(title: String) {
        adobe.trackAction("Dashboard|Health Tips Banner|$title", null)
    }
    fun trackUpcomingChallengesBanner(title: String) {
        adobe.trackAction("Dashboard|Upcoming Challenges Banner|$title", null)
    }
    fun trackLatestOffersBanner(title: String) {
        adobe.trackAction("Dashboard|Latest Offers Banner|$title", null)
    }
    /**
     * Five methods report under the action name Dashboard|Target|Build a Habit and differ only by
     * their keys: s.targetAchievement, s.streakAchieved with days, s.streakMessage, and
     * s.streakNotAchieved with days.
     */
    fun trackTargetAchievement(round: Int) {
        adobe.trackAction("Dashboard|Target|Build a Habit", hashMapOf("s.targetAchievement" to round.toString()))
    }
    fun trackSelfSetTargetReminder() { adobe.trackAction("Self Set Target|Add calendar reminder", null) }
    fun trackDashboardTarget() { adobe.trackState("Dashboard|Target", null) }
    /**
     * Example: count 3 with days ["1","3","5"] sends s.streakAchieved "3" and s.streakAchievedDays
     * "1,3,5". An empty list sends an empty days string. The count is not checked against the list
     * size.
     */
    fun trackStreakAchieved(achievedCount: Int, achievedDayIndexList: List<String>) {
        adobe.trackAction("Dashboard|Target|Build a Habit", hashMapOf("s.streakAchieved" to achievedCount.toString(), "s.streakAchievedDays" to achievedDayIndexList.joinToString(",")))
    }
    /**
     * s.streakMessage is a fixed text; trackStreakSetNewTarget uses the same key with a different
     * text.
     */
    fun trackStreakNeedSync() {
        adobe.trackAction("Dashboard|Target|Build a Habit", hashMapOf("s.streakMessage" to "Need to Synchronize"))
    }
    fun trackStreakSetNewTarget() {
        adobe.trackAction("Dashboard|Target|Build a Habit", hashMapOf("s.streakMessage" to "Set a new Target"))
    }
    /**
     * Mirrors trackStreakAchieved with the not-achieved keys; the count and the joined day list
     * are sent separately.
     */
    fun trackStreakNotAchieved(notAchievedCount: Int, notAchievedDayIndexList: List<String>) {
        adobe.trackAction("Dashboard|Target|Build a Habit", hashMapOf("s.streakNotAchieved" to notAchievedCount.toString(), "s.streakNotAchievedDays" to notAchievedDayIndexList.joinToString(",")))
    }

    // ---- Challenges ----
    fun trackMapViewCta(data: HashMap<String, String>) { adobe.trackAction("Challenges|Map view CTA", data) }
    /**
     * The challenge map and join events pass the caller's map straight through; the caller, not
     * this class, chooses the context keys.
     */
    fun trackMapPinClick(data: HashMap<String, String>) { adobe.trackAction("Challenges|Map|Pin", data) }
    fun trackMapCenterOnMe(data: HashMap<String, String>) { adobe.trackAction("Challenges|Map|Center on me", data) }
    fun trackMapLoadedSuccessfully(data: HashMap<String, String>) { adobe.trackState("Challenges| Map|successfully loaded", data) }
    fun trackMapLoadFailed(data: HashMap<String, String>) { adobe.trackState("Challenges| Map|failed to load", data) }
    fun trackChallengeDetailPage(data: HashMap<String, String>) { adobe.trackState("Challenges|Challenge detail page", data) }
    fun trackAboutToJoinChallenge(data: HashMap<String, String>) { adobe.trackState("Challenges|You are about to join the challenge page", data) }
    fun trackAcknowledgeJoinCta(data: HashMap<String, String>) { adobe.trackAction("Challenges|You are about to join the challenge page| I acknowledge CTA", data) }
    fun trackJoinChallengeCta(data: HashMap<String, String>) { adobe.trackAction("Challenges|Join challenge CTA", data) }
    /**
     * Sends both a state and an action with the same name and the same map, state first; the other
     * challenge methods each make one call.
     */
    fun trackActiveChallenge(title: String, challengeId: String) {
        val map = hashMapOf("s.challengeId" to challengeId, "s.challengeName" to title)
        adobe.trackState("Challenges|Active Challenge", map)
        adobe.trackAction("Challenges|Active Challenge", map)
    }
    fun trackUpcomingChallenge(title: String, challengeId: String) {
        adobe.trackState("Challenges|Upcoming Challenge", hashMapOf("s.challengeId" to challengeId, "s.challengeName" to title))
    }
    fun trackChallengeMaybeNextTime(challengeId: String, challengeName: String) {
        adobe.trackState("Challenges|Maybe next time", hashMapOf("s.challengeId" to challengeId, "s.challengeName" to challengeName))
    }
    /**
     * The badge won and its See details variant carry the same three keys, and only the state name
     * differs.
     */
    fun trackChallengeWonBadge(badgeName: String, challengeId: String, challengeName: String) {
        adobe.trackState("Challenges|Congrats you've won & badge", hashMapOf(
            "s.badgeName" to badgeName,
            "s.challengeId" to challengeId,
            "s.challengeName" to challengeName,
        ))
    }
    fun trackChallengeWonBadgeDetails(badgeName: String, challengeId: String, challengeName: String) {
        adobe.trackState("Challenges|Congrats you've won & badge|See details", hashMapOf(
            "s.badgeName" to badgeName,
            "s.challengeId" to challengeId,
            "s.challengeName" to challengeName,
        ))
    }
    fun trackChallengeWonCappedRewards(challengeId: String, challengeName: String) {
        adobe.trackState("Challenges|Congrats you've won & capped rewards", hashMapOf("s.challengeId" to challengeId, "s.challengeName" to challengeName))
    }
    /**
     * s.customerType comes from getCustomerTypes, that is, from the cache at call time, alongside
     * the reward and challenge fields.
     */
    fun trackChallengeWonReward(rewardTitle: String, isValidMoveUser: Boolean, challengeId: String, challengeName: String) {
        adobe.trackState("Challenges|Congrats you've won & reward", hashMapOf(
            "s.rewardName" to rewardTitle,
            "s.customerType" to getCustomerTypes().joinToString(","),
            "s.challengeId" to challengeId,
            "s.challengeName" to challengeName,
        ))
    }
    fun trackChallengeWonRewardDetails(challengeId: String, challengeName: String) {
        adobe.trackState("Challenges|Congrats you've won & reward|See details", hashMapOf("s.challengeId" to challengeId, "s.challengeName" to challengeName))
    }
    fun trackChallengeWonNoRewardsRemaining(challengeId: String, challengeName: String) {
        adobe.trackState("Challenges|Congrats you've won & no rewards remaining", hashMapOf("s.challengeId" to challengeId, "s.challengeName" to challengeName))
    }
    /**
     * The names in this group use "Challenge" in the singular, with spaces around some pipes; they
     * are sent verbatim.
     */
    fun trackTrackerAlreadyUsedChallenge() { adobe.trackState("Challenge | Tracker Already Used For The Challenge", null) }
    fun trackTrackerNotUsedChallengeCta() { adobe.trackAction("Challenge | Tracker Already Used For The Challenge | CTA", null) }
    fun trackEndTargetJoinChallenge() { adobe.trackState("Challenge|End Target to Join Challenge", null) }
    fun trackTrackerNotConnectedPopup() { adobe.trackState("Challenge | Tracker Not Connected Pop Up", null) }
    fun trackTrackerNotConnectedSetUp() { adobe.trackAction("Challenge | Tracker Not Connected Pop Up| Set Up a Tracker CTA", null) }
    fun trackTrackerNotConnectedCancel() { adobe.trackAction("Challenge | Tracker Not Connected Pop Up| Cancel CTA", null) }
    fun trackChallengeCongrats() { adobe.trackState("Challenges|Congrats you've won", null) }
    fun trackGeolocationPermissionEnabled(data: HashMap<String, String>) { adobe.trackState("Challenges|Enable geolocation permission", data) }
    fun trackGeolocationPermissionDenied(data: HashMap<String, String>) { adobe.trackState("Challenges|Didn't enable geolocation permission", data) }
    fun trackNoGeolocationBanner(data: HashMap<String, String>) { adobe.trackState("Challenges|No geolocation permission banner", data) }
    fun trackNoGeolocationBannerClick(data: HashMap<String, String>) { adobe.trackAction("Challenges|No geolocation permission banner click", data) }
    /**
     * For check-in, the tap is an action and each outcome or toast message is its own state, and
     * all of them carry the caller's map.
     */
    fun trackCheckInCta(data: HashMap<String, String>) { adobe.trackAction("Challegnes|Check in CTA", data) }
    fun trackCheckInSuccess(data: HashMap<String, String>) { adobe.trackState("Challenges|Check in|Success", data) }
    fun trackCheckInFailed(data: HashMap<String, String>) { adobe.trackState("Challenges|Check in|Failed", data) }
    fun trackStepsRequirementNotMet(data: HashMap<String, String>) { adobe.trackState("Challenge|Steps requirement not met", data) }
    fun trackCheckInRequirementNotMet(data: HashMap<String, String>) { adobe.trackState("Challenge|Check in requirement not met", data) }
    fun trackCheckInNotStarted(data: HashMap<String, String>) { adobe.trackState("Challenges|Check in toast message|not started", data) }
    fun trackCheckInAvailable(data: HashMap<String, String>) { adobe.trackState("Challenges|Check in toast message|Check in is available", data) }
    fun trackCheckInNotWithinRange(data: HashMap<String, String>) { adobe.trackState("Challenges|Check in toast message|not within range", data) }

    // ---- Push / Notifications ----
    fun trackPushNotificationOpen(notificationId: String?, title: String?, body: String?, country: String?, additionalData: String?) {
        // Every key is always present because null inputs become empty strings. The pno prefix
        // marks an opened notification, separate from the pnr keys sent on receipt.
        adobe.trackState("PushNotificationOpen", hashMapOf(
            "s.pnoNotificationID" to (notificationId ?: ""),
            "s.pnoTitle" to (title ?: ""),
            "s.pnoBody" to (body ?: ""),
            "s.pnoCountry" to (country ?: ""),
            "s.pnoAdditionalData" to (additionalData ?: ""),
        ))
    }
    /**
     * Same fields as the opened event, but under pnr keys and the PushNotificationReceived state,
     * so receipt and open can be counted apart.
     */
    fun trackPushNotificationReceived(notificationId: String?, title: String?, body: String?, country: String?, additionalData: String?) {
        adobe.trackState("PushNotificationReceived", hashMapOf(
            "s.pnrNotificationID" to (notificationId ?: ""),
            "s.pnrTitle" to (title ?: ""),
            "s.pnrBody" to (body ?: ""),
            "s.pnrCountry" to (country ?: ""),
            "s.pnrAdditionalData" to (additionalData ?: ""),
        ))
    }

    // ---- Generic events ----
    fun trackCustomAction(name: String, data: HashMap<String, String>?) { adobe.trackAction(name, data) }
    /**
     * Both generic methods forward the caller's name and optional map unchanged; null data is
     * passed on as null.
     */
    fun trackCustomState(name: String, data: HashMap<String, String>?) { adobe.trackState(name, data) }

    // ---- Rewards / MOVE+ ----
    fun trackMovePlus() { adobe.trackState("MOVE+", null) }
    /**
     * country is uppercased with the default locale, so ("vn", "Rewards") gives the segments "VN"
     * and "Rewards View All"; under a Turkish locale a lowercase i becomes a dotted capital.
     */
    fun trackMoveViewAll(country: String, type: String) { adobe.trackState("MOVE+|%s|%s View All".format(country.uppercase(Locale.getDefault()), type), null) }
    fun trackMovePlusWithTitle(country: String, type: String, title: String) { adobe.trackState("MOVE+|%s|%s|%s".format(country.uppercase(Locale.getDefault()), type, title), null) }
    fun trackActiveDetailsContactForm() { adobe.trackState("Rewards|Active Details|Contact Form", null) }
    /**
     * leadID is sent under a key without the s. prefix, exactly as written.
     */
    fun trackActiveDetailsSubmitted(leadID: String) { adobe.trackState("Rewards|Active Details|Contact Form|Submitted", hashMapOf("leadID" to leadID)) }
    fun trackRewardsAgentContact() { adobe.trackState("Rewards|Active Details|Let Move Agent Contact You", null) }
    fun trackPartnerWebsiteChallengeAll() { adobe.trackState("Rewards|Click to Partner Website|Challenge All", null) }
    fun trackPartnerWebsiteCongratsChallenge() { adobe.trackState("Rewards|Click to Partner Website|Congrats Challenge", null) }
    fun trackRewardCollectTerms() { adobe.trackState("Rewards|Wins|Reward details|Collect|T&Cs", null) }
    fun trackDigitalOnboardingPassword() { adobe.trackAction("Digital Onboarding| Create Password|CTA", null) }
    fun trackDigitalOnboardingPasswordCreated() { adobe.trackState("Digital Onboarding| Create Password", null) }

    // ---- My Health ----
    fun trackMyHealth() { adobe.trackState("My Health", null) }
    /**
     * The caller's string is the whole action name, as in trackTaggedEvent.
     */
    fun trackMyHealthEvent(event: String) { adobe.trackAction(event, null) }
    fun trackFindClinicsAccess() { adobe.trackAction("My Health|Access|Find clinics and hospitals", null) }
    fun trackMyHealthSeeAll() { adobe.trackAction("My Health|Access|See all", null) }
    fun trackHealthAssistantHomepage() { adobe.trackState("My Health|My Health Assistant|Homepage", null) }
    fun trackHealthAssistantLearnMore() { adobe.trackAction("My Health|My Health Assistant|Learn More CTA", null) }
    fun trackLetMoveAgentContact() { adobe.trackState("My Health|My Health Assistant|Let Move Agent Contact You", null) }
    fun trackLeadGenCta() { adobe.trackAction("My Health|My Health Assistant|Lead Gen CTA", null) }
    fun trackContactFormSubmitted() { adobe.trackState("My Health|My Health Assistant|Contact Form|Submitted", null) }
    fun trackHotlineScreen() { adobe.trackState("My Health|My Health Assistant|Hotline screen", null) }
    fun trackHotlineCta() { adobe.trackAction("My Health|My Health Assistant|Hotline screen|CTA", null) }
    fun trackLeadGenConfirm() { adobe.trackAction("My Health|My Health Assistant|Lead Gen Confirm", null) }
    fun trackMedicalCard() { adobe.trackAction("My Health|Medical card", null) }
    fun trackMedicalCardFailedLoad() { adobe.trackState("My Health|Medical card|Failed to load", null) }
    fun trackMedicalCardLoaded() { adobe.trackState("My Health|Medical card|Loaded Successfully", null) }
    fun trackMedicalCardReload() { adobe.trackAction("My Health|Medical card|Reload", null) }
    fun trackMedicalCardContactUs() { adobe.trackAction("My Health|Medical card|Contact Us", null) }
    fun trackMoveEntryPoint() { adobe.trackAction("My Health|Explore|MOVE+ Entry Point", null) }
    fun trackGpsEnabled() { adobe.trackState("My Health|Find clinics and hospitals|Enabled GPS", null) }
    fun trackGpsNotEnabled() { adobe.trackState("My Health|Find clinics and hospitals|Did not enable GPS", null) }
    fun trackMapViewButton() { adobe.trackAction("My Health|Find clinics and hospitals|Map view button", null) }
    /**
     * The clinic name goes under its own s.hospitalClinicName key, not s.event like the search and
     * filter events below.
     */
    fun trackClinicSelected(hospitalClinicName: String) {
        adobe.trackAction("My Health|Find clinics and hospitals|Clinic selected", hashMapOf("s.hospitalClinicName" to hospitalClinicName))
    }
    fun trackClinicListViewButton() { adobe.trackAction("My Health|Find clinics and hospitals|List view button", null) }
    fun trackSearchBarValue(hospitalClinicName: String) {
        // The search text goes into s.event after a fixed prefix. Example: "Central" gives
        // "MyHealthSearchBar|Central", and an empty search gives "MyHealthSearchBar|".
        adobe.trackAction("My Health|Find clinics and hospitals|Search bar", hashMapOf("s.event" to "MyHealthSearchBar|$hospitalClinicName"))
    }
    fun trackClinicListView() { adobe.trackState("My Health|Find clinics and hospitals|List view", null) }
    fun trackDirectBillingOption(directBillingType: String) {
        // The billing type goes into s.event after a fixed prefix and '|', in the same shape as
        // the search bar event.
        adobe.trackAction("My Health|Find clinics and hospitals|Direct billing type filter", hashMapOf("s.event" to "MyHealthDirectBillingType|$directBillingType"))
    }
    fun trackHospitalLocationFilter(city: String, district: String) {
        // City and district follow the prefix, each after a '|'. Example: ("A", "B") gives
        // "MyHealthCityDistrict|A|B", and an empty district leaves a trailing '|'.
        adobe.trackAction("My Health|Find clinics and hospitals|Location filter", hashMapOf("s.event" to "MyHealthCityDistrict|$city|$district"))
    }
    fun trackHospitalListHomepage() { adobe.trackAction("My Health|Access|Find clinics and hospitals|Homepage", null) }
    fun trackInfoButton() { adobe.trackAction("My Health|Info button", null) }

    // ---- NPS ----
    fun trackNpsComplete() { adobe.trackState("NPS|Complete", null) }
    /**
     * The NPS events are all states with no data; the pop-up start, experience, complete and exit
     * steps each have their own name.
     */
    fun trackNpsExit() { adobe.trackState("NPS|Exit", null) }
    fun trackNpsPopupStart() { adobe.trackState("NPS|Pop Up Start", null) }
    fun trackNpsExperience() { adobe.trackState("NPS|Tell us about experience", null) }

    // ---- Steps Program ----
    fun trackStepsProgramProgressSilent() { adobe.trackState("Dashboard|Steps Program Progress", null, shouldSendEvent = true) }
    /**
     * Same name as trackStepsProgramProgressSilent, but sent as an action without shouldSendEvent;
     * the other variant is the state that passes shouldSendEvent = true.
     */
    fun trackStepsProgramProgress() { adobe.trackAction("Dashboard|Steps Program Progress", null) }
    fun trackProgramInfo() { adobe.trackState("Dashboard|Steps Program Progress|Program Info", null) }
    fun trackStepHistory() { adobe.trackState("Dashboard|Step History", null) }
    fun trackStepHistoryDashboard() { adobe.trackAction("Dashboard|Step History", null) }
    /**
     * The no-tracker name is used three ways: as a state, as a plain action, and as this action
     * whose s.event carries the caller's event.
     */
    fun trackNoTrackerEvent(event: String) { adobe.trackAction("Dashboard|No Tracker Connected", hashMapOf("s.event" to event)) }
    fun trackNoTrackerConnected() { adobe.trackState("Dashboard|No Tracker Connected", null) }
    fun trackNoTrackerDashboard() { adobe.trackAction("Dashboard|No Tracker Connected", null) }
    fun trackSetupTrackingDashboard() { adobe.trackState("Dashboard|No Tracker Connected|Setup Tracking", null) }
    fun trackSetupTrackingTracker(trackerType: String) { adobe.trackAction("Dashboard|No Tracker Connected|Setup Tracking", hashMapOf("s.trackerType" to trackerType)) }
    fun trackSelectDeviceDashboard() { adobe.trackState("Dashboard|No Tracker Connected|Setup Tracking|Select Device", null) }
    fun trackSelectDeviceSetup(deviceType: String) { adobe.trackAction("Dashboard|No Tracker Connected|Setup Tracking|Select Device", hashMapOf("s.deviceType" to deviceType)) }
    fun trackSelectDeviceErrorDashboard(errorMessage: String) { adobe.trackState("Dashboard|No Tracker Connected|Setup Tracking|Select Device|Error", hashMapOf("s.error" to errorMessage)) }
    /**
     * Despite the log prefix, these send a state when the error is shown and an action on dismiss,
     * both with s.trackerType.
     */
    fun logExceededConnectionErrorView(trackerType: String) { adobe.trackState("Setup Tracker|Exceeded tracker connection error", hashMapOf("s.trackerType" to trackerType)) }
    fun logExceededConnectionErrorDismiss(trackerType: String) { adobe.trackAction("Setup Tracker|Exceeded tracker connection error|Dismiss", hashMapOf("s.trackerType" to trackerType)) }
    fun trackSetUpDeviceSettings() { adobe.trackState("Settings|Set Up Your Device", null) }
    fun trackStepSourceChoice() { adobe.trackState("Settings|Choose Your Step Source", null) }

    // ---- Tracker / Connect / Permission ----
    fun trackCurrentTrackerComponent() { adobe.trackAction("CA|Profile|Current tracker component", null) }
    fun trackRedeemFitnessTracker() { adobe.trackState("Settings|Redeem fitness tracker", null) }
    /**
     * The tracker pop-up methods below all send s.trackerType as their only key; each pop-up or
     * page shown is a state, and each button is an action.
     */
    fun trackUnbindTrackerPopup(trackerType: String) {
        adobe.trackState("Unbind Tracker Pop Up", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackUnbindTrackerCancel(trackerType: String) {
        adobe.trackAction("Unbind Tracker Pop Up|Cancel CTA", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackUnbindCtaPopup(trackerType: String) {
        adobe.trackAction("Unbind Tracker Pop Up|Unbind CTA", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackUnbindTrackerCompletePopup(trackerType: String) {
        adobe.trackState("Unbind Tracker Complete Pop Up", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackUnbindTrackerConnectCta(trackerType: String) {
        adobe.trackAction("Unbind Tracker Complete Pop Up| Connect Tracker CTA", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackSetupAnotherTrackerPopup(trackerType: String) {
        adobe.trackState("Connect Tracker| Maximum tracker connections reached Popup", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackSetupAnotherTrackerCta(trackerType: String) {
        adobe.trackAction("Connect Tracker| Maximum tracker connections reached Popup|Setup another tracker CTA", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackFinalConnectionPopup(trackerType: String) {
        adobe.trackState("Connect Tracker| Final connection for this tracker Popup", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackFinalConnectCancel(trackerType: String) {
        adobe.trackAction("Connect Tracker| Final connection for this tracker Popup|Cancel CTA", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackProceedConnectCta(trackerType: String) {
        adobe.trackAction("Connect Tracker| Final connection for this tracker Popup|Proceed to connect CTA", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackFailedGrantPermission(trackerType: String) {
        adobe.trackState("Connect Tracker| Failed to Grant All Permission Page", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackFailedGrantPermissionCta(trackerType: String) {
        adobe.trackAction("Connect Tracker| Failed to Grant All Permission Page| CTA", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackTrackerAlreadyConnected(trackerType: String) {
        adobe.trackState("Connect Tracker| Tracker Already Connected Page", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackTrackerAlreadyConnectedSetup(trackerType: String) {
        adobe.trackAction("Connect Tracker| Tracker Already Connected Page|Set up another tracker CTA", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackTrackerAlreadyConnectedUnbind(trackerType: String) {
        adobe.trackAction("Connect Tracker| Tracker Already Connected Page| Unbind CTA", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackQuickReminderPage(trackerType: String) {
        adobe.trackState("Connect Tracker| Quick Reminder Page", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackQuickReminderCta(trackerType: String) {
        adobe.trackAction("Connect Tracker| Quick Reminder Page| CTA", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackTrackerConnectedPage(trackerType: String) {
        adobe.trackState("Connect Tracker| Tracker Connected Page", hashMapOf("s.trackerType" to trackerType))
    }
    fun trackTrackerConnectedCta(trackerType: String) {
        adobe.trackAction("Connect Tracker| Tracker Connected Page| CTA", hashMapOf("s.trackerType" to trackerType))
    }
    /**
     * Same action name as trackTrackerConnectedCta, but without a tracker type in the data.
     */
    fun trackTrackerConnectedCtaPage() { adobe.trackAction("Connect Tracker| Tracker Connected Page| CTA", null) }

    // ---- Notification inbox / Rewards / Account deletion ----
    fun trackNotificationMessage() { adobe.trackAction("Notification Inbox| Notification Inbox Page| Notification Message", null) }
    /**
     * The filter text goes into s.event as given; the caller decides how several filters are
     * combined into that string.
     */
    fun trackNotificationFilters(filters: String) {
        adobe.trackState("Notification Inbox| Notification Inbox Page| Filters", hashMapOf("s.event" to filters))
    }
    fun trackMarkAllReadMoreOptions() { adobe.trackAction("Notification Inbox| Notification Inbox Page| More Options| Mark All As Read", null) }
    fun trackMarkAllReadToast() { adobe.trackState("Notification Inbox| Notification Inbox Page| Mark All As Read Toast Message", null) }
    fun trackNotificationInboxEntry() { adobe.trackAction("Notification Inbox| Entry Point", null) }
    fun trackMoreOptionsInbox() { adobe.trackAction("Notification Inbox| Notification Inbox Page| More Options", null) }
    /**
     * Sends as a state the same name that trackMarkAllReadMoreOptions sends as an action; only the
     * call type tells them apart.
     */
    fun trackMarkAllReadMoreOptionsAction() { adobe.trackState("Notification Inbox| Notification Inbox Page| More Options| Mark All As Read", null) }
    fun trackNotificationInboxPage() { adobe.trackState("Notification Inbox| Notification Inbox Page", null) }
    fun trackRewardsPage() { adobe.trackAction("CA|Rewards", null) }
    fun trackRewardsIntroOne() { adobe.trackState("CA|Rewards|Intro page one", null) }
    fun trackRewardsIntroTwo() { adobe.trackState("CA|Rewards|Intro page two", null) }
    /**
     * The PH registration error screen is a state, and its CTA, email and phone links are actions
     * with their own suffixes.
     */
    fun trackPhRegistrationError() { adobe.trackState("Account Deletion|PH registration| error screen", null) }
    fun trackPhRegistrationCta() { adobe.trackAction("Account Deletion|PH registration| error screen|CTA", null) }
    fun trackPhRegistrationCccEmail() { adobe.trackAction("Account Deletion|PH registration| error screen|CCC email", null) }
    fun trackPhRegistrationCccPhone() { adobe.trackAction("Account Deletion|PH registration| error screen| CCC phone number", null) }
    fun trackRewardsNavIcon() { adobe.trackAction("CA|Rewards|Navigation bar icon", null) }
    fun trackStreakCountCard() { adobe.trackAction("CA|Rewards|Number of streaks card", null) }
    fun trackRewardsBadgeCard() { adobe.trackAction("CA|Rewards|Badge card", null) }

    // ---- Streaks / Badges / Consent ----
    fun trackBadgeDetails(badgeName: String, isValidMoveUser: Boolean) {
        // s.customerType comes from getCustomerTypes, that is, from the cache when the badge
        // details are shown.
        adobe.trackState("Rewards|Badges|Badge details", hashMapOf(
            "s.badgeName" to badgeName,
            "s.customerType" to getCustomerTypes().joinToString(","),
        ))
    }
    fun trackBirthdayPopup() { adobe.trackState("Birthday Pop Up", null) }
    fun trackBirthdayPopupCta() { adobe.trackAction("Birthday Pop Up| CTA", null) }
    fun trackView() { adobe.trackState("Birthday Reward", null) }
    /**
     * The challenge id and name are sent together, so the ongoing and upcoming reward components
     * report per challenge.
     */
    fun trackOngoingChallengeProgress(challengeId: String, challengeName: String) {
        adobe.trackAction("CA|Rewards|Ongoing challenge progress component", hashMapOf(
            "s.challengeId" to challengeId,
            "s.challengeName" to challengeName,
        ))
    }
    fun trackUpcomingChallengeReward(challengeId: String, challengeName: String) {
        adobe.trackState("CA|Rewards|Upcoming Challenge", hashMapOf(
            "s.challengeId" to challengeId,
            "s.challengeName" to challengeName,
        ))
    }
    fun trackUpcomingChallengeJoinCta(challengeId: String, challengeName: String) {
        adobe.trackAction("CA|Rewards|Upcoming Challenge|Join challenge CTA", hashMapOf(
            "s.challengeId" to challengeId,
            "s.challengeName" to challengeName,
        ))
    }
    fun trackOngoingStreakChallenge() { adobe.trackAction("CA|Rewards|Ongoing streak challenge progress component", null) }
    fun trackStreakTargetCta() { adobe.trackAction("CA|Rewards|Set a streak target CTA", null) }
    fun trackFaqEntry() { adobe.trackAction("FAQ entry point", null) }
    fun trackRewardsPwaCard() { adobe.trackAction("CA|Rewards|Rewards PWA card", null) }
    /**
     * The consent screens and their buttons are all sent as states, including the Explore Offers
     * and Lets Go taps.
     */
    fun trackWelcomeMove() { adobe.trackState("Dashboard|Consent|Welcome to MOVE", null) }
    fun trackExploreOffers() { adobe.trackState("Dashboard|Consent|Welcome to MOVE|Explore Offers", null) }
    fun trackConsentFindSomething() { adobe.trackState("Dashboard|Consent|Find Something you Like", null) }
    fun trackConsentLetsGo() { adobe.trackState("Dashboard|Consent|Find Something you Like|Lets Go", null) }

    // ---- Customer Identification Verification ----
    fun trackCsEmailOtp() { adobe.trackAction("Customer Identification Verification OTP Page| CS email", null) }
    /**
     * The verification OTP page links and buttons are actions, while the page itself and its
     * invalid or verified results are states.
     */
    fun trackCsPhoneNumber() { adobe.trackAction("Customer Identification Verification OTP Page| CS phone number", null) }
    fun trackCustomerIdentificationCta() { adobe.trackAction("Customer Identification Verification OTP Page| CTA", null) }
    fun trackCustomerIdentificationResendOtp() { adobe.trackAction("Customer Identification Verification OTP Page| Resend OTP button", null) }
    fun trackCustomerIdentificationInvalidOtp() { adobe.trackState("Customer Identification Verification OTP Page|Invalid OTP", null) }
    fun trackCustomerIdentificationOtpVerified() { adobe.trackState("Customer Identification Verification OTP Page|OTP verified", null) }
    fun trackCustomerIdentificationOtpPage() { adobe.trackState("Customer Identification Verification OTP Page", null) }

    // ---- Customer App Banner ----
    fun trackCustomerAppBannerCta(pageName: String) { adobe.trackAction("Customer App Banner | ${pageName}", null) }
    /**
     * pageName follows "Customer App Banner | " verbatim; the same string is the state on display
     * here and the action name in trackCustomerAppBannerCta on tap.
     */
    fun trackCustomerAppBanner(pageName: String) { adobe.trackState("Customer App Banner | ${pageName}", null) }

    // ---- Settings / Account / Profile / About ----
    fun trackVerifyEmailSetting() { adobe.trackState("Settings|Verify Email", null) }
    /**
     * Resending the OTP in Settings is reported as a state, not an action like the resend buttons
     * in the other OTP flows.
     */
    fun trackResendOtpSettings() { adobe.trackState("Settings|Verify Email|Resend OTP", null) }
    fun trackEmailVerified() { adobe.trackState("Settings|Verify Email|Email Verified", null) }
    fun trackThankYouVerifying() { adobe.trackState("Settings|Thank you for verifying", null) }
    fun trackUseMoveKeySetting() { adobe.trackState("Settings|Use Move Key", null) }
    fun trackChangeProfilePictureSettings() { adobe.trackState("Settings|Change Profile Picture", null) }
    fun trackProfileDoneSettings() { adobe.trackState("Settings|Profile|Done", null) }
    fun trackMoveWebsiteSettings() { adobe.trackState("Settings|Move Website", null) }
    fun trackDisconnectDevice() { adobe.trackState("Settings|Disconnect Device", null) }
    fun trackUnableToConnectDevice() { adobe.trackState("Settings|Unable to Connect to Device", null) }
    fun trackChangePasswordSetting() { adobe.trackState("Settings|Change Password", null) }
    fun trackPasswordChanged() { adobe.trackState("Change Password|Your password has been change", null) }
    fun trackChangePasswordSuccessSetting() { adobe.trackState("Settings|Change Password|Success", null) }
    fun trackQuickReminderSettings() { adobe.trackState("Settings|Quick Reminder", null) }
    /**
     * Logout is sent in three ways: the tap as an action, the prompt as a state, and the success
     * screen as the state in trackLogoutSuccess.
     */
    fun trackLogout() { adobe.trackAction("Settings|Logout", null) }
    fun trackLogoutPrompt() { adobe.trackState("Settings|Logout Prompt", null) }
    /**
     * The update-email card is a state when shown and an action when tapped, using two different
     * names rather than one shared name.
     */
    fun trackUpdateEmailCard() { adobe.trackState("Home| Update Email Address Card", null) }
    fun trackUpdateEmailCardAction() { adobe.trackAction("Home| Update Email Address Card Action", null) }
    fun trackUpdateEmailPage() { adobe.trackState("Update Email Address Page", null) }
    fun trackUpdateEmailCheckbox() { adobe.trackAction("Update Email Address Page| Checkbox", null) }
    fun trackUpdateEmailSubmit() { adobe.trackAction("Update Email Address Page| Submit CTA", null) }
    fun trackUpdateEmailToast() { adobe.trackState("Update Email Address| Toast message", null) }
    fun trackUpdateEmailOtpPage() { adobe.trackState("Update Email Address|OTP page", null) }
    fun trackUpdateEmailInvalidOtp() { adobe.trackState("Update Email Address|OTP page|Invalid OTP", null) }
    fun trackUpdateEmailOtpVerified() { adobe.trackState("Update Email Address|OTP page|OTP verified", null) }
    fun trackUpdateEmailOtpCta() { adobe.trackAction("Update Email Address| OTP page|CTA", null) }
    fun trackUpdateEmailResendOtp() { adobe.trackAction("Update Email Address| OTP Page| Resend OTP button", null) }
    /**
     * The biometrics and notification states name the resulting setting, On or Off, rather than
     * the tap that changed it.
     */
    fun trackBiometricsOff() { adobe.trackState("CA|Profile|Biometrics|Off", null) }
    fun trackBiometricsOn() { adobe.trackState("CA|Profile|Biometrics|On", null) }
    fun trackBiometricBindError() { adobe.trackState("CA|Profile|Biometrics|Failed to enable", null) }
    fun trackNotificationsOff() { adobe.trackState("CA|Profile|Notifications|Off", null) }
    fun trackNotificationsOn() { adobe.trackState("CA|Profile|Notifications|On", null) }
    fun trackPolicyChangeHistory() { adobe.trackAction("CA|Home|Portfolio|Policy change history", null) }
    fun trackPolicyDetails() { adobe.trackAction("CA|Home|Portfolio|Policy details", null) }
    fun trackPolicyAddress() { adobe.trackAction("CA|Profile|Policy address", null) }
    fun trackPremiumHistory() { adobe.trackAction("CA|Home|Portfolio|Premium history", null) }
    /**
     * Each account deletion screen is a state followed by its CTA action, while the profile line
     * item and toast are reported separately.
     */
    fun trackAccountDeletionFirstScreen() { adobe.trackState("Account Deletion| 1st screen", null) }
    fun trackAccountDeletionFirstCta() { adobe.trackAction("Account Deletion| 1st screen|CTA", null) }
    fun trackAccountDeletionSecondScreen() { adobe.trackState("Account Deletion| 2nd screen", null) }
    fun trackAccountDeletionSecondCta() { adobe.trackAction("Account Deletion| 2nd screen|CTA", null) }
    fun trackAccountDeletionProfileLine() { adobe.trackAction("Account Deletion| Profile Line Item", null) }
    fun trackAccountDeletionToast() { adobe.trackState("Account Deletion| Toast message", null) }
}
