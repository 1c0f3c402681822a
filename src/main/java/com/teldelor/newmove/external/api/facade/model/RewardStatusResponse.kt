/*
 * Carries a reward status that Jackson maps from the JSON key status.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RewardStatusResponse (
    @JsonProperty("status")
    val status: String = ""

)
