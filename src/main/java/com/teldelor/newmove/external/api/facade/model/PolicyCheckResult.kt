/*
 * Enumerates policy check outcomes, each read from and written to JSON as a string equal to its
 * own name.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unmatched strings fall back to NOT_POLICY_HOLDER only when Jackson's
 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled; otherwise they fail.
 */
enum class PolicyCheckResult {

    @JsonProperty("OK_TO_REGISTER")
    OK_TO_REGISTER,

    @JsonProperty("OK")
    OK,

    /**
     * Used when an unknown value is deserialized.
     */
    @JsonEnumDefaultValue
    @JsonProperty("NOT_POLICY_HOLDER")
    NOT_POLICY_HOLDER,

    @JsonProperty("ACCOUNT_ALREADY_EXISTS")
    ACCOUNT_ALREADY_EXISTS,

    @JsonProperty("MOVE_KEY_NOT_FOUND")
    MOVE_KEY_NOT_FOUND,

    @JsonProperty("MOVE_KEY_ALREADY_ACTIVATED")
    MOVE_KEY_ALREADY_ACTIVATED,

    @JsonProperty("ACCOUNT_DELETED")
    ACCOUNT_DELETED;

}
