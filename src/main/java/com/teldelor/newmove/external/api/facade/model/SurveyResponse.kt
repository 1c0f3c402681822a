/*
 * Serializable survey reply whose three string fields default to empty.
 */
package com.teldelor.newmove.external.api.facade.model

import java.io.Serializable

data class SurveyResponse(val userSurveyId: String = "", val event: String = "", val surveyKey: String = "") :
    Serializable
