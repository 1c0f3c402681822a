/*
 * Splits a dot-separated token, decodes each part into singleton state, and reads claims from the
 * decoded payload as JSON. parse must run before getClaim, and each parse overwrites that state
 * for every caller.
 */
package com.teldelor.dsaframework.utils.jwt

import android.util.Base64
import com.teldelor.dsaframework.utils.error.DSAException
import org.json.JSONException
import org.json.JSONObject
import kotlin.text.Charsets

object JWTUtils {

    private var header: String? = null
    private var payload: String? = null
    private var signature: String? = null

    /**
     * Decodes URL-safe Base64 that has no padding or line wraps, and reads the bytes as UTF-8.
     */
    private fun decodeBase64(string: String): String {
        return String(Base64.decode(string, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
    }

    fun parse(jwtToken: String): JWTUtils {
        try {
            val jwtParts = jwtToken.split(".")
            // Two or three parts pass: "a.b" gets an empty signature, while "a" or "a.b.c.d"
            // throws.
            if (2 > jwtParts.size || jwtParts.size >= 4) {
                throw DSAException("The token was expected to have 3 parts, but got ${jwtParts.size}.")
            }

            header = decodeBase64(jwtParts[0])
            payload = decodeBase64(jwtParts[1])
            signature = if (jwtParts.size == 3) decodeBase64(jwtParts[2]) else ""
        } catch (e: IllegalArgumentException) {
            // Base64.decode reports bad input with IllegalArgumentException, which is rewrapped
            // here with the cause kept.
            throw DSAException("Received bytes didn't correspond to a valid Base64 encoded string.", e)
        }

        return this
    }

    /**
     * The value is turned into a string with toString, so a numeric claim 1700 comes back as
     * "1700".
     */
    fun getClaim(name: String): String {
        var claim: String = ""

        try {
            claim = JSONObject(payload).get(name).toString()
        } catch (e: JSONException) {
            // a missing claim or malformed payload yields an empty string
        }

        return claim
    }
}
