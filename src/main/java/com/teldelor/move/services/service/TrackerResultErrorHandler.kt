/*
 * Reports a tracker result failure by publishing an error Resource with the throwable's message
 * and marking the syncing process as failed.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager

internal class TrackerResultErrorHandler(
    private val liveData: MediatorLiveData<Resource<*>>,
    private val manager: MoveServiceManager
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        liveData.value = Resource.error<Any>(null, e.message)
        // The syncing status is updated only after the LiveData has received the error.
        manager.syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.ERROR)
    }

}
