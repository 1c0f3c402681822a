/*
 * Wraps a single status, which may be null and must be checked.
 */
package com.teldelor.newmove.external.api.facade.model

data class AccountDeletionResponse(
    val status: DeleteStatus?
)
