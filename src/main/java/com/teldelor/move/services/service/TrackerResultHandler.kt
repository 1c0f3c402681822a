/*
 * Publishes a tracker result response as a success Resource and moves the syncing process to the
 * updating-data status, logging the reported status first.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.external.api.facade.model.TrackerResult
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import retrofit2.Response
import timber.log.Timber

internal class TrackerResultHandler(
    private val liveData: MediatorLiveData<Resource<*>>,
    private val manager: MoveServiceManager
) : (Response<*>) -> Unit {

    override fun invoke(response: Response<*>) {
        // Cast only for logging; the published value is the raw body, which may be null.
        val value = response.body() as TrackerResult?
        Timber.d("--> tracker key status %s", value?.status)
        liveData.value = Resource.success(response.body())
        manager.syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.UPDATING_DATA)
    }

}
