/*
 * Reports whether a Retrofit response has a status code from 200 to 299.
 */
package com.teldelor.move.services.service

import retrofit2.Response

internal object UpdateLeadGenSuccessChecker : (Response<*>) -> Boolean {
    override fun invoke(userResponse: Response<*>) = userResponse.isSuccessful
}
