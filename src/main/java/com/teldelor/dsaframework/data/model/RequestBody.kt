/*
 * Nested data classes define request payloads, and each constructor parameter is bound to the JSON
 * property named in its annotation; every class except Authenticate carries an mfaId.
 */
package com.teldelor.dsaframework.data.model

import com.fasterxml.jackson.annotation.JsonProperty

class RequestBody
{
    // The @param target puts the annotation on the constructor parameter, which Jackson uses when
    // it creates instances.
    data class Authenticate(
        @param:JsonProperty("username")
        var username: String,
        @param:JsonProperty("password")
        var password: String,
    )

    data class SecondAuthenticate(
        @param:JsonProperty("mfaId")
        var mfaId: String,
    )

    data class SendOtp(
        @param:JsonProperty("channel")
        var channel: String,
        @param:JsonProperty("debug")
        var debug: Boolean?,
        @param:JsonProperty("mfaId")
        var mfaId: String,
    )

    data class VerifyOtp(
        @param:JsonProperty("mfaId")
        var mfaId: String,
        @param:JsonProperty("otp")
        var otp: String,
    )

}
