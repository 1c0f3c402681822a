/*
 * Dismisses the fragment's progress dialog whatever resource or error it receives, so the same
 * callback can end both successful and failed loads.
 */
package com.teldelor.newmove.fragment.challenge

import androidx.compose.animation.ExperimentalAnimationApi
import com.teldelor.move.app.model.Resource

@OptIn(ExperimentalAnimationApi::class)
internal class ChallengeDetailHideProgress(private val fragment: ChallengeDetailFragment) :
    (Resource<*>?, Throwable?) -> Unit {
    override fun invoke(resource: Resource<*>?, error: Throwable?) {
        fragment.progressDialogManager.dismiss()
    }
}
