/*
 * Body acknowledging a user survey; the status is a free string that defaults to empty.
 */
package com.teldelor.newmove.external.api.facade.model

data class SurveyAcknowledgeBody(
    val userSurveyId: String = "",
    val userId: String = "",
    val status: String = "",
)
