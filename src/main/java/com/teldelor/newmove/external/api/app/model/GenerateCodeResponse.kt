/*
 * Holds a reply's status and optional nested user data, and every field can be null.
 */
package com.teldelor.newmove.external.api.app.model

data class GenerateCodeResponse(
    val status: String?,
    val data: Data?
) {
    data class Data(
        val userid: String?,
        val country: String?,
        val language: String?
    )
}
