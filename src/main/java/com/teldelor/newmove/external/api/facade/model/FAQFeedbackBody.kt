/*
 * Holds FAQ feedback, with five required strings and three nullable fields that default to null.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Null fields are left out of the serialized JSON rather than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FAQFeedbackBody(
    val userId: String? = null,
    val language: String,
    val country: String,
    val category: String,
    val question: String,
    val feedbackSummary: String,
    val feedbackDetails: String? = null,
    val userType: String? = null
)
