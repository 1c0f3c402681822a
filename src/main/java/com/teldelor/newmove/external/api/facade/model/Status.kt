/*
 * Challenge status, which Jackson reads and writes as lowercase strings.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class Status {
    @JsonProperty("active")
    ACTIVE,
    @JsonProperty("completed")
    COMPLETED,
    @JsonProperty("abandoned")
    ABANDONED,
    /**
     * FAILED takes unrecognized strings only when Jackson's
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled.
     */
    @JsonProperty("failed")
    @JsonEnumDefaultValue
    FAILED
}
