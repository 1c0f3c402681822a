/*
 * Holds a message reply; Jackson leaves seen, skip and answer out of the JSON when they are null.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
data class MessageReplyBody(
    val messageId: String = "",
    val userId: String = "",
    val seen: Boolean? = null,
    val skip: Boolean? = null,
    val answer: Any? = null
)
