package com.teldelor.newmove.external.api.app.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Object for holding information returned when calling WebAuthN Bind API.
 */
data class WebAuthnBindResponse(
    /**
     * The identifier returned by the bind call.
     */
    @JsonProperty("id")
    val id: String = ""
)
