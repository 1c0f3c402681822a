/*
 * Publishes a thrown failure to the LiveData as an error Resource with no data and the exception's
 * message, which may be null.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource

internal class UnbindTrackerErrorHandler(private val data: MediatorLiveData<Resource<Any?>>) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Setting value, unlike postValue, must happen on the main thread.
        data.value = Resource.error(null, e.message)
    }

}
