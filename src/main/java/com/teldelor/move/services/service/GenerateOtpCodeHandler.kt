/*
 * Turns an OTP Retrofit response into a Resource on the shared LiveData. A successful response
 * publishes its body as success, and any other status publishes the error Resource that the
 * manager builds from the response.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import retrofit2.Response

internal class GenerateOtpCodeHandler(private val liveData: MediatorLiveData<Resource<Any>>, private val manager: MoveServiceManager) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        handleResponse(response)
    }

    private fun handleResponse(response: Response<*>) {
        if (response.isSuccessful) {
            // The body is passed on untyped and uncast, so a null body gives success with null
            // data.
            val otpResponse = response.body()
            liveData.value = Resource.success(otpResponse)
        } else {
            liveData.value = manager.errorResourceFromResponse(response)
        }
    }
}
