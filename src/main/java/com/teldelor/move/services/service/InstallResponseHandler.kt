/*
 * Handles the install response: success saves the returned installation id in the manager's app
 * data and publishes the body, while any other status publishes the manager's error Resource.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.external.api.app.model.InstallationResponse
import retrofit2.Response

internal class InstallResponseHandler(
    private val manager: MoveServiceManager,
    private val liveData: MediatorLiveData<Resource<*>>
) : (Response<*>) -> Unit{

    override fun invoke(response: Response<*>) {
        onInstallResponse(response)
    }

    private fun onInstallResponse(response: Response<*>) {
        if (response.isSuccessful) {
            val body = response.body() as InstallationResponse
            // Saved before the LiveData update, so observers reacting to success can already read
            // the id.
            manager.appData.installationId = body.id
            liveData.value = Resource.success(body)
        } else {
            liveData.value = manager.errorResourceFromResponse<Any>(response)
        }
    }
}
