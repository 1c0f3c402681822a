/*
 * Wraps MoveServiceManager email calls in cold flows that emit Loading and then the service
 * response mapped to a UIState. Nothing runs until a collector subscribes, and each collection
 * repeats the service calls.
 */
package com.teldelor.newmove.update_contact

import com.teldelor.move.app.model.Status
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.facade.model.UpdateContactResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateContactUseCase(
    private val moveServiceManager: MoveServiceManager
) {

    fun updateContact(email: String?): Flow<UIState<UpdateContactResponse>> = flow {
        emit(UIState.Loading())
        val updateEmailResponse = moveServiceManager.updateEmail(email)
        // After a successful update the user data is refreshed; a failed refresh is reported first
        if (updateEmailResponse.status == Status.SUCCESS) {
            if (moveServiceManager.fetchUserOverall().status == Status.ERROR) {
                emit(UIState.Error())
            }
        }
        // Emitted whatever the refresh outcome was, so a collector can receive Error followed by
        // this final state.
        emit(updateEmailResponse.toUiState())
    }

    fun validateContact(email: String?): Flow<UIState<UpdateContactResponse>> = flow {
        emit(UIState.Loading())
        // Unlike updateContact, validation is not followed by a user data refresh.
        val validateEmailResponse = moveServiceManager.validateEmail(email)
        emit(validateEmailResponse.toUiState())
    }
}
