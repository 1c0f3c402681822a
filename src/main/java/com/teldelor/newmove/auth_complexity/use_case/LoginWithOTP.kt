/*
 * Logs a user in with a one-time code and exposes the result as a flow of UI states, emitting
 * Loading first and then the single mapped response. The request combines the caller's code,
 * identifier and OtpType value with the installation id, language and country from AppData. The
 * digitalOnboard flag, set before collection, both marks the request and picks which service
 * endpoint is called.
 */
package com.teldelor.newmove.auth_complexity.use_case

import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.app.model.LoginWithOtpRequest
import com.teldelor.newmove.external.api.app.model.UserAndAccessResponse
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginWithOTP(
    private val moveServiceManager: MoveServiceManager,
    private val appData: AppData
) {
    /**
     * Null is treated as false, both in the request and when choosing the endpoint.
     */
    var digitalOnboard : Boolean? = null

    fun loginWithOtp(
        otp: String,
        identifier: String,
        requestType: OtpType
    ): Flow<UIState<UserAndAccessResponse>> = flow {
        emit(UIState.Loading())

        val type = requestType.value
        val install = appData.installationId
        val loginRequest = LoginWithOtpRequest(
          otp = otp,
            identifier = identifier,
            identifierType = type,
            installationId = install,
            lang = appData.language,
            country = appData.country,
            isDigitalOnboarding = digitalOnboard ?: false
        )
        // Only an explicit true routes to loginWithOtp3, while null or false use loginWithOtp2.
        if (digitalOnboard!=true){
            val resource = moveServiceManager.loginWithOtp2(loginRequest)

            emit(resource.toUiState())
        }else{
            val resource = moveServiceManager.loginWithOtp3(loginRequest)

            emit(resource.toUiState())
        }


    }
}
