/*
 * Retrieves the count of unacknowledged push notifications as a flow that reports loading before
 * the result.
 */
package com.teldelor.newmove.notification_inbox.use_case

import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.facade.model.NotificationUnAckCount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PushNotiUnAcknowledgeCountUseCase(
    private val moveServiceManager: MoveServiceManager
) {

    fun execute(): Flow<UIState<NotificationUnAckCount>> = flow {
        // Loading is emitted first so collectors can show progress. With no flowOn, the service
        // call runs in the collector's context.
        emit(UIState.Loading())
        val resource = moveServiceManager.getUnAcknowledgeCount()
        emit(resource.toUiState())
    }

}
