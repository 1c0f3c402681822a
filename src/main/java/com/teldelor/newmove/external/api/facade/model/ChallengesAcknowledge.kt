/*
 * Wraps a single nullable id string in a data class.
 */
package com.teldelor.newmove.external.api.facade.model

data class ChallengesAcknowledge(
        val id: String?)
