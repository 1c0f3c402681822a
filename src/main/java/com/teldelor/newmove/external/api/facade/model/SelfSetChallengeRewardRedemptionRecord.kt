/*
 * One user's reward redemption at a tier; only status has no default.
 */
package com.teldelor.newmove.external.api.facade.model

data class SelfSetChallengeRewardRedemptionRecord(
    val id: String = "",
    val userId: String = "",
    val tier: Int = 0,
    val redemptionId: String = "",
    val status: RedemptionStatus,
)
