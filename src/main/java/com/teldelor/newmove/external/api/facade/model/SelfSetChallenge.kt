/*
 * Holds one self-set step challenge: a step target over a day count, dates, status, sync time, and
 * step progress per Int key.
 */
package com.teldelor.newmove.external.api.facade.model

import java.util.Date

data class SelfSetChallenge (
    val id: String = "",
    val steps: Int = 0,
    val days: Int = 0,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val status: Status = Status.FAILED,
    val progress: HashMap<Int, Progress> = hashMapOf(),
    val lastSyncDate: Date? = null
) {
    data class Progress(
        val steps: Int
    )
}
