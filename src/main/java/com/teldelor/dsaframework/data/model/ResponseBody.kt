/*
 * Nested data classes model response payloads, which Jackson reads using the JSON property names
 * in their annotations; Authenticate and VerifyOtp both carry an mfaId, and most other fields are
 * nullable with null defaults.
 */
package com.teldelor.dsaframework.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

class ResponseBody
{
    // Only this class ignores unknown JSON fields; how the other two treat them depends on the
    // mapper's settings.
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Authenticate(
        @JsonProperty("mfaId")
        var mfaId: String,
        @JsonProperty("accessToken")
        var accessToken: String? = null,
        @JsonProperty("refreshToken")
        var refreshToken: String? = null,
        @JsonProperty("expiresIn")
        var expiresIn: Int? = null,
        @JsonProperty("lastLogin")
        var lastLogin: String? = null,
        @JsonProperty("tncAccepted")
        var tncAccepted: Boolean = false,
        @JsonProperty("username") var username: String? = null
    )

    data class SendOtp(
        @JsonProperty("otp")
        var otp: String? = null
    )

    data class VerifyOtp(
        @JsonProperty("mfaId")
        var mfaId: String,
        @JsonProperty("mfaSignature")
        var mfaSignature: String? = null
    )
}
