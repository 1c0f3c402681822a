/*
 * Casts a Retrofit response body to a nullable list; a null body stays null, and a body that is
 * not a list throws ClassCastException.
 */
package com.teldelor.move.services.service

import retrofit2.Response

internal object BadgeListBodyMapper : (Response<*>) -> List<*>? {
    override fun invoke(response: Response<*>): List<*>? {
        return response.body() as List<*>?
    }
}
