/*
 * Sets a new password using a request code and reports the outcome as a flow of UI states. The
 * user id comes from the cached newUserModel, the installation id from AppData, and the rest from
 * the caller. On a successful status it calls fetchUserOverall before emitting, so collectors see
 * the result only after that call returns.
 */
package com.teldelor.newmove.auth_complexity.use_case

import com.teldelor.move.app.model.Status
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.app.model.ChangePasswordRequestCodeRequest
import com.teldelor.newmove.external.api.model.StatusResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetPasswordByOtp(
    private val moveServiceManager: MoveServiceManager,
    private val appCache: AppCache,
    private val appData: AppData
) {

    fun setPassword(
        requestCode: String,
        identifier: String,
        password: String
    ): Flow<UIState<StatusResponse>> = flow {
        emit(UIState.Loading())

        // A missing cached user or id yields an empty string rather than failing.
        val id = appCache.newUserModel?.id.orEmpty()

        val request = ChangePasswordRequestCodeRequest(
            userId = id,
            installationId = appData.installationId,
            newPassword = password,
            requestCode = requestCode,
            identifier = identifier,
        )
        val response = moveServiceManager.changePasswordWithRequestCode(request)

        if(response.status == Status.SUCCESS){
            moveServiceManager.fetchUserOverall()
        }

        emit(response.toUiState())

    }
}
