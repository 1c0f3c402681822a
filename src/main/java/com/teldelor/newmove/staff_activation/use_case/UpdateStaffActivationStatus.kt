/*
 * Wraps the user-overall fetch in a cold flow that emits Loading first and then the fetched result
 * converted to a UI state, logging a warning when that state is an error.
 */
package com.teldelor.newmove.staff_activation.use_case

import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.facade.model.AppsUserOverall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class UpdateStaffActivationStatus @Inject constructor(private val moveServiceManager: MoveServiceManager) {

    /**
     * Nothing runs until the flow is collected, and each collection starts a fresh fetch.
     */
    fun updateActivationStatus(): Flow<UIState<AppsUserOverall>> = flow {
        var responseState: UIState<AppsUserOverall>
        emit(UIState.Loading())

        moveServiceManager.fetchUserOverall().run {
            responseState = toUiState()
            if (responseState is UIState.Error){
                Timber.w(message,"Unable to get staffActivationVerifyOTP")
            }
            emit(toUiState())
        }

    }
}
