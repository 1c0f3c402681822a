/*
 * Names the two OTP channels, whose value and JSON name are both "email" or "mobile".
 */
package com.teldelor.newmove.forgot_password.viewmodel

import com.fasterxml.jackson.annotation.JsonProperty

enum class OtpType(val value: String) {
    @JsonProperty("email")
    TYPE_EMAIL("email"),
    @JsonProperty("mobile")
    TYPE_PHONE("mobile")
}
