/*
 * Keeps the sign-in form's email, password, password visibility, biometric toggle and error text
 * in Compose snapshot state, and exposes them as plain properties the UI reads and writes. A
 * snapshot flow over email and password decides whether the sign-in button is enabled. signInFlow
 * runs the injected use case. On success it records the new-user flag, resets the newly-created
 * marker and passes the email to the biometric manager. Config and localization lookups decide
 * which banners and links show, and setError turns a failed state into localized text.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.biometric.BiometricType
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.sign_in.use_case.RegisterInstallationId
import com.teldelor.newmove.sign_in.use_case.SignIn
import com.teldelor.newmove.sign_in.use_case.SignInSuccess
import com.teldelor.newmove.tool.MoveNotificationManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.validation.ValidationManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

@ExperimentalCoroutinesApi
@HiltViewModel
class SignInViewModel @Inject constructor(
    private val registerInstallationUseCase: RegisterInstallationId,
    private val validationManager: ValidationManager,
    private val biometricManager: BiometricManager,
    private val notificationManager: MoveNotificationManager,
    private val signIn: SignIn,
    private val appCache: AppCache,
    private val appData: AppData,
    private val analyticsManager: AnalyticsManager,
    private val localizationManager: LocalizationManager,
    private val configRepository: ConfigRepository,
) : ViewModel() {

    private val emailState = mutableStateOf("")
    private val passwordState = mutableStateOf("")
    private val passwordVisibleState = mutableStateOf(false)
    /**
     * Read once when the view model is built. After that the value changes only through the
     * isBiometricEnabled setter.
     */
    private val biometricEnabledState = mutableStateOf(biometricManager.isBiometricEnabled())
    private val errorMessageState = mutableStateOf("")

    /**
     * Only signInFlow sets this, on a Success state, so it stays false until a sign-in succeeds.
     */
    var isNewUser = false

    var email: String
        get() = emailState.value
        set(value) {
            emailState.value = value
        }

    var password: String
        get() = passwordState.value
        set(value) {
            passwordState.value = value
        }

    var errorMessage: String
        get() = errorMessageState.value
        set(value) {
            errorMessageState.value = value
        }

    var isBiometricEnabled: Boolean
        get() = biometricEnabledState.value
        set(value) {
            biometricEnabledState.value = value
        }

    var isPasswordVisible: Boolean
        get() = passwordVisibleState.value
        set(value) {
            passwordVisibleState.value = value
        }

    private val signInCtaEnabledFlow = snapshotFlow { Pair(email, password) }.mapLatest {
        isEmailFilled && isPasswordFilled
    }

    private val isEmailFilled: Boolean
        get() = email.isNotEmpty()

    private val isPasswordFilled: Boolean
        get() = password.isNotEmpty()

    fun getSignInCtaEnabled(): Flow<Boolean> = signInCtaEnabledFlow

    /**
     * The user's biometric type picks both the localization key and the English fallback handed to
     * translateOrEmpty.
     */
    fun getBiometricCtaText(): String {
        return when (biometricManager.userBiometricType) {
            BiometricType.FINGERPRINT -> translateOrEmpty(LocalizationKey.SignInAndroidFingerprintCTAText, "Sign in with Fingerprint")
            BiometricType.FACE -> translateOrEmpty(LocalizationKey.SignInAndroidFaceCTAText, "Sign in with Face Authentication")
            BiometricType.IRIS -> translateOrEmpty(LocalizationKey.SignInAndroidIrisCTAText, "Sign in with Iris Scan")
            BiometricType.UNKNOWN -> translateOrEmpty(LocalizationKey.SignInUnknownCTAText, "Sign in with Biometric")
        }
    }

    /**
     * A missing configuration, missing content or null flag all resolve to false.
     */
    val isCtaCustomerAppBannerEnabled: Boolean
        get() = configRepository.getConfiguration()?.content?.isCustomerAppBannerCtaButtonEnabled
            ?: false



    /**
     * Both parts must hold: the config flag is true and the login banner text is localized to a
     * non-empty value. A missing configuration fails the first part.
     */
    val isCustomerAppBannerEnabled: Boolean
        get() = configRepository.getConfiguration()
            ?.content
            ?.isCustomerAppBannerEnabled == true && localizationManager.hasNonEmptyValue(
            LocalizationKey.CustomerAppBannerLoginContent
        )


    val isForgotUserNameEnabled: Boolean
        get() = configRepository.getConfiguration()
            ?.content
            ?.isForgotUserNameEnabled ?: false

    fun observeInstallationRegistration() = registerInstallationUseCase.registerInstallation()

    fun observeNotifications() = notificationManager.registerNotification()

    /**
     * Email and password are captured when this is called, so later edits do not change a flow
     * already built. Only Success states trigger the side effects. Every state is passed on
     * unchanged, and a null data value leaves isNewUser false.
     */
    fun signInFlow() = signIn(email, password).onEach { state ->
        if (state is UIState.Success) {
            isNewUser = state.data?.isNewUser ?: false
            appData.setIsNewlyCreatedUser(false)
            biometricManager.clearBindIfEmailChanged(email)
        }
    }

    /**
     * userName holds only the identifier type: "email" if the field validates as an email,
     * otherwise "phone". A null user id is sent as "".
     */
    fun trackSignInAnalytics() {
        val appCacheNewUserModel = appCache.newUserModel
        val userId = appCacheNewUserModel.id ?: ""
        val countryCode = appData.country
        val mobileLanguage = appData.language
        val userName = if (validationManager.isValidEmail(email)) {
            "email"
        } else "phone"
        val isMomoUser = appCache.casMember?.isValidMoveUser ?: false
        analyticsManager.trackAccountCreatedPage(
            userId,
            countryCode,
            mobileLanguage,
            userName,
            isMomoUser
        )
    }

    /**
     * Reads the member's digitalUser flag, which is a different source from isPolicyUser and from
     * the value sent in trackSignInAnalytics.
     */
    val isMomoUser: Boolean
        get() = appCache.casMember?.member?.data?.digitalUser == true

    val isPackageValid: Boolean
        get() = localizationManager.hasNonEmptyValue(LocalizationKey.CustomerAppPackage)

    fun isPolicyUser() : Boolean = appCache.casMember?.isValidMoveUser ?: false

    /**
     * A null error sends a null code and message to localizeErrorMessage, which picks the
     * resulting text.
     */
    fun setError(error: UIState.Error<SignInSuccess>?) {
        val errorCode = error?.errorCode
        val rawErrorMessage = error?.exception?.message
        errorMessage = signIn.localizeErrorMessage(errorCode, rawErrorMessage)
    }
}
