/*
 * Response with one flag serialized under the JSON key showAgeFilter, defaulting to true.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ShowAgeFilterResponse (
    @JsonProperty("showAgeFilter") val showAgeFilter: Boolean = true
)
