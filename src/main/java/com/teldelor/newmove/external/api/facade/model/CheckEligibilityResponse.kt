/*
 * Eligibility check result; every field is nullable, and event keeps the raw string.
 */
package com.teldelor.newmove.external.api.facade.model

data class CheckEligibilityResponse(
    val accountExist: Boolean?,
    val eligible: Boolean?,
    val daysBeforeDeactivation: Int?,
    val event: String?,
)
