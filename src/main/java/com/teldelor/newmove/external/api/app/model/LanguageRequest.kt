/*
 * Pairs a user id with a language, and both are mutable and null by default.
 */
package com.teldelor.newmove.external.api.app.model

data class LanguageRequest(
        var userId: String? = null,
        var language: String? = null
)
