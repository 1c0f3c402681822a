/*
 * Turns the logout response into a Resource on the shared LiveData: a success, or the error
 * Resource the manager builds from a failed response.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import retrofit2.Response

internal class LogoutResponseHandler(
    private val liveData: MediatorLiveData<Resource<*>>,
    private val manager: MoveServiceManager
) : (Response<*>) -> Unit {

    override fun invoke(response: Response<*>) {
        onLogoutResponse(response)
    }

    private fun onLogoutResponse(response: Response<*>) {
        if (response.isSuccessful) {
            // The response body is ignored, so a success carries only a fixed marker string.
            liveData.value = Resource.success("Success")
        } else {
            liveData.value = manager.errorResourceFromResponse<Any>(response)
        }
    }

}
