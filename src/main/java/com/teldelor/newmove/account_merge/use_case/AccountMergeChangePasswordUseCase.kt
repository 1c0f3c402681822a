/*
 * Builds a flow that changes a binding user's password. It emits Loading, then sends a request
 * built from the cached user id, the installation id and the caller's arguments, and emits the
 * mapped result. On success it refreshes the overall user data first, so collectors see Success
 * only after that fetch returns.
 */
package com.teldelor.newmove.account_merge.use_case

import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.app.model.ChangePasswordRequestCodeRequest
import com.teldelor.newmove.external.api.model.StatusResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountMergeChangePasswordUseCase(
    private val moveServiceManager: MoveServiceManager,
    private val appCache: AppCache,
    private val appData: AppData
) {

    fun changePassword(identifier: String, password: String, requestCode: String): Flow<UIState<StatusResponse>> =
        flow {
            emit(UIState.Loading())

            // A missing cached user model sends an empty id rather than stopping the flow.
            val id = appCache.newUserModel?.id ?: ""
            val installationId = appData.installationId
            val request = ChangePasswordRequestCodeRequest(id, installationId, password, requestCode, identifier)
            val response = moveServiceManager.changePasswordForBindingUser(request)
            val uiState = response.toUiState()

            if (uiState is UIState.Success)
                moveServiceManager.fetchUserOverall()

            emit(uiState)
        }

}
