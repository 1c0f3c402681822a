package com.teldelor.newmove.external.api.facade.model

/**
 * Payload for switching a self-set target to a participated marketing challenge
 */
data class SwitchToMarketRequest(
    val marketingChallengeId: String = ""
)
