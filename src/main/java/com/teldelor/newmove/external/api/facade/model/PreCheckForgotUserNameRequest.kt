/*
 * Request inputs; identifierType defaults to null, the other fields to empty strings.
 */
package com.teldelor.newmove.external.api.facade.model

data class PreCheckForgotUserNameRequest(
    val country: String = "",
    val govId: String = "",
    val identifierType: String? = null,
    val birthDate: String = ""
)
