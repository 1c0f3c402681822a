/*
 * Carries access and refresh tokens plus a ttl; every field is nullable.
 */
package com.teldelor.newmove.external.api.model

data class Access(
    val accessToken: String?,
    val ttl: Long?,
    val refreshToken: String?,
    val accessTokenBase64 : String?,
)
