package com.teldelor.move.services.service

import com.teldelor.move.app.model.Resource
import com.teldelor.move.app.model.Error
import com.teldelor.newmove.external.api.facade.model.NoContent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

/**
 * Runs one request and turns any outcome into a Resource. A throwable from the request or from the
 * callback becomes an error Resource instead of propagating; cancellation is rethrown.
 */
internal class GetResponse(
    private val block: suspend () -> Response<*>,
    private val onSuccess: ((value: Any) -> Unit)?,
    private val manager: MoveServiceManager,
    private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(scope: CoroutineScope): Resource<*> {
        return try {
            val response = block()
            if (response.isSuccessful) {
                onSuccess?.let {
                    // The callback runs on the given dispatcher, and the success Resource is built
                    // only after it returns.
                    withContext(dispatcher) {
                        // A 204 without a body is reported as NoContent
                        if (response.code() == 204 && response.body() == null) {
                            it.invoke(NoContent())
                        } else {
                            it.invoke(response.body()!!)
                        }
                    }
                }
                Resource.success(response.body())
            } else {
                // Failed responses never reach the callback.
                manager.errorResourceFromResponse(response)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.d(e)

            Resource.error<Any>(
                null, Error(
                    Error.UNKNOWN, e.message,
                    e
                )
            )
        }
    }

}
