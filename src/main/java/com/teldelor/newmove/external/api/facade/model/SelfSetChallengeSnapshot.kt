/*
 * One user's challenge state for a year; streak and reward history default to null.
 */
package com.teldelor.newmove.external.api.facade.model

data class SelfSetChallengeSnapshot(
    val userId: String,
    val year: Int,
    val streak: SelfSetChallengeStreakHistory? = null,
    val reward: SelfSetChallengeRewardHistory? = null,
)
