/*
 * Publishes a successful response's body as a success Resource, and any other response as the
 * service manager's error Resource.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.external.api.model.StatusResponse
import retrofit2.Response

internal class VerifyEmailResponseHandler(
    private val data: MediatorLiveData<Resource<Any?>>,
    private val serviceManager: MoveServiceManager
) : (Response<*>) -> Unit {
    operator override fun invoke(response: Response<*>) {
        if (response.isSuccessful) {
            // The body must be a StatusResponse or null, or the cast throws. A null body becomes a
            // success with null data.
            data.value = Resource.success(response.body() as StatusResponse?)
        } else {
            data.value = serviceManager.errorResourceFromResponse(response)
        }
    }
}
