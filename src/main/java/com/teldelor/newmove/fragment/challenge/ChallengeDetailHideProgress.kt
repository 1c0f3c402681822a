package com.teldelor.newmove.fragment.challenge

import com.teldelor.move.app.model.Resource

/**
 * Dismisses the dialog on both success and error, since either argument may be null.
 */
internal class ChallengeDetailHideProgress(private val fragment: ChallengeDetailFragment) :
    (Resource?, Throwable?) -> Unit {
    override fun invoke(resource: Resource?, error: Throwable?) {
        fragment.progressDialogManager.dismiss()
    }
}
