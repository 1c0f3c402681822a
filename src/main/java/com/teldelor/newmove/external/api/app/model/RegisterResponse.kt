/*
 * Response wrapping an optional data object that holds a nullable key.
 */
package com.teldelor.newmove.external.api.app.model

data class RegisterResponse(
    val data: Data?
) {
    data class Data(
        val key: String?
    )
}
