/*
 * Lists eligibility events, each paired with the exact string the API uses for it.
 */
package com.teldelor.newmove.external.api.facade.model

enum class CheckEligibilityEvent(val apiValue: String) {
    None("none"),
    Deactivation("deactivation"),
    DeactivationEligibility("deactivation_eligibility"),
    DeactivationLastEligibility("deactivation_last_eligibility"),
}
