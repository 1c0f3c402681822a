/*
 * Runs an account check as a flow of UI states: it emits Loading, builds a MoveValidationRequest
 * from the given id as government id, the yyyy-MM-dd birth date, the stored country and cached
 * user id, then emits the accountCheck response converted to a UI state.
 */
package com.teldelor.newmove.sign_in.use_case

import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.facade.model.MoveValidationResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ActiveMoveValidation(private val moveServiceManager: MoveServiceManager, private val appData: AppData, private val appCache: AppCache) {

    fun validateMove(id: String, birthDate: Calendar, identifierType: String?): Flow<UIState<MoveValidationResponse>> = flow {
        emit(UIState.Loading())

        val birthDateString = synchronized(dateFormat) { dateFormat.format(birthDate.time) }
        // A missing country or user model becomes an empty string, so the request is still sent.
        val country = appData.country ?: ""
        val userID = appCache.newUserModel?.id ?: ""
        val request = MoveValidationRequest(id, birthDateString, country, userID, identifierType)

        val response = moveServiceManager.accountCheck(request)
        val uiState = response.toUiState()

        emit(uiState)
    }

    companion object {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
