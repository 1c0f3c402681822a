/*
 * Writes a fixed debug log line, ignoring the success flag it receives.
 */
package com.teldelor.newmove.fragment.challenge

import timber.log.Timber

internal object ChallengeDetailLoadSuccessLogger : (Boolean?) -> Unit {
    override fun invoke(success: Boolean?) {
        Timber.d("Fetch challenge detail success.")
    }
}
