/*
 * Lists the outcomes of a forgot-username check, read from JSON strings that match the constant
 * names.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class ForgotUserNameCheckResult {
    @JsonProperty("OK_TO_SEND_OTP")
    OK_TO_SEND_OTP,
    @JsonProperty("REACH_OUT_LIMIT")
    REACH_OUT_LIMIT,
    /**
     * Jackson reads an unrecognized string as NONE only when its
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled.
     */
    @JsonEnumDefaultValue
    NONE;
}
