/*
 * A request whose fields default to empty strings; only newPassword can be reassigned after
 * construction.
 */
package com.teldelor.newmove.external.api.app.model

data class ChangePasswordRequestCodeRequest(
        val userId: String = "",
        val installationId: String = "",
        var newPassword: String = "",
        val requestCode: String = "",
        val identifier: String = "")
