/*
 * Holds email, user id, language and country as strings, each defaulting to empty.
 */
package com.teldelor.newmove.external.api.app.model

data class StaffActivationResendOTPRequest (
    val teldelorEmail: String = "",
    val userId: String = "",
    val lang: String = "",
    val country: String = ""
)
