/*
 * User group kinds, each read from and written to the JSON name in its @JsonProperty.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class UserGroups {
    @JsonProperty("policy-holder")
    POLICY_HOLDER,

    /**
     * Jackson maps unknown group strings here only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue
    @JsonProperty("non-policy-holder")
    NON_POLICY_HOLDER,

    @JsonProperty("staff")
    STAFF,

    @JsonProperty("agent")
    AGENT,
}
