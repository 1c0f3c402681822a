/*
 * Wraps the mobile-number lookup from MoveServiceManager in a cold Flow that emits Loading, then
 * the returned Resource converted by toUiState; each collection makes a fresh call.
 */
package com.teldelor.newmove.my_policy.use_case

import com.teldelor.move.app.model.Resource
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CWSGetMobileUseCase(
    val moveServiceManager: MoveServiceManager,
) {
    fun fetchMobile(): Flow<UIState<CWSUserMobileResponse>> {
        return flow {
            emit(UIState.Loading())
            val resource: Resource<CWSUserMobileResponse> = moveServiceManager.getCwsMobile()
            emit(resource.toUiState())
        }
    }
}
