/*
 * Holds one day's health score with per-domain score changes and an overall change, plus flags for
 * onboarding and unavailable days.
 */
package com.teldelor.newmove.external.api.facade.model

data class Last5DaysHealthScoreHistory (
    val date: String?,
    val score: Int?,
    val details: List<DeltaList>?,
    val delta: DeltaScore?,
    val onboarding: Boolean,
    val unavailable: Boolean = false
){
    /**
     * Overall score change, along with the starting and ending scores.
     */
    data class DeltaScore(
        val score: Int?,
        val scoreFrom: Int?,
        val scoreTo: Int?
    )

    /**
     * One domain's score change, with its value before and after.
     */
    data class DeltaList(
        val domain: String?,
        val scoreDelta: Int?,
        val valueFrom: Double?,
        val valueTo: Double?
    )
}
