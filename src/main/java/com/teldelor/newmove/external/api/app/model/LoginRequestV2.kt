/*
 * Holds the fields of a password login: the identifier and its type, installation, language and
 * country, each defaulting to an empty string.
 */
package com.teldelor.newmove.external.api.app.model

data class LoginRequestV2(
    val identifier: String = "",
    val identifierType: String = "",
    val installationId: String = "",
    val lang: String = "",
    val password: String = "",
    val country: String = "",
)
