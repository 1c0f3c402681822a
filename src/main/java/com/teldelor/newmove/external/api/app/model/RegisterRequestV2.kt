/*
 * Registration request whose fields default to empty strings, except city and type, which default
 * to null.
 */
package com.teldelor.newmove.external.api.app.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.teldelor.newmove.fragment.model.CityRequest

/**
 * Jackson leaves city out of its output when it is null, but type has no such annotation.
 */
data class RegisterRequestV2(
    val identifier: String = "",
    val identifierType: String = "",
    val password: String = "",
    val installationId: String = "",
    val country: String = "",
    @JsonInclude(JsonInclude.Include.NON_NULL)
    val city: CityRequest? = null,
    val type: String? = null,
    val lang: String = ""
)
