/*
 * Drives a password upgrade form: it keeps the old, new and confirmation fields as Compose
 * snapshot state and turns them into flows of rule checks and enable flags. These flows recompute
 * whenever the snapshot fields they read change. isChangePasswordFlow picks the mode: changing a
 * password needs the old one, while setting one by OTP ignores it. It also decides which use case
 * submitPassword calls, and toErrorMessage turns the resulting error codes into localised text.
 */
package com.teldelor.newmove.auth_complexity.view_model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import com.teldelor.newmove.auth_complexity.use_case.ChangePassword
import com.teldelor.newmove.auth_complexity.use_case.SetPasswordByOtp
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.tool.analytics.FirebaseError
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.validation.ValidationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

@HiltViewModel
@ExperimentalCoroutinesApi
class UpgradePasswordViewModel @Inject constructor(
    private val changePassword: ChangePassword,
    private val setPasswordByOtp: SetPasswordByOtp,
    private val validationManager: ValidationManager,
) : ViewModel() {

    /**
     * This is a plain field, not snapshot state, so changing it does not make any flow emit again;
     * set it before the screen collects the flows.
     */
    var isChangePasswordFlow = false

    var oldPassword by mutableStateOf("")
    var newPassword by mutableStateOf("")
    var confirmPassword by mutableStateOf("")

    var isOldPasswordVisible by mutableStateOf(false)
    var isNewPasswordVisible by mutableStateOf(false)
    var isConfirmPasswordVisible by mutableStateOf(false)

    var isNewPasswordDescShowing by mutableStateOf(false)
    var isConfirmPasswordDescShowing by mutableStateOf(false)

    /**
     * Each new password value rebuilds three pairs of a check result and its label; mapLatest
     * drops a mapping that is still running when a newer value arrives.
     */
    val passwordCheckList = snapshotFlow { newPassword }.mapLatest {
        listOf(
            checkSufficientCharacter() to LocalizationKey.UpdatePasswordRuleSufficientCharacter.translateOrEmpty(),
            checkSufficientCase() to LocalizationKey.UpdatePasswordRuleSufficientCase.translateOrEmpty(),
            checkSufficientSymbolAndNumber() to LocalizationKey.UpdatePasswordRuleSufficientSymbolAndNumber.translateOrEmpty(),
        )
    }

    /**
     * Watching the pair means an edit to either field triggers a recheck, and identical pairs are
     * not emitted twice.
     */
    val checkIdentical = snapshotFlow { newPassword to confirmPassword }.mapLatest {
        checkPasswordsIdentical() to LocalizationKey.UpdatePasswordRuleIdentical.translateOrEmpty()
    }

    /**
     * The confirmation field unlocks only when all three strength rules pass for the new password.
     */
    val confirmPasswordEnable = snapshotFlow {
        newPassword
    }.mapLatest {
        checkSufficientCharacter() &&
                checkSufficientCase() &&
                checkSufficientSymbolAndNumber()
    }

    val newPasswordEnable = snapshotFlow {
        oldPassword
    }.mapLatest {
        // In the OTP mode this is always true; in the change mode it turns true once the old
        // password is non-empty.
        !isChangePasswordFlow || checkOldPasswordValid()
    }

    /**
     * The list compares by value, so editing any of the three fields emits; the button needs every
     * rule plus an exact, case-sensitive match.
     */
    val ctaEnable = snapshotFlow {
        listOf(
            oldPassword,
            newPassword,
            confirmPassword
        )
    }.mapLatest {
        checkOldPasswordValid() && checkPasswordsIdentical() &&
                checkSufficientCharacter() &&
                checkSufficientCase() &&
                checkSufficientSymbolAndNumber()
    }

    private fun checkSufficientCase(): Boolean =
        validationManager.hasUpperAndLowerCase(newPassword)

    private fun checkSufficientSymbolAndNumber(): Boolean =
        validationManager.hasDigit(newPassword) && newPassword.any { !it.isLetterOrDigit() }


    private fun checkPasswordsIdentical(): Boolean =
        newPassword == confirmPassword

    private fun checkSufficientCharacter(): Boolean =
        validationManager.hasMinimumLength(newPassword)

    private fun checkOldPasswordValid(): Boolean =
        !isChangePasswordFlow || oldPassword.isNotEmpty()


    // Maps server error codes to localised messages; unknown codes are logged and yield an empty message.
    fun toErrorMessage(error: UIState.Error<*>): String = when (error.errorCode) {
        1032 -> LocalizationKey.ChangePWPageErrorExistingPWIncorrect.translateOrEmpty()
        1044 -> LocalizationKey.ChangePWPageErrorEnterAnOldPW.translateOrEmpty()
        1035 -> LocalizationKey.PasswordComplexityRepeatedError.translateOrEmpty()
        1036 -> LocalizationKey.PasswordComplexitySequentialError.translateOrEmpty()
        // These four codes share one message.
        1037, 1038, 1039, 1040 -> LocalizationKey.PasswordComplexitySpecificWordError.translateOrEmpty()
        else -> {
            // A generic exception stands in when the error carries none.
            FirebaseError.UNKNOWN_ERROR_CODE.log(error.exception ?: Exception("Unknown Error"))
            ""
        }
    }

    /**
     * In the change mode, requestCode and identifier are ignored. The OTP branch sends
     * confirmPassword, which matches newPassword only when the form's ctaEnable checks have held.
     */
    fun submitPassword(requestCode: String, identifier: String) =
        if (isChangePasswordFlow) {
            changePassword.changePassword(oldPassword = oldPassword, newPassword = newPassword)
        } else {
            setPasswordByOtp.setPassword(
                requestCode = requestCode,
                identifier = identifier,
                password = confirmPassword
            )
        }
}
