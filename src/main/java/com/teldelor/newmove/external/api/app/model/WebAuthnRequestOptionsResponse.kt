/*
 * Holds the WebAuthn request options sent back; every field has an empty or zero default, so it
 * can be built without arguments.
 */
package com.teldelor.newmove.external.api.app.model

data class WebAuthnRequestOptionsResponse(
        val challenge: String = "",
        val rpId: String = "",
        val allowCredentials: List<Credentials> = listOf(),
        val timeout: Double = 0.0,
) {
    data class Credentials(
            val id: String = ""
    )
}
