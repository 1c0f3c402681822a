/*
 * A mutable request whose four nullable fields all default to null, so any can be left unset.
 */
package com.teldelor.newmove.external.api.app.model

@Deprecated("")
data class ChangePasswordRequest (
    var userId : String? = null,
    var installationId : String? = null,
    var password : String? = null,
    var newPassword : String? = null
)
