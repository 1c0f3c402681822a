/*
 * Pairs a policy check result with two identifiers, their OTP types, and an OTP activation flag;
 * every field is nullable and has no default.
 */
package com.teldelor.newmove.external.api.facade.model

import com.teldelor.newmove.forgot_password.viewmodel.OtpType

data class MoveValidationResponse(
    val checkResult: PolicyCheckResult?,
    val identifier: String?,
    val identifierType: OtpType?,
    val isOTPActivationEnabled: Boolean?,
    val identifierCWS: String?,
    val identifierTypeCWS: OtpType?
)
