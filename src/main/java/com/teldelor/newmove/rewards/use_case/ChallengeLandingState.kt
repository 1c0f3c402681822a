/*
 * Holds the ongoing and upcoming challenge lists, both empty by default.
 */
package com.teldelor.newmove.rewards.use_case

data class ChallengeLandingState(
    val onGoingChallenge : List<OnGoingChallengeState> = emptyList(),
    val upComingChallenge : List<UpComingChallengeState> = emptyList()
)
