/*
 * Carries a user's check-in at a location along with its coordinates.
 */
package com.teldelor.newmove.external.api.facade.model

data class ChallengeCheckInRequest(
        val userId: String,
        val locationId:String,
        val latitude:Double,
        val longitude:Double)
