/*
 * Builds a one-time-password verification request from the caller's input and the stored country,
 * and returns it as a flow that reports loading before it reports the server's result converted
 * into UI state.
 */
package com.teldelor.newmove.auth_complexity.use_case

import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.app.model.VerifyOtpRequest
import com.teldelor.newmove.external.api.app.model.VerifyOtpResponse
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VerifyOTP @Inject constructor(
    private val moveServiceManager: MoveServiceManager,
    private val appData: AppData,
) {
    fun verifyOtp(
        otp: String,
        identifier: String,
        requestType: OtpType,
    ): Flow<UIState<VerifyOtpResponse>> = flow {
        emit(UIState.Loading())

        val verifyOtpRequest = VerifyOtpRequest(
            identifier = identifier,
            identifierType = requestType.value,
            otp = otp,
            country = appData.country,
        )

        // The flow suspends here until the service returns; only then is the second state emitted.
        val result = moveServiceManager.verifyOtp(verifyOtpRequest)

        emit(
            result.toUiState()
        )
    }
}
