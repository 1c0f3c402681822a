/*
 * Maps a nullable string to the eligibility event whose apiValue it equals exactly, with
 * case-sensitive comparison.
 */
@file:JvmName("CheckEligibilityResponseKt")

package com.teldelor.newmove.external.api.facade.model

/**
 * Null or unknown input, such as "Deactivation" with a capital letter, falls through to null, not
 * None.
 */
fun String?.toCheckEligibilityEvent(): CheckEligibilityEvent? = if (this == CheckEligibilityEvent.None.apiValue) {
    CheckEligibilityEvent.None
} else if (this == CheckEligibilityEvent.Deactivation.apiValue) {
    CheckEligibilityEvent.Deactivation
} else if (this == CheckEligibilityEvent.DeactivationEligibility.apiValue) {
    CheckEligibilityEvent.DeactivationEligibility
} else if (this == CheckEligibilityEvent.DeactivationLastEligibility.apiValue) {
    CheckEligibilityEvent.DeactivationLastEligibility
} else {
    null
}
