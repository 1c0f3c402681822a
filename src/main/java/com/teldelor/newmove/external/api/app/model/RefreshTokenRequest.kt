/*
 * Holds a nullable refresh token that defaults to null; it is a var, so it can be assigned after
 * construction.
 */
package com.teldelor.newmove.external.api.app.model

data class RefreshTokenRequest(
    var refreshToken: String? = null
)
