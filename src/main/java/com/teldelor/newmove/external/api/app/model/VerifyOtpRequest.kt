/*
 * Holds the input for verifying a one-time code, and every field defaults to an empty string when
 * it is omitted.
 */
package com.teldelor.newmove.external.api.app.model

data class VerifyOtpRequest(
    val identifier: String = "",
    val identifierType: String = "",
    val otp: String = "",
    val country: String = ""
)
