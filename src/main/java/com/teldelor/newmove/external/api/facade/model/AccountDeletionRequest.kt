/*
 * Carries four nullable strings, each null unless the caller passes it.
 */
package com.teldelor.newmove.external.api.facade.model

data class AccountDeletionRequest(
    val installationId: String? = null,
    val userId: String? = null,
    val email: String? = null,
    val password: String? = null
)
