/*
 * Logs any failure as a Timber warning and does nothing else with it.
 */
package com.teldelor.move.services.service

import timber.log.Timber

internal object ChallengeCompletionErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.w(e)
    }

}
