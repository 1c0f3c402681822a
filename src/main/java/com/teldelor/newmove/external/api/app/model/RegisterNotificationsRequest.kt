/*
 * Mutable request body for notification registration, where every field defaults to null.
 */
package com.teldelor.newmove.external.api.app.model

data class RegisterNotificationsRequest(
    var playerId: String? = null,
    var country: String? = null,
    var language: String? = null,
    var accessToken: String? = null
)
