/*
 * Publishes the tracker sync response as a success Resource holding the body, or as the manager's
 * error Resource when the status is not successful.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import retrofit2.Response

internal class TrackerSyncHandler(
    private val liveData: MediatorLiveData<Resource<*>>,
    private val manager: MoveServiceManager
) : (Response<*>) -> Unit {

    override fun invoke(response: Response<*>) {
        if (response.isSuccessful) {
            liveData.value = Resource.success(response.body())
        } else {
            liveData.value = manager.errorResourceFromResponse<Any>(response)
        }
    }

}
