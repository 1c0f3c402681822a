/*
 * Wraps activation as a flow of UI states: an empty id or null birthday yields Success(false) with
 * no service call; otherwise it emits Loading, then the activateOcdm result, and on a true success
 * calls getCasMember2 before emitting it.
 */
package com.teldelor.newmove.sign_in.use_case

import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ActivateMove(private val moveServiceManager: MoveServiceManager) {

    fun activate(id: String, birthday: Calendar?, selectedIdentificationDocument: String?): Flow<UIState<Boolean>> = flow {
        if (id.isEmpty() || birthday == null) {
            emit(UIState.Success(false))
            return@flow
        }
        emit(UIState.Loading())
        // The shared SimpleDateFormat is not thread-safe, so calls are locked; a birthday of 5
        // March 1990 becomes 1990-03-05.
        val birthdayString = synchronized(dateFormat) { dateFormat.format(birthday.time) }
        val response = moveServiceManager.activateOcdm(id, birthdayString, selectedIdentificationDocument)
        val uiState = response.toUiState()
        if (uiState is UIState.Success && uiState.data == true) {
            moveServiceManager.getCasMember2()
        }
        emit(uiState)
    }

    companion object {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
