/*
 * Logs each throwable it receives as a Timber warning, and a single shared instance lives in the
 * companion.
 */
package com.teldelor.newmove.fragment.setup_tracker

import timber.log.Timber

internal class SetupTrackerV2FragmentSetupViewEvent4() :
    (Throwable) -> Unit {
    companion object {
        @JvmField
        val INSTANCE = SetupTrackerV2FragmentSetupViewEvent4()
    }

    fun logError(throwable: Throwable) {
        Timber.w(throwable)
    }

    override fun invoke(throwable: Throwable) {
        logError(throwable)
    }
}
