/*
 * Holds one upcoming challenge as an immutable value, keeping raw Long start and end times beside
 * preformatted publish and start date strings.
 */
package com.teldelor.newmove.rewards.use_case

import com.teldelor.move5.application.ui.challenges.ongoingdetail.RewardItem

/**
 * Defaults include a fresh RewardItem and targeted false, so no-argument construction works.
 */
data class UpComingChallengeState(
    val id: String = "",
    val name: String = "",
    val image: String = "",
    val startTime: Long = 0,
    val endTime: Long = 0,
    val publishDateFormatted: String = "",
    val periodDuration: Int = 0,
    val startDateFormatted: String = "",
    val rewardItem: RewardItem = RewardItem(),
    val targeted: Boolean = false
)
