/*
 * Lowercase wire names map to states; NONE has no wire name and is the fallback for unrecognised
 * values.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class RedemptionStatus {
    @JsonEnumDefaultValue NONE,
    @JsonProperty("pending") PENDING,
    @JsonProperty("issued") ISSUED,
    @JsonProperty("failed") FAILED,
    @JsonProperty("redeemed") REDEEMED,
    @JsonProperty("exceeded") EXCEEDED;
}
