/*
 * Groups challenge details into running and coming lists, each nullable.
 */
package com.teldelor.newmove.external.api.facade.model

data class ChallengesLanding(
    val running: List<ChallengesDetail>?,
    val coming: List<ChallengesDetail>?,
)
