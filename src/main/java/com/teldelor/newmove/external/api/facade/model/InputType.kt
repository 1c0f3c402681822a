package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson maps each constant to the lowercase name in JsonProperty.
 */
enum class InputType() {
    @JsonProperty("select")
    SELECT,
    @JsonProperty("slider")
    SLIDER,
    @JsonProperty("number")
    NUMBER
}
