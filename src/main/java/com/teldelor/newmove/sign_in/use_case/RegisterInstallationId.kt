/*
 * Makes sure the app has an installation id, registering the device with the server only when
 * AppData holds none. An existing id short-circuits with Success(null) and no network call.
 * Otherwise the flow emits Loading, builds an InstallationRequest from device, app and time-zone
 * details and calls install. A failure is logged and the mapped response is still emitted either
 * way.
 */
package com.teldelor.newmove.sign_in.use_case

import android.app.Application
import android.os.Build
import com.teldelor.move.app.model.Status
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move5.application.util.AppUtils
import com.teldelor.move5.application.util.DeviceUtils
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.app.model.InstallationRequest
import com.teldelor.newmove.external.api.app.model.InstallationResponse
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class RegisterInstallationId(
    private val applicationContext: Application,
    private val appData: AppData,
    private val moveServiceManager: MoveServiceManager
) {

    fun registerInstallation(): Flow<UIState<InstallationResponse>> = flow {
        val installationId = appData.installationId
        // Collectors must accept Success with null data, which here means an id already exists.
        if (installationId.isNotEmpty()) {
            // Installation ID already present
            emit(UIState.Success(null))
            return@flow
        }

        // trying to establish installation ID
        emit(UIState.Loading())
        Timber.d("installation processing")

        // The arguments are positional and must follow InstallationRequest's constructor order;
        // the 0 and the three nulls fill fields not supplied here.
        val installationRequest = InstallationRequest(
            DeviceUtils.getDeviceId(applicationContext),
            "android",
            DeviceUtils.getDeviceInfo(applicationContext, DeviceUtils.Device.DEVICE_LOCALE),
            DeviceUtils.getDeviceInfo(applicationContext, DeviceUtils.Device.DEVICE_HARDWARE_MODEL),
            0,
            AppUtils.getAppVersion(applicationContext),
            "YOUR_APP_ID",
            TimeZone.getDefault().id,
            "all",
            null,
            null,
            null,
            Build.VERSION.RELEASE
        )

        val response = moveServiceManager.install(installationRequest)
        // A failure is only logged at info level; the error state is still emitted below for the
        // caller to handle.
        if (response.status == Status.ERROR) {
            Timber.i(response.error!!.cause, "Unable register installation")
        }

        emit(response.toUiState())
    }
}
