/*
 * Mutable holder pairing an identifier with its type for creation-options requests.
 */
package com.teldelor.newmove.external.api.app.model

data class WebAuthnCreationOptionsRequest(
    var identifier: String,
    var identifierType: String
)
