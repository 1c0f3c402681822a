/*
 * Holds seven integer monthly averages; none has a default, so every value must be supplied.
 */
package com.teldelor.newmove.external.api.app.model

data class MonthlyAverage(
    val caloriesBurnt: Int,
    val energyBurnt: Int,
    val exerciseTime: Int,
    val sleep: Int,
    val standardHours: Int,
    val steps: Int,
    val weight: Int
)
