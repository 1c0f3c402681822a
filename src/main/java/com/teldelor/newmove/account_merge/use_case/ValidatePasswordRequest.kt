/*
 * Carries the identifier and its type, the installation id, the password and the country for
 * validation.
 */
package com.teldelor.newmove.account_merge.use_case

data class ValidatePasswordRequest(
    val identifier: String,
    val identifierType: String,
    val installationId: String,
    val password: String,
    val country: String
)
