/*
 * Maps a reply response made of a status string plus a data object holding a taskId, both empty by
 * default.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonProperty

data class MessageReplyResopnse(
    @JsonProperty("data")
    val data: Data = Data(),
    @JsonProperty("status")
    val status: String = ""
) {
    data class Data(
        @JsonProperty("taskId")
        val taskId: String = ""
    )
}
