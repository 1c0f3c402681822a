/*
 * Reports a failure by setting an error Resource on the given LiveData, with no data and the
 * exception's message, which may be null. Setting value directly must happen on the main thread.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource

internal class GenerateOtpCodeErrorHandler(private val liveData: MediatorLiveData<Resource<Any>>) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        liveData.value = Resource.error(null, e.message)
    }
}
