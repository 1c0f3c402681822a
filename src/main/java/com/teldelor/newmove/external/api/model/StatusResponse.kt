/*
 * Wraps a single nullable status string, which has no default value.
 */
package com.teldelor.newmove.external.api.model

data class StatusResponse(
        val status: String?
)
