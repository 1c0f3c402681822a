/*
 * Password change request holding user, installation, old and new password; every field defaults
 * to null.
 */
package com.teldelor.newmove.external.api.facade.model

data class ChangePasswordRequest (
    var userId: String? = null,
    var installationId: String? = null,
    var oldPassword: String? = null,
    var newPassword: String? = null
)
