/*
 * Sets the LiveData to an error Resource that holds no data and the thrown exception's message,
 * which can be null.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource

internal class UpdatePaymentOptionErrorHandler(
    private val data: MediatorLiveData<Resource<Any?>>
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        data.value = Resource.error(null, throwable.message)
    }

}
