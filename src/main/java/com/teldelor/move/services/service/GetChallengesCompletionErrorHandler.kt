/*
 * Logs any thrown error at warning level through Timber, then returns without rethrowing it.
 */
package com.teldelor.move.services.service

import timber.log.Timber

internal object GetChallengesCompletionErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.w(e)
    }
}
