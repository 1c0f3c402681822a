/*
 * Sends a staff email for verification, reading user id and country from the cached new-user model
 * and language from app data, each becoming an empty string when absent. verifyEmail returns a
 * cold flow that emits Loading and then the converted response. localizeErrorMessage is called
 * separately to turn the resulting error code into text.
 */
package com.teldelor.newmove.staff_activation.use_case

import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.app.model.StaffActivationVerifyEmailRequest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class StaffActivationVerifyEmail(
    private val moveServiceManager: MoveServiceManager,
    private val appCache: AppCache,
    private val appData: AppData
) {
    /*
    * 1001 - User has to provide a valid email.
    * 1011 - User is already registered.
    * */
    fun localizeErrorMessage(type: Int?, fallbackMessage: String?): String {
        return when {
            type == 1001 -> LocalizationKey.StaffVerifyEmailInvalidError.translateOrEmpty("invalid email error ++")
            type == 1011 -> LocalizationKey.StaffVerifyEmailAlreadyRegisteredError.translateOrEmpty("email already registered ++")
            type == null || fallbackMessage == null -> ""
            else -> fallbackMessage
        }
    }

    fun verifyEmail(email: String): Flow<UIState<Any>> = flow {
        emit(UIState.Loading())
        val response = moveServiceManager.verifyStaffActivationEmail(StaffActivationVerifyEmailRequest(email, appCache.newUserModel?.id.orEmpty(), appData.language.orEmpty(), appCache.newUserModel?.country.orEmpty()))
        emit(response.toUiState().also {
            if (it is UIState.Error) {
                Timber.w(response.message, "Unable to get staffActivationVerifyOTP")
                // This emit runs inside also, before the outer emit, so a failure gives collectors
                // Loading, then an Error holding only the server error code, then the full
                // converted Error.
                emit(UIState.Error(errorCode = response.error?.errorCode))
            }
        })
    }
}
