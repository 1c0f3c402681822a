/*
 * Fetches inbox notifications for one category as a single-value cold flow. The service call runs
 * on the IO dispatcher when the flow is collected. Its result is emitted as one UIState, with no
 * separate loading state.
 */
package com.teldelor.newmove.notification_inbox.use_case

import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.facade.model.NotificationInbox

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetNotificationsPastDaysUseCase(
    private val moveServiceManager: MoveServiceManager
) {

    fun execute(category: String, from: Int, to: Int): Flow<UIState<List<NotificationInbox>>> {
        return flow {
            // from and to are passed through unchanged, together with the 60-day constant and the
            // category. Each collection repeats the request.
            val resource = moveServiceManager.getNotificationsForPastDays(from, to, MAX_PAST_DAYS, category)
            emit(resource.toUiState())
        }.flowOn(Dispatchers.IO)
    }

    companion object {
        private const val MAX_PAST_DAYS = 60
    }
}
