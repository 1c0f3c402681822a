/*
 * Wraps two username-recovery service calls as cold flows of UIState. Each flow emits Loading
 * first, then the service result converted by toUiState. Nothing runs until a collector
 * subscribes, and each new collection repeats the request.
 */
package com.teldelor.newmove.forgot_username.use_case

import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.facade.model.ForgotUserNameResponse
import com.teldelor.newmove.external.api.facade.model.PreCheckForgotUserNameRequest
import com.teldelor.newmove.external.api.facade.model.PreCheckForgotUserNameResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ForgotUserNameViewUseCase constructor(
    private val moveServiceManager: MoveServiceManager,
    private val appData: AppData
) {
    fun forgotUserName(token: String): Flow<UIState<ForgotUserNameResponse>> = flow {
        emit(UIState.Loading())
        emit(moveServiceManager.forgotUsername(token).toUiState())
    }

    fun preCheckForgotUserName(
        id: String,
        birthDate: Calendar,
        contactNumber: String?
    ): Flow<UIState<PreCheckForgotUserNameResponse>> = flow {
        emit(UIState.Loading())

        // Country falls back to an empty string when appData has none. The birth date is sent as
        // text, so a Calendar set to 5 March 1990 becomes "1990-03-05".
        val response = moveServiceManager.checkForgotUsername(
            PreCheckForgotUserNameRequest(
                appData.country ?: "",
                id,
                contactNumber,
                dateFormat.format(birthDate.time)
            )
        ).toUiState()
        emit(response)
    }

    companion object {
        /**
         * One formatter is shared by every instance of this class. Locale.US keeps the digits and
         * the yyyy-MM-dd layout independent of the device locale.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
