/*
 * Wraps an optional data object whose only field is a nullable status string.
 */
package com.teldelor.newmove.external.api.facade.model

data class FAQFeedbackResponse(
    val data: Data?
) {

    data class Data(
        val status: String?
    )
}
