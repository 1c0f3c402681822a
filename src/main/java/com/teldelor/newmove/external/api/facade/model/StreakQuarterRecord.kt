/*
 * Streak count for one quarter, along with the streak records behind it.
 */
package com.teldelor.newmove.external.api.facade.model

import java.util.Date

data class StreakQuarterRecord(
    val quarter: Int = 0,
    val streaks: Int = 0,
    val records: List<StreakRecord> = listOf()
) {
    /**
     * Date() takes the current time, so unset start and end dates default to when the record was
     * built.
     */
    data class StreakRecord (
        val startDate: Date = Date(),
        val endDate: Date = Date(),
        val type: String = "",
        val steps: Int = 0,
        val days: Int = 0
    )
}
