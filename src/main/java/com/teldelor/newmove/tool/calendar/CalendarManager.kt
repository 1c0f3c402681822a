/*
 * Opens the system calendar's insert-event screen, prefilled with the given start and end times in
 * epoch milliseconds, plus a title and description when they are supplied.
 */
package com.teldelor.newmove.tool.calendar

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import java.util.Calendar
import javax.inject.Singleton

@Singleton
class CalendarManager {

    fun insertCalendarEvent(
        context: Context,
        beginTime: Calendar,
        endTime: Calendar,
        title: String? = null,
        description: String? = null,
    ) {
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.timeInMillis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.timeInMillis)

        // Title and description extras are added only when non-null, so omitted values leave those
        // fields blank in the calendar editor.
        title?.let {
            intent.putExtra(CalendarContract.Events.TITLE, title)
        }

        description?.let {
            intent.putExtra(CalendarContract.Events.DESCRIPTION, description)
        }

        context.startActivity(intent)
    }
}
