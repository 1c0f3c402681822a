/*
 * Holds one immutable health reading with its type, unit, time and measured values.
 */
package com.teldelor.newmove.external.api.facade.model

import java.util.Date

data class HealthMetric(
    val userId: String?,
    val type: String?,
    val unit: String?,
    val value: Value?,
    val time: Date?,
    val id: String?,
) {
    /**
     * Unlike the other fields, bpm cannot be null.
     */
    data class Value(
        val systolic: Int?,
        val diastolic: Int?,
        val mass: Double?,
        val waist: Double?,
        val fatMass: Double?,
        val bpm: Double
    )
}
