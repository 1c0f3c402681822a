/*
 * Wraps one JSON "count" field, defaulting to 0 when not given.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonProperty

data class NotificationUnAckCount(
    @JsonProperty("count") val count: Int? = 0
)
