/*
 * Adapts a Retrofit Call so that callers get a successful Response wrapping an ApiResult instead
 * of an HTTP error or a failure callback. Both enqueue and execute send each outcome through the
 * two toResult overloads. One classifies a received response; the other classifies a thrown
 * exception. The lifecycle methods cancel, isExecuted, request and timeout pass straight to the
 * wrapped call.
 */
package com.teldelor.dsaframework.data.utils

import java.io.IOException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * Wraps a Retrofit call so that its outcome arrives as an [ApiResult]: the body on success, the
 * error body read by [errorBodyConverter] with the http code, or the network/unknown failure.
 */
class ApiCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorBodyConverter: Converter<*, *>
) : Call<ApiResult<S, E>> {

    @Suppress("UNCHECKED_CAST")
    private fun toResult(response: Response<S>): ApiResult<S, E> {
        val body = response.body()
        if (response.isSuccessful) {
            // A 2xx reply with no body, such as a 204, becomes UnknownError with no cause rather
            // than Success.
            return if (body != null) ApiResult.Success(body) else ApiResult.UnknownError(null)
        }
        // The error body is read through the cast converter. A conversion exception yields null,
        // which falls back to UnknownError.
        val errorBody = response.errorBody()?.let {
            try {
                (errorBodyConverter as Converter<ResponseBody, E>).convert(it)
            } catch (e: Exception) {
                null
            }
        }
        return if (errorBody != null) ApiResult.ApiError(errorBody, response.code()) else ApiResult.UnknownError(null)
    }

    /**
     * An IOException, such as a timeout or a lost connection, counts as a network error. Anything
     * else is UnknownError.
     */
    private fun toResult(throwable: Throwable): ApiResult<S, E> =
        if (throwable is IOException) ApiResult.NetworkError(throwable) else ApiResult.UnknownError(throwable)

    override fun enqueue(callback: Callback<ApiResult<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                // Failures also arrive through onResponse, so this wrapper never calls the
                // callback's onFailure.
                callback.onResponse(this@ApiCall, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                callback.onResponse(this@ApiCall, Response.success(toResult(throwable)))
            }
        })
    }

    /**
     * Exceptions from the synchronous call become a result; throwables that are not Exceptions
     * still propagate.
     */
    override fun execute(): Response<ApiResult<S, E>> = Response.success(
        try {
            toResult(delegate.execute())
        } catch (e: Exception) {
            toResult(e)
        }
    )

    /**
     * The delegate is cloned too, since a Retrofit call can run only once.
     */
    override fun clone(): Call<ApiResult<S, E>> = ApiCall(delegate.clone(), errorBodyConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
