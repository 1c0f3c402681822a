/*
 * Carries a single email validity flag, which defaults to false.
 */
package com.teldelor.newmove.external.api.app.model

data class StaffActivationVerifyEmailResponse(
    val isEmailValid : Boolean = false
)
