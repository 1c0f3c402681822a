/*
 * Groups challenge details into participations and challenges lists, each nullable.
 */
package com.teldelor.newmove.external.api.facade.model

data class ChallengesSummary(
    val participations: List<ChallengesDetail>?,
    val challenges: List<ChallengesDetail>?,
)
