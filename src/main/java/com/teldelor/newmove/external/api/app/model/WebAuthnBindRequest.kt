/*
 * Holds a WebAuthn bind request: the identifier and its type, challenge, relying party, request
 * code, and the nested attestation data.
 */
package com.teldelor.newmove.external.api.app.model

data class WebAuthnBindRequest(
    val identifier: String,
    val identifierType: String,
    val challenge: String,
    val webAuthnRp: String,
    val attestation: Attestation,
    val requestCode: String
) {

    data class Attestation(
        val rawId: String,
        val id: String,
        val type: String,
        val response: Response
    ) {

        /**
         * Both values stay as plain strings; nothing here decodes or parses them.
         */
        data class Response(val attestationObject: String, val clientDataJSON: String)
    }
}
