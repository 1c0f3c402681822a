package com.teldelor.dsaframework.data.utils

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * A Retrofit adapter that converts the Call into a ApiCall.
 * @param successType The type of the successful body
 */
class ApiAdapter<S : Any, E : Any>(private val successType: Type,
                       private val errorBodyConverter: Converter<*, *>
) : CallAdapter<S, Call<ApiResult<S, E>>> {
    /**
     * Retrofit deserializes the success body as successType, not as ApiResult; ApiCall does the
     * wrapping.
     */
    override fun responseType() = successType

    /**
     * Each call gets the error body converter, so non-success responses can be read into E.
     */
    override fun adapt(call: Call<S>): Call<ApiResult<S, E>> = ApiCall(call, errorBodyConverter)
}
