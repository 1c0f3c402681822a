/*
 * Token fields default to empty strings and zero, so none is null.
 */
package com.teldelor.newmove.external.api.app.model

data class CWSAccess (
    val accessToken : String = "",
    val expiresIn : Int = 0,
    val refreshToken : String = "",
    val requestCode : String = ""
)
