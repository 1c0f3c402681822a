package com.teldelor.newmove.external.api.app.model

/**
 * All fields are Strings, so pass userId and teldelorEmail by name to avoid swapping them.
 */
data class StaffActivationVerifyOTPRequest(
    val userId: String = "",
    val teldelorEmail: String = "",
    val otp: String = "",
    val type: String = "",
    val country: String = ""
)
