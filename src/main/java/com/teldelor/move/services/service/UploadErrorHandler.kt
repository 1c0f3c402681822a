/*
 * On a thrown failure, publishes an error Resource with the exception's message and marks the
 * syncing process as ERROR, so the LiveData and the sync status stay in step.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager

internal class UploadErrorHandler(
    private val data: MediatorLiveData<Resource<Any?>>,
    private val serviceManager: MoveServiceManager
) : (Throwable) -> Unit {
    operator override fun invoke(e: Throwable) {
        data.value = Resource.error(null, e.message)
        serviceManager.syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.ERROR)
    }

}
