/*
 * Groups seven integer averages, one per measure, into one value compared field by field.
 */
package com.teldelor.newmove.external.api.app.model

data class YearlyAverage(
    val caloriesBurnt: Int,
    val energyBurnt: Int,
    val exerciseTime: Int,
    val sleep: Int,
    val standardHours: Int,
    val steps: Int,
    val weight: Int
)
