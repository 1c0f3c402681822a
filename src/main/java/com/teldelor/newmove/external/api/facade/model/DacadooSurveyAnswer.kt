/*
 * Holds one survey answer keyed by its question id.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Jackson leaves out seen or answer when null, so unset defaults stay out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class DacadooSurveyAnswer(
    val surveyQuestionId: String,
    val seen: Boolean? = null,
    val answer: Any? = null
)
