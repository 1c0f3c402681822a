/*
 * Holds one staff activation record: identity, sync state and activation status, with weekly,
 * monthly, yearly and total figures kept in separate nested types.
 */
package com.teldelor.newmove.external.api.app.model

/**
 * No property has a default, so every value, including the four nested summary objects, must be
 * supplied when constructing it. All properties are read-only.
 */
data class StaffActivation (
    val id: String,
    val language: String,
    val lastSyncDayAverage: Int,
    val teldelorEmail: String,
    val mints: Int,
    val modified: String,
    val monthlyAverage: MonthlyAverage,
    val originalFirstDataSync: String,
    val requiresSyncUpdate: Boolean,
    val staffActivationDate: String,
    val staffActivationStatus: String,
    val staffType: String,
    val totalSum: TotalSum,
    val userId: String,
    val userType: String,
    val weeklyAverage: WeeklyAverage,
    val yearlyAverage: YearlyAverage
)
