/*
 * Marks one notification as read through the service manager and reports the outcome as a UIState
 * in a one-element flow.
 */
package com.teldelor.newmove.notification_inbox.use_case

import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.facade.model.NotificationStatus

import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class MarkNotificationAsReadUseCase(
    private val moveServiceManager: MoveServiceManager
) {

    /**
     * Nothing is sent until the flow is collected. The request then runs on the IO dispatcher, and
     * every new collection sends it again.
     */
    fun markAsRead(oneSignalId: String): Flow<UIState<NotificationStatus>> {
        return flow {
            val resource = moveServiceManager.updateNotificationAsRead(oneSignalId)
            emit(resource.toUiState())
        }.flowOn(Dispatchers.IO)
    }
}
