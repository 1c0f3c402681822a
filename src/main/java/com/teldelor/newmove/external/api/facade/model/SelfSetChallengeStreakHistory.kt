/*
 * Yearly streak total with per-quarter records; every field defaults to zero or empty.
 */
package com.teldelor.newmove.external.api.facade.model

data class SelfSetChallengeStreakHistory (
    val streaks: Int = 0,
    val year: Int = 0,
    val list: List<StreakQuarterRecord> = listOf()
)
