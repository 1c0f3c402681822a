/*
 * Moves a cloned counter toward second one interval at a time, forward or backward depending on
 * which end is earlier, and keeps a clone at each step.
 */
package com.teldelor.newmove.utility.calendar

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Returns a Calendar for each step of the interval between first and second
 */
fun Pair<Calendar, Calendar>.calendarsBetween(
    interval: TimeUnit,
    inclusive: Boolean = true
): List<Calendar> {
    val result = mutableListOf<Calendar>()
    val counter: Calendar = first.clone() as Calendar

    if (first.before(second)) {
        // For example, 00:00 to 02:00 by HOURS gives 00, 01, 02, or 00, 01 when not inclusive.
        // Equal ends fall to the else branch and give one entry or none.
        while (counter.before(second) || (inclusive && counter == second)) {
            result.add(counter.clone() as Calendar)
            counter.timeInMillis += interval.toMillis(1)
        }
    } else {
        while (counter.after(second) || (inclusive && counter == second)) {
            result.add(counter.clone() as Calendar)
            counter.timeInMillis -= interval.toMillis(1)
        }
    }
    return result
}
