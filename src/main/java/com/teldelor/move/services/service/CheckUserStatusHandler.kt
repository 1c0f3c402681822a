/*
 * Turns a user-status Retrofit response into a Resource on the shared LiveData. A successful
 * response publishes its body as success, and any other status publishes the error Resource that
 * the manager builds from the response.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.external.api.app.model.UserStatusResponse
import retrofit2.Response

internal class CheckUserStatusHandler(private val liveData: MediatorLiveData<Resource<Any>>, private val manager: MoveServiceManager) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        handleResponse(response)
    }

    private fun handleResponse(response: Response<*>) {
        if (response.isSuccessful) {
            // A null body gives success with null data, and a body of another type throws
            // ClassCastException.
            val userStatus = response.body() as UserStatusResponse?
            liveData.value = Resource.success(userStatus)
        } else {
            liveData.value = manager.errorResourceFromResponse(response)
        }
    }
}
