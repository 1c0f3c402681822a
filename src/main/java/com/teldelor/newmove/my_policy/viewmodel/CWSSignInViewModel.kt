/*
 * Holds a sign-in form's state in Compose snapshot state, so UI that reads the email, password,
 * visibility, error and biometric values recomposes when they change. Sign-in runs through
 * signInFlow, which keeps the access object from a Success emission. continueSignIn must come
 * after such an emission, because it saves that stored access and throws InvalidObjectException
 * while none is held. The biometric flags are worked out once, at construction, from the remote
 * configuration and BiometricManager. ctaEnabled derives the button state from the email and
 * password snapshot state.
 */
package com.teldelor.newmove.my_policy.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.biometric.BiometricType
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.app.model.CWSAccess
import com.teldelor.newmove.my_policy.use_case.CWSSignIn
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.validation.ValidationManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.InvalidObjectException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CWSSignInViewModel @Inject constructor(
    private val validationManager: ValidationManager,
    private val biometricManager: BiometricManager,
    private val cwsSignIn: CWSSignIn,
    private val configRepo: ConfigRepository
) : ViewModel() {

    /**
     * A plain field rather than snapshot state, so changing it does not by itself trigger
     * recomposition.
     */
    var isMaskingEnabled: Boolean = false

    private val emailState: MutableState<String> = mutableStateOf("")
    var email: String
        get() = emailState.value
        set(value) {
            emailState.value = value
        }

    private val passwordState: MutableState<String> = mutableStateOf("")
    var password: String
        get() = passwordState.value
        set(value) {
            passwordState.value = value
        }

    private val passwordVisible: MutableState<Boolean> = mutableStateOf(false)
    var isPasswordVisible: Boolean
        get() = passwordVisible.value
        set(value) {
            passwordVisible.value = value
        }

    /**
     * Stays null until signInFlow emits a Success, and is read only by continueSignIn.
     */
    private var access: CWSAccess? = null

    private val errorMessageState: MutableState<String> = mutableStateOf("")
    var errorMessage: String
        get() = errorMessageState.value
        set(value) {
            errorMessageState.value = value
        }

    /**
     * Falls back to true when the configuration or its content is missing. It must stay declared
     * above the next two initializers, which read it during construction; below them it would
     * still hold false when they run.
     */
    var isCWSBiometricFlowEnabled =
        configRepo.configuration?.content?.isCWSBiometricFlowEnabled ?: true

    /**
     * Only the initial value comes from the manager and flag, and later changes to either are not
     * reflected here.
     */
    private val biometricEnabled: MutableState<Boolean> = mutableStateOf(biometricManager.isCWSBiometricEnabled() && isCWSBiometricFlowEnabled)
    var isBiometricEnabled: Boolean
        get() = biometricEnabled.value
        set(value) {
            biometricEnabled.value = value
        }

    private val shouldRegisterBiometricState: MutableState<Boolean> =
        mutableStateOf(if (isBiometricEnabled || !biometricManager.isBiometricAvailable() || !isCWSBiometricFlowEnabled) false else true)
    var shouldRegisterBiometric: Boolean
        get() = shouldRegisterBiometricState.value
        set(value) {
            shouldRegisterBiometricState.value = value
        }

    /**
     * Unlike isBiometricEnabled, this queries the manager again on each call.
     */
    fun isBiometricCWSEnable() = isCWSBiometricFlowEnabled && biometricManager.isCWSBiometricEnabled()

    val biometricCtaText: String
        get() = when(biometricManager.userBiometricType) {
            BiometricType.FINGERPRINT -> translateOrEmpty(LocalizationKey.SignInAndroidFingerprintCTAText, "Sign in with Fingerprint")
            BiometricType.FACE -> translateOrEmpty(LocalizationKey.SignInAndroidFaceCTAText, "Sign in with Face Authentication")
            BiometricType.IRIS -> translateOrEmpty(LocalizationKey.SignInAndroidIrisCTAText, "Sign in with Iris Scan")
            BiometricType.UNKNOWN -> translateOrEmpty(LocalizationKey.SignInUnknownCTAText, "Sign in with Biometric")
        }

    /**
     * Emits whenever the email/password pair changes, once collected. For example, "a@b" with ""
     * yields false, and both non-empty yields true.
     */
    val ctaEnabled: Flow<Boolean> = snapshotFlow { email to password }.mapLatest {
        isEmailFilled() && isPasswordFilled()
    }

    /**
     * Leaves access and errorMessage untouched.
     */
    fun clearInputs() {
        email = ""
        password = ""
    }

    @Throws(InvalidObjectException::class)
    fun continueSignIn() {
        // The lazy message lambda throws InvalidObjectException itself, so callers see that
        // exception instead of IllegalStateException.
        with(checkNotNull(access) { throw InvalidObjectException("Access is null") }) {
            cwsSignIn.saveAccessToken(this)
        }
    }

    /**
     * The email and password are read when this is called, but the returned flow does nothing
     * until collected. Non-Success states pass through unchanged.
     */
    fun signInFlow(): Flow<UIState<CWSAccess>> = cwsSignIn.signIn(
        id = email,
        password = password
    ).onEach {
        if (it is UIState.Success) {
            access = it.data
        }
    }

    /**
     * A null code is forwarded as is to the use case.
     */
    fun setError(errorCode: Int?) {
        errorMessage = cwsSignIn.getErrorMessage(errorCode)
    }

    private fun isEmailFilled() = email.isNotEmpty()

    private fun isPasswordFilled() = password.isNotEmpty()
}
