/*
 * Holds the result of verifying a one-time code: only a request code, which is empty by default.
 */
package com.teldelor.newmove.external.api.app.model

data class VerifyOtpResponse(
    val requestCode: String = ""
)
