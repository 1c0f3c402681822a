/*
 * Carries a notification's oneSignalId and acknowledge flag as JSON fields; both default to null.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonProperty

data class NotificationStatus(
    @JsonProperty("oneSignalId") val oneSignalId: String? = null,
    @JsonProperty("acknowledge") val acknowledge: Boolean? = null
)
