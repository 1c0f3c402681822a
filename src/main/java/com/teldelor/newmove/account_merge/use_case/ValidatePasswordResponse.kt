/*
 * Holds a pass flag together with an error message and an error code.
 */
package com.teldelor.newmove.account_merge.use_case

data class ValidatePasswordResponse(
    val isValidationPass: Boolean,
    val validationError: String,
    val validationErrorCode: String
)
