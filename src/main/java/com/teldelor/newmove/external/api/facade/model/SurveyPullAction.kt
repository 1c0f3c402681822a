/*
 * Survey pull actions; STEP_SYNC is the only value defined.
 */
package com.teldelor.newmove.external.api.facade.model

enum class SurveyPullAction {
    STEP_SYNC,
}
