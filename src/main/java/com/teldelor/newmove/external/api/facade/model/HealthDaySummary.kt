/*
 * Holds one user's daily health totals and device details in mutable nullable fields, and the
 * defaults allow construction with no arguments.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class HealthDaySummary(
    var userId: String? = null,
    var date: DateData? = null,
    var steps: Int? = null,
    var sleep: Int? = null,
    var weight: Double? = null,
    var caloriesBurnt: Int? = null,
    var created: Date? = null,
    var modified: Date? = null,
    var id: String? = null,
    var data: PayloadData = PayloadData()
) {

    /**
     * Jackson maps these fields to "_when" and "_date", and `when` needs backticks because it is a
     * Kotlin keyword.
     */
    data class DateData(
        @JsonProperty("_when") var `when`: Date? = null,
        @JsonProperty("_date") var date: Date? = null
    )

    data class PayloadData(
        var deviceId: String? = null,
        var deviceType: String? = null
    )

}
