/*
 * Jackson reads this upload reply; any field missing from the JSON stays null.
 */
package com.teldelor.newmove.external.api.doc.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class UploadAvatarResponse @JsonCreator constructor(
    @JsonProperty("email")
    val email: String? = null,

    @JsonProperty("uploadedDate")
    val uploadedDate: String? = null
)
