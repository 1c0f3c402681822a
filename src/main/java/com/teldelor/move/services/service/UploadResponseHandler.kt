/*
 * On success, publishes the response body, removes the cached health data and sets the sync status
 * to PROCESSING. Otherwise it publishes the service manager's error Resource and sets the status
 * to ERROR.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import retrofit2.Response

internal class UploadResponseHandler(
    private val data: MediatorLiveData<Resource<Any?>>,
    private val serviceManager: MoveServiceManager
) : (Response<*>) -> Unit {
    operator override fun invoke(response: Response<*>) {
        if (response.isSuccessful) {
            data.value = Resource.success(response.body())
            // This runs only after a successful response, so a rejected upload leaves the cached
            // health data in place.
            serviceManager.appCache.removeKey(AppCache.HEALTH_DATA)
            serviceManager.syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.PROCESSING)
        } else {
            data.value = serviceManager.errorResourceFromResponse<Any?>(response)
            serviceManager.syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.ERROR)
        }

    }

}
