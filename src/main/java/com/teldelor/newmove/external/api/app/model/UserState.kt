/*
 * Groups a user's all-time day average, country, days since registering, and the creation and
 * first-sync strings.
 */
package com.teldelor.newmove.external.api.app.model

data class UserState(
    val allTimeDayAverage: AllTimeDayAverage,
    val country: String,
    val created: String,
    val daysSinceRegister: Int,
    val firstDataSync: String
)
