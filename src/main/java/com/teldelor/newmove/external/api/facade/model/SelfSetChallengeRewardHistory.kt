/*
 * Groups one year's reward redemption records under a tier.
 */
package com.teldelor.newmove.external.api.facade.model

data class SelfSetChallengeRewardHistory(
    val year: Int,
    val tier: Int,
    val redemptions: List<SelfSetChallengeRewardRedemptionRecord>,
)
