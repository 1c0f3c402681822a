/*
 * Holds a username, mobile and email, and each of them can be null.
 */
package com.teldelor.newmove.external.api.facade.model

data class ForgotUserNameResponse(
    val username: String?,
    val mobile: String?,
    val email: String?
)
