/*
 * Asks for WebAuthn request options for one user, given an identifier and its type.
 */
package com.teldelor.newmove.external.api.app.model

data class WebAuthnRequestOptionsRequest(
        var identifier: String,
        var identifierType: String
)
