/*
 * Publishes a thrown failure as an error Resource with no data and the exception's message.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource

internal class VerifyEmailErrorHandler(private val data: MediatorLiveData<Resource<Any?>>) : (Throwable) -> Unit {
    operator override fun invoke(e: Throwable) {
        data.value = Resource.error(null, e.message)
    }

}
