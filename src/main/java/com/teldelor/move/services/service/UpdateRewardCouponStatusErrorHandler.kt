/*
 * Passes the raw error body of an HTTP 401 failure to the unauthorized event manager and ignores
 * every other error.
 */
package com.teldelor.move.services.service

import retrofit2.HttpException

internal class UpdateRewardCouponStatusErrorHandler() : (Throwable) -> Unit {
    /**
     * Assign this before invoke sees a 401, or reading the lateinit property throws.
     */
    lateinit var serviceManager: MoveServiceManager

    override fun invoke(e: Throwable) {
        if (e is HttpException) {
            if (e.code() == 401) {
                serviceManager
                    .unauthorizedEventManager
                    .handleErrorJson(e.response()!!.errorBody()!!.string())
            }
        }
    }
}
