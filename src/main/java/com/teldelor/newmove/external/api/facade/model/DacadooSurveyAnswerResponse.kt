/*
 * Holds the status string of a survey-answer reply, which stays null when no status is given.
 */
package com.teldelor.newmove.external.api.facade.model

data class DacadooSurveyAnswerResponse(
    val status: String? = null,
)
