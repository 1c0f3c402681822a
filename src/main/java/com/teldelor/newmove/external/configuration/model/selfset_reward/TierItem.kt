/*
 * Describes one reward tier from ExploreSelfSetReward.tierItems by level, name, title and
 * description.
 */
package com.teldelor.newmove.external.configuration.model.selfset_reward

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * tierLevel is held as a String, not a number.
 */
data class TierItem(
    @JsonProperty("tierItemDesc") val tierItemDesc: String?,
    @JsonProperty("tierItemTitle") val tierItemTitle: String?,
    @JsonProperty("tierLevel") val tierLevel: String?,
    @JsonProperty("tierName") val tierName: String?
)
