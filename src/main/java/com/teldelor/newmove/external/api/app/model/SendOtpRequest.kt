/*
 * Holds the fields for requesting a one-time code. Every field has a default, and only dateOfBirth
 * also accepts null.
 */
package com.teldelor.newmove.external.api.app.model

data class SendOtpRequest(
        val identifier: String = "",
        val identifierType: String = "",
        val lang: String = "",
        val country: String = "",
        val dateOfBirth: String? = "",
        val isForgetPassword: Boolean = false
)
