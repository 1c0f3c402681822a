/*
 * Asks the server to send a one-time code to a staff email, filling user id and country from the
 * cached new-user model and language from app data; any of these that is absent is sent as an
 * empty string rather than failing. requestOtp returns a cold flow, so nothing is sent until it is
 * collected; it then emits Loading, then one converted result, logging a warning when that result
 * is an Error. localizeErrorMessage is separate and turns an error code into shown text.
 */
package com.teldelor.newmove.staff_activation.use_case

import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.app.model.StaffActivationOTPRequest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class StaffActivationRequestOTP(
    private val moveServiceManager: MoveServiceManager,
    private val appCache: AppCache,
    private val appData: AppData
) {
    /*
    * 1001 - User has to provide a valid email.
    * 1011 - User is already registered.
    * */
    fun localizeErrorMessage(type: Int?, fallbackMessage: String?): String {
        // Known codes take priority, so for 1001 any fallback is ignored. An unknown code with a
        // message, such as 2000 with "Timeout", returns "Timeout"; a null code or a null message
        // returns an empty string.
        return when {
            type == 1001 -> LocalizationKey.StaffVerifyEmailInvalidError.translateOrEmpty("invalid email error ++")
            type == 1011 -> LocalizationKey.StaffVerifyEmailAlreadyRegisteredError.translateOrEmpty("email already registered ++")
            type == null || fallbackMessage == null -> ""
            else -> fallbackMessage
        }
    }

    fun requestOtp(email: String): Flow<UIState<Any>> = flow {
        emit(UIState.Loading())
        val response = moveServiceManager.requestStaffActivationOtp(
            StaffActivationOTPRequest(
                userId = appCache.newUserModel?.id.orEmpty(),
                teldelorEmail = email,
                country = appCache.newUserModel?.country.orEmpty(),
                lang = appData.language.orEmpty()
            )
        )
        val result = response.toUiState().also {
            if (it is UIState.Error) {
                Timber.w(response.message, "Unable to get staffActivationVerifyOTP")
            }
        }
        emit(result)
    }
}
