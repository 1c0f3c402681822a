/*
 * Sends the OneSignal player id to the server along with the uppercased country and language and
 * the current access token. An empty player id ends the flow with Success(null) and no request.
 * Otherwise the flow emits Loading, calls the service, logs a failure and emits the mapped
 * response.
 */
package com.teldelor.newmove.sign_in.use_case

import com.teldelor.move.app.model.Status
import com.teldelor.move.data.AppData
import com.teldelor.move.data.AuthData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move5.application.notification.OneSignalManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.app.model.RegisterNotificationsRequest
import com.teldelor.newmove.external.api.app.model.RegisterNotificationsResponse
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class RegisterNotificationId(
    private val authData: AuthData,
    private val appData: AppData,
    private val moveServiceManager: MoveServiceManager
) {

    fun registerNotification(): Flow<UIState<RegisterNotificationsResponse>> = flow {
        val country = appData.country
        val language = appData.language
        val accessToken = authData.token
        // This copy serves only the empty check; the request below reads getPlayerId() again.
        val playerId = OneSignalManager.getPlayerId()

        if (playerId!!.isEmpty()) {
            emit(UIState.Success(null))
            return@flow
        }

        emit(UIState.Loading())
        // trying to establish notification ID
        Timber.d("notification processing")

        val notificationRequest = RegisterNotificationsRequest().apply {
            this.playerId = OneSignalManager.getPlayerId()
            // Uppercasing with Locale.US turns, for example, "fr" into "FR" whatever the device
            // locale.
            this.country = country!!.uppercase(Locale.US)
            this.language = language!!.uppercase(Locale.US)
            this.accessToken = accessToken
        }

        val response = moveServiceManager.registerNotificationsPlayerId(notificationRequest)
        // An error is logged but not thrown, so collectors still receive the error state.
        if (response.status == Status.ERROR) {
            Timber.i(response.error!!.cause, "Unable register notification")
        }

        emit(response.toUiState())
    }
}
