/*
 * Holds one dated health reading, tagged by type and an aggregated flag, with its measurements in
 * a nested Value.
 */
package com.teldelor.newmove.external.api.facade.model

import java.util.Calendar

data class HealthMetricDaily(
    val type: String = "",
    val date: Calendar,
    val aggregated: Boolean = false,
    val value: Value = Value()
) {
    /**
     * Every measurement defaults to -1 when not supplied.
     */
    data class Value(
        val systolicMax: Int = -1,
        val systolicMin: Int = -1,
        val diastolicMax: Int = -1,
        val diastolicMin: Int = -1,
        val mass: Double = -1.0,
        val waist: Double = -1.0,
        val fatMass: Double = -1.0,
        val bpm: Double = -1.0
    )
}
