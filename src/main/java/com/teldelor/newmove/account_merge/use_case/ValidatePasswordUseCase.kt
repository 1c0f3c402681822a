/*
 * Validates a password for the account being merged by reading the merge identifier from the
 * cache, classifying it as e-mail or phone, and sending it to the service with the installation id
 * and country. The reply becomes a flow of UI states. Callers can pass an Error state from that
 * flow to getErrorMessage to get text for the user.
 */
package com.teldelor.newmove.account_merge.use_case

import androidx.core.util.PatternsCompat
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValidatePasswordUseCase(
    private val moveServiceManager: MoveServiceManager,
    private val appCache: AppCache,
    private val appData: AppData
) {

    // An identifier that looks like an e-mail address is sent as e-mail, anything else as phone.
    private fun detectOtpType(identifier: String): String {
        return if (PatternsCompat.EMAIL_ADDRESS.matcher(identifier).matches()) {
            OtpType.TYPE_EMAIL.value
        } else {
            OtpType.TYPE_PHONE.value
        }
    }

    /**
     * Emits Loading first, then either the service result or an Error state.
     */
    fun validatePassword(password: String): Flow<UIState<ValidatePasswordResponse>> = flow {
        emit(UIState.Loading())
        // With no merge record the identifier is empty, which fails the e-mail match, so it is
        // sent as the phone type.
        val identifier = appCache.accountMerge?.identifier ?: ""
        val identifierType = detectOtpType(identifier)
        val deviceId = appData.installationId
        val app = appData.country

        val result = moveServiceManager.validatePassword(
            ValidatePasswordRequest(
                identifier = identifier,
                identifierType = identifierType,
                installationId = deviceId,
                password = password,
                country = app
            )
        ).toUiState()

        // Success needs isValidationPass to be exactly true, so null data or false both go to the
        // error branch.
        val isProcessValidationPass = result.data?.isValidationPass == true
        val isValidationNoError = result.data?.validationError == null &&
            result.data?.validationErrorCode == null

        if (isProcessValidationPass) {
            emit(result)
        } else {
            // If the server reported no validation error or code, the failure comes from the call
            // itself, or a generic exception if there is none. Otherwise the server's
            // validationError text becomes the message.
            val error = if (isValidationNoError) {
                result.exception ?: Exception("Unknown error")
            } else {
                Exception(result.data?.validationError)
            }
            // A code that is not a number, such as "abc", becomes null, so getErrorMessage falls
            // back to the exception message.
            val errorCode = result.data?.validationErrorCode?.toIntOrNull()
            emit(UIState.Error(errorCode, error))
        }
    }

    /**
     * For example, 1038 gives the specific-word message, while an unlisted or null code gives the
     * exception message or an empty string.
     */
    fun getErrorMessage(errorObj: UIState<*>): String {
        return when (errorObj.errorCode) {
            1032 -> translateOrEmpty(LocalizationKey.ChangePWPageErrorExistingPWIncorrect)
            1044 -> translateOrEmpty(LocalizationKey.ChangePWPageErrorEnterAnOldPW)
            1035 -> translateOrEmpty(LocalizationKey.PasswordComplexityRepeatedError)
            1036 -> translateOrEmpty(LocalizationKey.PasswordComplexitySequentialError)
            1037,
            1038,
            1039,
            1040 -> translateOrEmpty(LocalizationKey.PasswordComplexitySpecificWordError)
            else -> errorObj.exception?.message ?: ""
        }
    }
}
