/*
 * Response with nullable tags, whose nested class groups the user id, country and language.
 */
package com.teldelor.newmove.external.api.app.model

data class RegisterNotificationsResponse(
    val oneSignalTags: OneSignalTags?
) {
    data class OneSignalTags(
        val userid: String?,
        val country: String?,
        val language: String?
    )
}
