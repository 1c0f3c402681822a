/*
 * Asks the backend to send a one-time code and reports the outcome as a flow of UI states: Loading
 * first, then the mapped service response. The request combines the caller's identifier, OtpType
 * value, optional date of birth and forgot-password flag with the language and country held in
 * AppData.
 */
package com.teldelor.newmove.auth_complexity.use_case

import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.app.model.SendOtpRequest
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RequestOTP(
    private val moveServiceManager : MoveServiceManager,
    private val appData: AppData
) {
    fun requestOtp(identifier: String, requestType: OtpType, dob: String?, isForgetPassword: Boolean): Flow<UIState<Unit>> = flow {
        emit(UIState.Loading())

        val type = requestType.value
        // dob may be null and is passed through to the request unchanged.
        val sendOtpRequest = SendOtpRequest(
            identifier = identifier,
            identifierType = type,
            lang = appData.language,
            country = appData.country,
            dateOfBirth = dob,
            isForgetPassword = isForgetPassword
        )

        val response = moveServiceManager.requestSendOtp(sendOtpRequest)
        emit(response.toUiState())




    }
}
