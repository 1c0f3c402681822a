/*
 * Builds a password-creation request for the digital onboarding flow and reports its progress as a
 * flow of UI states. Callers set accessToken and userId before collecting createPassword, because
 * both are read only when the flow runs and fall back to empty strings when null. Collecting the
 * flow emits Loading first, then the service response mapped through toUiState.
 */
package com.teldelor.newmove.auth_complexity.use_case

import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.app.model.ChangePasswordRequestCodeRequest
import com.teldelor.newmove.external.api.model.StatusResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for creating password during digital onboarding flow
 */
class DigitalOnboardingCreatePassUseCase(
    private val moveServiceManager: MoveServiceManager,
    private val appData: AppData
) {

    var accessToken : String? = null
    var userId : String? = null

    suspend fun clearSession(){
       moveServiceManager.fetchUserOverall()
    }

    fun createPassword(
        requestCode: String,
        identifier: String,
        password: String
    ): Flow<UIState<StatusResponse>> = flow {
        emit(UIState.Loading())

        val request = ChangePasswordRequestCodeRequest(
            userId = userId ?: "",
            installationId = appData.installationId,
            newPassword = password,
            requestCode = requestCode,
            identifier = identifier
        )
        // Formats the bearer authorization value, so accessToken "abc" gives "Bearer abc".
        val token = "Bearer %s".format(accessToken ?: "")
        val response = moveServiceManager.createDigitalOnboardingPassword(token,request)
        emit(response.toUiState())
    }
}
