/*
 * Checks a one-time code entered for staff activation, with every request field supplied by the
 * caller. Collecting the flow emits Loading and then the response converted into a state typed as
 * the verification response.
 */
package com.teldelor.newmove.staff_activation.use_case

import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.app.model.StaffActivationVerifyOTPRequest
import com.teldelor.newmove.external.api.app.model.StaffActivationVerifyOTPResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class StaffActivationVerifyOTP(
    private val moveServiceManager: MoveServiceManager
) {
    fun verifyOtp(userId: String, teldelorEmail: String, otp: String, type: String, country: String): Flow<UIState<StaffActivationVerifyOTPResponse>> = flow {
        emit(UIState.Loading())
        val response = moveServiceManager.verifyStaffActivationOtp(StaffActivationVerifyOTPRequest(userId, teldelorEmail, otp, type, country))
        emit(response.toUiState().also {
            if (it is UIState.Error) {
                Timber.w(response.message, "Unable to get staffActivationVerifyOTP")
                // Runs before the outer emit, so a failure yields two Error states in a row: first
                // one with only the error code, then the converted one.
                emit(UIState.Error(errorCode = response.error?.errorCode))
            }
        })
    }
}
