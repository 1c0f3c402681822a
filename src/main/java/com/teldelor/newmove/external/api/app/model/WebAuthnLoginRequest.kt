/*
 * Carries one WebAuthn login attempt: the user's identifier and its type, a language, and the
 * authenticator's assertion, nested as Assertion and its Response.
 */
package com.teldelor.newmove.external.api.app.model

data class WebAuthnLoginRequest(
        var identifier: String,
        var identifierType: String,
        var lang: String,
        var assertion: Assertion
) {
    data class Assertion(
        val id: String,
        val rawId: String,
        val type: String,
        val response: Response
    ) {
        /**
         * All four assertion parts, userHandle included, are required non-null strings.
         */
        data class Response(
            val authenticatorData: String,
            val clientDataJSON: String,
            val signature: String,
            val userHandle: String
        )
    }
}
