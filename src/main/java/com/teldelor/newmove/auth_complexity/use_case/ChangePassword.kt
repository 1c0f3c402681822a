/*
 * Runs a password change as a cold Flow, so nothing happens until it is collected. It emits
 * Loading, sends the old and new passwords with the cached user id and the installation id, then
 * emits the service result converted to a UI state.
 */
package com.teldelor.newmove.auth_complexity.use_case

import com.teldelor.move.app.model.Status
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.facade.model.ChangePasswordRequest
import com.teldelor.newmove.external.api.model.StatusResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChangePassword(
  private val moveServiceManager: MoveServiceManager,
  private val appCache: AppCache,
  private val appData: AppData
) {

  fun changePassword(
    oldPassword: String,
    newPassword: String
  ): Flow<UIState<StatusResponse>> = flow {
    emit(UIState.Loading())
    val request = ChangePasswordRequest(
        userId = appCache.newUserModel?.id ?: "",
        installationId = appData.installationId,
        oldPassword = oldPassword,
        newPassword = newPassword
    )
    val res = moveServiceManager.changePassword(request)
    // The user data refresh runs only on success, and always before the final state is emitted.
    if (res.status == Status.SUCCESS) {
      moveServiceManager.fetchUserOverall()
    }
    emit(res.toUiState())
  }
}
