/*
 * Holds one set of per-day average figures as non-nullable Ints, so each value must be present and
 * whole.
 */
package com.teldelor.newmove.external.api.app.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class AllTimeDayAverage(
    val caloriesBurnt: Int,
    val energyBurnt: Int,
    val exerciseTime: Int,
    val sleep: Int,
    val standardHours: Int,
    val steps: Int,
    val weight: Int
)
