/*
 * Copies a Resource result onto the LiveData. SUCCESS keeps its data. Any other status becomes an
 * error with a fixed message and sets the sync status to ERROR.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import com.teldelor.move.app.model.Status
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager

internal class UploadResultHandler(
    private val data: MediatorLiveData<Resource<Any?>>,
    private val serviceManager: MoveServiceManager
) : (Resource<*>) -> Unit {
    operator override fun invoke(resource: Resource<*>) {
        if (resource.status == Status.SUCCESS) {
            // A successful result leaves the sync status unchanged.
            data.value = Resource.success(resource.data)
        } else {
            data.value = Resource.error(null, "tracker sync fail")
            serviceManager.syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.ERROR)
        }
    }
}
