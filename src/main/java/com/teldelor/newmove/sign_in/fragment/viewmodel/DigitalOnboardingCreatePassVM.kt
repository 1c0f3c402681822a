/*
 * Backs a create-password screen: the Compose state password feeds three rule checks, which
 * surface both as a per-rule checklist flow and as a single continue-enabled flow. submitPassword
 * sends the password through the use case and turns its Loading, Success and Error states into the
 * loading, success and error StateFlows, mapping server error codes to localised text.
 * storeSession and resetSession write or clear the session values held on the use case, and
 * onCleared puts every state field back to null.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.newmove.auth_complexity.use_case.DigitalOnboardingCreatePassUseCase
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.tool.analytics.FirebaseError
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.validation.ValidationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class DigitalOnboardingCreatePassVM @Inject constructor(
    private val createPasswordUseCase: DigitalOnboardingCreatePassUseCase,
    private val validationManager: ValidationManager
) : ViewModel() {

    companion object

    /**
     * Null and "" count the same for every rule below, since each one reads password ?: "".
     */
    var password by mutableStateOf<String?>(null)
    /**
     * Null means the field has never been toggled; togglePasswordVisible treats null as false.
     */
    var passwordVisible by mutableStateOf<Boolean?>(null)
    var interpretationShown by mutableStateOf<Boolean?>(null)
    private val errorMessage: MutableStateFlow<String?> by lazy { MutableStateFlow<String?>(null) }
    val errorMessageFlow: StateFlow<String?>
        get() = errorMessage

    private val loading: MutableStateFlow<Boolean?> by lazy { MutableStateFlow<Boolean?>(null) }
    val loadingStateFlow: StateFlow<Boolean?>
        get() = loading

    private val isSuccess: MutableStateFlow<Boolean?> by lazy { MutableStateFlow<Boolean?>(null) }
    val successFlow: StateFlow<Boolean?>
        get() = isSuccess

    private val hasSufficientCase: Boolean
        get() = validationManager.hasUpperAndLowerCase(password?:"")
    /**
     * Needs a digit, as judged by validationManager, plus at least one character that is neither
     * letter nor digit, so a space also counts. For example, "Abcdef12" fails because it has no
     * such character, while "Abcdef1!" passes.
     */
    private val hasSufficientSymbolAndNumber: Boolean
        get() = validationManager.hasDigit(password?:"") && (password?:"").any { !it.isLetterOrDigit() }
    private val hasSufficientCharacter: Boolean
        get() = validationManager.hasMinimumLength(password?:"")

    /**
     * Builds a fresh flow on every access. It re-emits when the Compose state `password` changes,
     * and mapLatest drops a rule check that is outdated. Rows come in a fixed order: length, case,
     * digit and symbol.
     */
    val passwordChecklist: Flow<List<Pair<Boolean, String>>>
        get() = snapshotFlow { password }.mapLatest {
            // The rule getters read password itself rather than the emitted value, so each row
            // shows the state current when mapLatest runs.
            listOf(
                Pair(
                    hasSufficientCharacter,
                    translateOrEmpty(LocalizationKey.UpdatePasswordRuleSufficientCharacter)
                ),
                Pair(
                    hasSufficientCase,
                    translateOrEmpty(LocalizationKey.UpdatePasswordRuleSufficientCase)
                ),
                Pair(
                    hasSufficientSymbolAndNumber,
                    translateOrEmpty(LocalizationKey.UpdatePasswordRuleSufficientSymbolAndNumber)
                )
            )
        }

    /**
     * Turns a use-case error into the text for the error flow; codes 1037 to 1040 all share one
     * message.
     */
    private fun mapErrorCode(error: UIState.Error<*>): String {
        return when (error.errorCode) {
            1032 -> // Existing pw is incorrect
                translateOrEmpty(LocalizationKey.ChangePWPageErrorExistingPWIncorrect)

            1044 -> // Old PW required
                translateOrEmpty(LocalizationKey.ChangePWPageErrorEnterAnOldPW)

            1035 -> // Repeated password error
                translateOrEmpty(LocalizationKey.PasswordComplexityRepeatedError)

            1036 -> // Sequential password error
                translateOrEmpty(LocalizationKey.PasswordComplexitySequentialError)

            1037, 1038, 1039, 1040 -> // Special word usage error
                translateOrEmpty(LocalizationKey.PasswordComplexitySpecificWordError)

            else -> {
                // Any other code is logged, using a placeholder exception when the error carries
                // none. The text shown falls back to the exception message, or to "" when there is
                // no message.
                FirebaseError.UNKNOWN_ERROR_CODE.log(error.exception ?: Exception("Unknown Error"))
                error.exception?.message ?: ""
            }
        }
    }

    /**
     * Emits true only when length, case, and symbol-and-number rules all pass; each call builds a
     * new flow.
     */
    fun enableContinueCTA(): Flow<Boolean> =
        snapshotFlow{password}.mapLatest {
            hasSufficientCharacter && hasSufficientCase && hasSufficientSymbolAndNumber
        }

    fun togglePasswordVisible() {
        // Starting from null, the first toggle gives true.
        passwordVisible = !(passwordVisible?:false)
    }

    fun clearErrorMessage() {
        errorMessage.value = null
    }

    /**
     * Puts every field back to null, the state before any input; errorMessage is left alone here.
     */
    private fun reset() {
        password = null
        passwordVisible = null
        interpretationShown = null
        loading.value = null
        isSuccess.value = null
    }

    fun submitPassword(
        identifier: String,
        requestCode: String,
    ) {
        // The collection runs in viewModelScope, so it stops when the ViewModel is cleared; a null
        // password is sent as "".
        viewModelScope.launch {
            createPasswordUseCase.createPassword(
                requestCode = requestCode,
                identifier = identifier,
                password = password ?: ""
            ).collect { state ->
                when (state) {
                    is UIState.Loading -> {
                        loading.value = true
                    }

                    is UIState.Success -> {
                        loading.value = false
                        // Removes any message left from an earlier failed attempt.
                        errorMessage.value = null
                        isSuccess.value = true
                    }

                    is UIState.Error -> {
                        loading.value = false
                        // Success goes back to null, so after an error successFlow no longer
                        // reports true from an earlier attempt.
                        isSuccess.value = null
                        errorMessage.value = mapErrorCode(state)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        reset()
        // reset does not touch errorMessage, hence this separate call.
        clearErrorMessage()
    }

    suspend fun resetSession() {
        createPasswordUseCase.clearSession()
    }

    fun storeSession(userId: String?, token: String?) {
        createPasswordUseCase.accessToken = token
        createPasswordUseCase.userId = userId
    }

    // Replaces the "+84" prefix with a leading zero
    fun normalizePhone(identifier: String?): String {
        // Null or empty input gives "". Otherwise, for example, "+84912345678" becomes
        // "0912345678".
        return if (!identifier.isNullOrEmpty()){
            identifier.replace("+84", "0")
        }
        else ""
    }


}
