/*
 * Has the same fields as LoginRequestV2 but carries an otp instead of a password, plus a digital
 * onboarding flag that defaults to false.
 */
package com.teldelor.newmove.external.api.app.model

data class LoginWithOtpRequest(
    val identifier: String = "",
    val identifierType: String = "",
    val installationId: String = "",
    val lang: String = "",
    val otp: String = "",
    val country: String = "",
    val isDigitalOnboarding: Boolean = false,
)
