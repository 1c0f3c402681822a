/*
 * Carries the same four string fields as the resend request, each defaulting to empty.
 */
package com.teldelor.newmove.external.api.app.model

data class StaffActivationVerifyEmailRequest(
    val teldelorEmail: String = "",
    val userId: String = "",
    val lang: String = "",
    val country: String = ""
)
