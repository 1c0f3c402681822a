/*
 * Holds score summary figures, with the JSON field "data" read into chartData; every number
 * defaults to zero.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonProperty

data class HealthScoreDistribution(
    val top: Int = 0,
    val average: Int = 0,
    val topTen: Int = 0,
    val topTwenty: Int = 0,
    @JsonProperty("data") val chartData: Range = Range()
) {
    /**
     * Each Float binds to a band key such as "0-480", so the JSON names come from the annotations,
     * not the property names.
     */
    data class Range(
        @JsonProperty("0-480") val range0To480: Float = 0f,
        @JsonProperty("481-550") val range481To550: Float = 0f,
        @JsonProperty("551-610") val range551To609: Float = 0f,
        @JsonProperty("611-680") val range610To679: Float = 0f,
        @JsonProperty("681-1000") val range680To1000: Float = 0f
    )
}
