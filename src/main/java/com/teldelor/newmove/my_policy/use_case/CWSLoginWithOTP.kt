/*
 * Logs in with a one-time password. loginWithOtp returns a cold Flow that emits Loading, reads
 * installation id, language and country from AppData, builds a LoginWithOtpRequest, and emits the
 * service Resource mapped by toUiState. AppData is read inside the flow, so the values sent are
 * those current when the flow is collected, and each collection sends a new request.
 */
package com.teldelor.newmove.my_policy.use_case

import com.teldelor.move.app.model.Resource
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.app.model.CWSAccess
import com.teldelor.newmove.external.api.app.model.LoginWithOtpRequest
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CWSLoginWithOTP(
    private val moveServiceManager: MoveServiceManager,
    private val appData: AppData,
) {
    fun loginWithOtp(
        otp: String,
        identifier: String,
        requestType: OtpType,
    ): Flow<UIState<CWSAccess>> {
        return flow {
            emit(UIState.Loading())
            val installationId: String = appData.getInstallationId()
            val language: String = appData.getLanguage()
            val country: String = appData.getCountry()

            val request =
                LoginWithOtpRequest(
                    identifier = identifier,
                    identifierType = requestType.value,
                    installationId = installationId,
                    lang = language,
                    otp = otp,
                    country = country,
                )
            val resource: Resource<CWSAccess> = moveServiceManager.loginWithOtp(request)
            emit(resource.toUiState())
        }
    }
}
