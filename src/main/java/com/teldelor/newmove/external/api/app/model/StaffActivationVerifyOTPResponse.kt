/*
 * Holds a correlation id, an Int delta, request code, user state and validity flag, none with a
 * default.
 */
package com.teldelor.newmove.external.api.app.model

data class StaffActivationVerifyOTPResponse (
    val correlationId: String,
    val delta: Int,
    val requestCode: String,
    val userState: UserState,
    val valid: Boolean
)
