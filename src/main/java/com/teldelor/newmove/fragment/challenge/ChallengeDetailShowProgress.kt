/*
 * Shows the progress dialog through the fragment's child fragment manager when a subscription
 * starts, ignoring the disposable it receives.
 */
package com.teldelor.newmove.fragment.challenge

import androidx.compose.animation.ExperimentalAnimationApi
import io.reactivex.disposables.Disposable

@OptIn(ExperimentalAnimationApi::class)
internal class ChallengeDetailShowProgress(private val fragment: ChallengeDetailFragment) :
    (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        fragment.progressDialogManager.show(fragment.childFragmentManager)
    }
}
