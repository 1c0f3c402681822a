/*
 * Builds a flow that emits Loading, then runs the merge call chosen by the user type and emits its
 * response mapped to a UI state.
 */
package com.teldelor.newmove.account_merge.use_case

import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class AccountMergeUseCase(
    private val moveServiceManager: MoveServiceManager
) {

    fun mergeAccount(requestCode: String, userType: User.UserType?): Flow<UIState<User>> = flow {
        emit(UIState.Loading())

        // A null type logs an error, and any type other than CWS or SGFindex returns without
        // logging. In both cases the flow ends, so collectors see only Loading.
        val response = when (userType) {
            null -> {
                Timber.e("Invalid userType")
                return@flow
            }

            User.UserType.TYPE_CWS ->
                moveServiceManager.cwsAccountMerge(requestCode)

            User.UserType.TYPE_SGFindex ->
                moveServiceManager.mergeSgFindexAccount(requestCode)

            else -> return@flow
        }
        emit(response.toUiState())
    }
}
