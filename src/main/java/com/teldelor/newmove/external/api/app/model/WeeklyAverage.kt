/*
 * Groups seven weekly averages as required whole-number Ints, so any fractional part must be
 * dropped before building it.
 */
package com.teldelor.newmove.external.api.app.model

data class WeeklyAverage(
        val caloriesBurnt: Int,
        val energyBurnt: Int,
        val exerciseTime: Int,
        val sleep: Int,
        val standardHours: Int,
        val steps: Int,
        val weight: Int
)
