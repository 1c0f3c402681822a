/*
 * Holds a nullable User and Access, plus a request code and a new-user flag.
 */
package com.teldelor.newmove.external.api.app.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.teldelor.newmove.external.api.model.Access
import com.teldelor.newmove.external.api.model.User

data class UserAndAccessResponse(
    val user: User?,
    val access: Access?,
    val requestCode: String = "",
    @JsonProperty("isNewUser")
    val isNewUser: Boolean = false
)
