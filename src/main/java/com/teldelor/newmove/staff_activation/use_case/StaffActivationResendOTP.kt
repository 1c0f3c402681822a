/*
 * Asks the server again for a staff activation code, with user id, email, language and country all
 * supplied by the caller instead of being read from cached state. Collecting the flow emits
 * Loading, then the converted response, and logs a warning when that response is an Error.
 */
package com.teldelor.newmove.staff_activation.use_case

import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.app.model.StaffActivationOTPRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class StaffActivationResendOTP(
    private val moveServiceManager: MoveServiceManager
) {
    fun resendOtp(userId: String, email: String, lang: String, country: String): Flow<UIState<Any>> = flow {
        emit(UIState.Loading())
        val response = moveServiceManager.requestStaffActivationOtp(StaffActivationOTPRequest(userId, email, lang, country))
        emit(response.toUiState().also {
            if (it is UIState.Error) {
                Timber.w(response.message, "Unable to get staffActivationResendOTP")
            }
        })
    }
}
