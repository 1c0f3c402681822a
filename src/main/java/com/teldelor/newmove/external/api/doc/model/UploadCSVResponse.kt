/*
 * Jackson reads this upload reply's status and path; either one missing stays null.
 */
package com.teldelor.newmove.external.api.doc.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class UploadCSVResponse @JsonCreator constructor(
    @JsonProperty("status")
    val status: String? = null,

    @JsonProperty("path")
    val path: String? = null
)
