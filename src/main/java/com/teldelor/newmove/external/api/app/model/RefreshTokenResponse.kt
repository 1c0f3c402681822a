/*
 * Holds the fields of a token refresh result; each one is nullable and mutable.
 */
package com.teldelor.newmove.external.api.app.model

data class RefreshTokenResponse(
    var accessToken: String? = null,
    var accessTokenBase64: String? = null,
    var refreshToken: String? = null,
    var ttl: Long? = null
)
