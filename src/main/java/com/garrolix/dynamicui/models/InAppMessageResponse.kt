/*
 * Pairs a status string with a Data payload, both defaulting when omitted.
 */
package com.garrolix.dynamicui.models

data class InAppMessageResponse(
    val status: String = "",
    val data: Data = Data()
)
