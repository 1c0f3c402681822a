package com.teldelor.dsaframework.data.utils

import java.io.IOException

/**
 * The result of a request.
 */
sealed class ApiResult<out T: Any, out U: Any> {
    /**
     * The request was a success.
     * @param body The successful body of type [T]
     */
    data class Success<T: Any>(val body: T) : ApiResult<T, Nothing>()

    /**
     * The request failed with a specific error from a server.
     * @param body The error body of type [U]
     * @param code The http return code
     */
    data class ApiError<U: Any>(val body: U, val code: Int) : ApiResult<Nothing, U>()

    /**
     * The request failed with a network error.
     * @param error The [IOException]
     */
    data class NetworkError(val error: IOException) : ApiResult<Nothing, Nothing>()

    /**
     * The request failed with an unknown error.
     * @param error The [Throwable]
     */
    data class UnknownError(val error: Throwable?) : ApiResult<Nothing, Nothing>()
}
