/*
 * Turns any thrown failure into an error Resource with no data and the exception's possibly null
 * message, and sets it on the LiveData.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource

internal class UpdateAvatarErrorHandler(private val data: MediatorLiveData<Resource<Any?>>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        data.value = Resource.error(null, throwable.message)
    }

}
