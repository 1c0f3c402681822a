/*
 * Describes an account binding; each field defaults to null, so callers may omit any.
 */
package com.teldelor.newmove.external.api.model

data class AccountBinding(
        val identifier: String? = null,
        val mcfId: String? = null,
        val isBound: Boolean? = null,
        val isPasswordResetRequired: Boolean? = null,
        val userType: User.UserType? = null
)
