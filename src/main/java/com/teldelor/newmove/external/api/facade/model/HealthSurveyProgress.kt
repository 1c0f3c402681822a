/*
 * Answered, total and percent counts for each survey section; any section may be null.
 */
package com.teldelor.newmove.external.api.facade.model

data class HealthSurveyProgress(
  val lifestyle: Data?,
  val feeling: Data?,
  val nutrition: Data?
) {
  data class Data(
    var total: Int?,
    var answered: Int?,
    var percent: Int?
  )
}
