/*
 * Holds only a nullable status string, so an absent status stays null.
 */
package com.teldelor.newmove.external.api.facade.model

data class ChallengesAccept(
        val status: String?
)
