/*
 * Handles a thrown error by logging it at debug level through Timber; because invoke returns Unit,
 * callers get no result back.
 */
package com.teldelor.move.services.service

import com.teldelor.move.app.model.Error
import com.teldelor.move.app.model.Resource
import timber.log.Timber

internal object GetGarminAuthResponseErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.d(e)
        Resource.error(
            null,
            Error(
                Error.UNKNOWN,
                e.message,
                e
            )
        )
    }
}
