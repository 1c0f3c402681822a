/*
 * Logs a failure to open the notification inbox page at error level, through one shared instance.
 */
package com.teldelor.newmove.fragment.dashboard

import timber.log.Timber

internal class MoveToNotificationInboxPageErrorHandler private constructor() : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Logs only the message, without the stack trace.
        Timber.e(throwable.message)
    }

    companion object {
        val instance = MoveToNotificationInboxPageErrorHandler()
    }
}
