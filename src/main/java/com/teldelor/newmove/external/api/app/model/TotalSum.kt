/*
 * Groups seven Int totals covering activity, sleep and weight, and every field must be supplied.
 */
package com.teldelor.newmove.external.api.app.model

data class TotalSum (
    val caloriesBurnt: Int,
    val energyBurnt: Int,
    val exerciseTime: Int,
    val sleep: Int,
    val standardHours: Int,
    val steps: Int,
    val weight: Int
)
