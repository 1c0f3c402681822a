/*
 * Registers the device for push notifications only when the OneSignal player id or the access
 * token has changed since the last successful registration. That registration is remembered as the
 * player id concatenated with the encrypted token, saved after a successful response, and compared
 * on the next call to decide whether to skip. It also opens the app's notification settings and
 * reports whether notifications are enabled.
 */
package com.teldelor.newmove.tool

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.teldelor.move.data.AppData
import com.teldelor.move.data.AuthData
import com.teldelor.move5.application.notification.OneSignalManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.app.model.RegisterNotificationsResponse
import com.teldelor.newmove.sign_in.use_case.RegisterNotificationId
import com.teldelor.newmove.utility.encryption.EncryptionHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@Singleton
class MoveNotificationManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val registerNotificationId: RegisterNotificationId,
    private val authData: AuthData,
    private val appData: AppData,
    private val encryptionHelper: EncryptionHelper,
) {

    /**
     * Only a Success carrying non-null data saves the player id; errors are just logged, so the
     * next call will try to register again.
     */
    private fun registerNotificationFlow() = registerNotificationId.registerNotification()
        .onEach { state ->
            if (state is UIState.Success) {
                state.data?.run {
                    Timber.d("register notification service: success")
                    storeOneSignalPlayerId()
                }
            }
            else if (state is UIState.Error) {
                Timber.w("Can't register notification service %s", state.data)
            }
            else if (state is UIState.Loading) {}
        }

    /**
     * Nothing is saved when there is no token or the player id is empty.
     */
    private fun storeOneSignalPlayerId() {
        val hasAccessToken = encryptionHelper.encrypt(authData.getToken())

        if (authData.getToken() != null && OneSignalManager.getPlayerId().isNotEmpty()) {
            appData.setOneSignalPlayerId(OneSignalManager.getPlayerId() + hasAccessToken)
        }
    }

    /**
     * Returns true, forcing registration, when the token is null or the player id is empty;
     * otherwise it compares the saved value with the current player id plus the encrypted token.
     */
    private fun isOneSignalPlayerIdOrAccessTokenChange(): Boolean {
        val hasAccessToken = encryptionHelper.encrypt(authData.getToken())

        return if (authData.getToken() != null && OneSignalManager.getPlayerId().isNotEmpty())
            appData.getOneSignalPlayerId() != OneSignalManager.getPlayerId() + hasAccessToken
        else true
    }

    /**
     * Both the app_package/app_uid extras and the platform package extra are set, so the settings
     * screen can identify the app whichever extra it reads.
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)

        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        context.startActivity(intent)
    }

    /**
     * The change check runs when this method is called, not when the flow is collected; the skip
     * path emits a single Success with null data.
     */
    fun registerNotification(): Flow<UIState<RegisterNotificationsResponse>> = if (isOneSignalPlayerIdOrAccessTokenChange())
        registerNotificationFlow()
    else {
        Timber.d("OneSignalPlayerId no changed >>> skip it.")
        flow {
            emit(UIState.Success(null))
        }
    }

    fun isNotificationEnabled() = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
