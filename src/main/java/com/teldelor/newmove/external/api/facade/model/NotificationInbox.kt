/*
 * Maps one inbox notification from JSON and adds Compose state for read and expanded flags, so UI
 * changes recompose.
 */
package com.teldelor.newmove.external.api.facade.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.fasterxml.jackson.annotation.JsonProperty

data class NotificationInbox(
    @JsonProperty("acknowledge")
    val acknowledge: Boolean? = null,
    @JsonProperty("category")
    val category: String? = null,
    @JsonProperty("contents")
    val contents: Contents? = null,
    @JsonProperty("landing")
    val landing: String? = null,
    @JsonProperty("oneSignalId")
    val oneSignalId: String? = null,
    @JsonProperty("sendDate")
    val sendDate: String? = null
) {
    data class Contents(
        @JsonProperty("message")
        val message: String?,
        @JsonProperty("title")
        val title: String?
    )

    /**
     * Starts from acknowledge, even when null; being declared in the body, it is outside equals,
     * hashCode and copy.
     */
    var hasRead by mutableStateOf(acknowledge)
    /**
     * Always false on creation, so copy resets it.
     */
    var isExpanded by mutableStateOf(false)
}
