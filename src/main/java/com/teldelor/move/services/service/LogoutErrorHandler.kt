/*
 * Publishes a logout failure to the shared LiveData as an error Resource holding only the
 * throwable's message.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource

internal class LogoutErrorHandler(private val liveData: MediatorLiveData<Resource<*>>) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        liveData.value = Resource.error<Any>(null, e.message)
    }
}
