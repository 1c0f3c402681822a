/*
 * Reports the joined challenge and participation, plus the abandoned self-set target.
 */
package com.teldelor.newmove.external.api.facade.model

data class SwitchToMarketResponse(
    val joinedMarketingChallengeId: String = "",
    val joinedParticipationId: String = "",
    val abandonedSelfSetTargetId: String = ""
)
