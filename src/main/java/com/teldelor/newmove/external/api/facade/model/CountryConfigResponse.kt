/*
 * Wraps an optional country setting saying whether background sync is allowed.
 */
package com.teldelor.newmove.external.api.facade.model

class CountryConfigResponse(
    val data: Data?
) {
    data class Data(
        val backgroundSyncAllowed: Boolean?
    )
}
