/*
 * Holds user id, government id, birth date string and optional identifier type.
 */
package com.teldelor.newmove.sign_in.use_case

data class ActivateMoveRequest(val userId: String, val govId: String, val birthDate: String, val identifierType: String?)
