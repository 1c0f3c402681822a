/*
 * Validates that a tracker result response reports a finished status.
 */
package com.teldelor.move.services.service

import com.teldelor.newmove.external.api.facade.model.TrackerResult
import retrofit2.Response

internal object TrackerResultCheck : (Response<*>) -> Unit {

    override fun invoke(response: Response<*>) {
        checkCompleted(response)
    }

    private fun checkCompleted(response: Response<*>) {
        // Passes only a successful response whose status equals completed ignoring case, such as
        // COMPLETED; a null body, a null status or any other status throws.
        if (!response.isSuccessful
            || (response.body() as TrackerResult?)?.status == null
            || !(response.body() as TrackerResult?)?.status.equals("completed", ignoreCase = true)
        ) {
            throw Throwable("no_correct_response")
        }
    }

}
