/*
 * Deletes the account as a cold flow that does nothing until it is collected. It emits Loading,
 * calls deleteAccount with the otp and authorization, and on SUCCESS calls onAccountDeleted. It
 * then emits the result as a UIState.
 */
package com.teldelor.newmove.delete_account

import com.teldelor.move.app.model.Status
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.facade.model.AccountDeletionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountDeletionUseCase(
    private val moveServiceManager: MoveServiceManager
) {

    suspend operator fun invoke(
        otp: String,
        authorization: String,
        authorizationMetaData: String
    ): Flow<UIState<AccountDeletionResponse>> = flow {
        // Collectors see Loading before the deletion call suspends.
        emit(UIState.Loading())

        val resource = moveServiceManager.deleteAccount(
            otp,
            authorization
        )

        // Only after a successful deletion is the third argument handed to the service manager
        if (resource.status == Status.SUCCESS) {
            moveServiceManager.onAccountDeleted(
                authorizationMetaData
            )
        }

        // A failed resource is still emitted through toUiState, so callers receive the failure
        // state.
        emit(resource.toUiState())
    }
}
