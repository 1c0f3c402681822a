/*
 * Holds a status string and optional data in which migrationRequired defaults to false and email
 * to null when absent.
 */
package com.teldelor.newmove.external.api.app.model

data class UserStatusResponse(
    val status: String?,
    val data: Data?
) {
    data class Data(
        val migrationRequired: Boolean? = false,
        val email: String? = null
    )
}
