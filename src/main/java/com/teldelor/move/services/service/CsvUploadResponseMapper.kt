/*
 * Maps a Retrofit response to a Resource: a successful response wraps its body, and any other
 * response gets the service manager's error Resource.
 */
package com.teldelor.move.services.service

import com.teldelor.move.app.model.Resource
import okhttp3.ResponseBody
import retrofit2.Response

internal class CsvUploadResponseMapper(): (Response<ResponseBody>) -> Resource<ResponseBody> {
    /**
     * Set this before mapping any failed response, or reading the lateinit property throws.
     */
    lateinit var serviceManager: MoveServiceManager

    override fun invoke(it: Response<ResponseBody>) : Resource<ResponseBody> {
        val resource: Resource<ResponseBody>
        if (it.isSuccessful) {
            resource = Resource.success(it.body()!!)
        }else {
            resource = serviceManager.errorResourceFromResponse(it)
        }

        return resource
    }
}
