/*
 * Carries the account-check fields; only identifierType may be null.
 */
package com.teldelor.newmove.sign_in.use_case

data class MoveValidationRequest(val govId: String, val birthDate: String, val country: String, val userId: String, val identifierType:String?)
