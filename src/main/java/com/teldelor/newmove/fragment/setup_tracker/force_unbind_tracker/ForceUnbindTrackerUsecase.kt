/*
 * Runs a forced tracker unbind as a cold flow that emits a loading state, then the server result
 * as a UI state. Nothing happens until the flow is collected, and the local cleanup runs only when
 * the unbind succeeds.
 */
package com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker

import com.teldelor.move.app.model.Status
import com.teldelor.move.cache.AppCache
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.facade.model.HealthTracker
import com.teldelor.newmove.external.api.facade.model.NoContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class  ForceUnbindTrackerUsecase(
    private val moveServiceManager: MoveServiceManager,
    private val appCache: AppCache
) {
    fun forceUnbind(identifier: String): Flow<UIState<NoContent>> = flow {
        emit(UIState.Loading())
        val remoteData = moveServiceManager.forceUnbindTracker(identifier)
        // On failure the cache is left as it was, so the old tracker stays alongside the emitted
        // error.
        if (remoteData.status == Status.SUCCESS) {
            // reset the cached tracker and reload the user's data
            appCache.setHealthTracker(HealthTracker())
            appCache.clearStepAndCaloriePermissionGranted()
            // Called before the final emit, so collectors get the result only after this call
            // returns.
            moveServiceManager.fetchUserOverall()
        }
        emit(remoteData.toUiState())
    }
}
