/*
 * Holds a self-set reward's title, description, tier items, terms content and two section strings.
 */
package com.teldelor.newmove.external.configuration.model.selfset_reward

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JsonProperty fixes each JSON key for Jackson, and every field is nullable.
 */
data class ExploreSelfSetReward(
    @JsonProperty("desc") val desc: String?,
    @JsonProperty("tierItems") val tierItems: List<TierItem>?,
    @JsonProperty("tierSection") val tierSection: String?,
    @JsonProperty("title") val title: String?,
    @JsonProperty("tncContent") val tncContent: String?,
    @JsonProperty("tncSection") val tncSection: String?
)
