/*
 * Wraps one nullable result string, which has no default value.
 */
package com.teldelor.newmove.external.api.model

data class ResultResponse(
        val result: String?
)
