/*
 * Holds the check result, identifier and token; only identifier can be reassigned.
 */
package com.teldelor.newmove.external.api.facade.model

data class PreCheckForgotUserNameResponse(
    val checkResult: ForgotUserNameCheckResult?,
    var identifier: String?,
    val token: String?
)
