/*
 * Counts down to a trophy's end-of-day deadline. refreshTrophy stores a midnight end time in
 * endCalendar, and startTimer reads it once a second through getCurrentTimeDiff on the computation
 * scheduler, with one shared stream for all subscribers. Until refreshTrophy is called the timer
 * emits Long.MAX_VALUE, and once the deadline passes it emits 0.
 */
package com.teldelor.newmove.tool.goal

import com.teldelor.move.services.model.Trophy
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.max

class GoalTimeManager(
    private val policyTimeManager: PolicyTimeManager
) {
    private var endCalendar: Calendar? = null

    companion object {}

    private fun updateEndTime(trophy: Trophy) {
        // If the end date exists and is now or already past, the end is set to midnight at the
        // start of that date. A missing or future end date goes to the daysToGo branch.
        if(trophy.endDate != null && !Calendar.getInstance().time.before(trophy.endDate)) {
            endCalendar = Calendar.getInstance().apply {
                timeInMillis = trophy.endDate.time
                set(Calendar.HOUR, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.HOUR_OF_DAY, 0)
            }
        }
        else {
            val daysToGo = trophy.daysToGo
            endCalendar = Calendar.getInstance().apply {
                set(Calendar.HOUR, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.HOUR_OF_DAY, 0)
                // Example: daysToGo 3 on the 10th gives midnight at the start of the 13th; add
                // rolls over month ends.
                add(Calendar.DAY_OF_MONTH, daysToGo)
            }
        }
    }
    fun startTimer() : Observable<Long> {
        return Observable.interval(1, TimeUnit.SECONDS)
            .map {
                getCurrentTimeDiff()
            }.repeat()
            .subscribeOn(Schedulers.computation())
            .share()
    }

    fun refreshTrophy(trophy: Trophy) {
        updateEndTime(trophy)
    }

    // Milliseconds left until the end time; Long.MAX_VALUE when no end time is set yet.
    fun getCurrentTimeDiff() : Long {
        return endCalendar?.run {
            val currentCalendar = Calendar.getInstance()
            if (currentCalendar.time.before(this.time)) {
                max(
                    this.time.time - currentCalendar.time.time,
                    0
                )
            }
            else {
                0L
            }
        } ?: run {
            Long.MAX_VALUE
        }
    }
}
