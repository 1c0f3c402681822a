/*
 * Host activities implement this to hear about reward display, acknowledgement and dismissal from
 * the completion dialogs.
 */
package com.teldelor.newmove.fragment.challenge_completion

import com.teldelor.newmove.external.api.facade.model.UserReward

/**
 *  Interface for Challenge Completion Dialog Callback
 *
 */

interface ChallengeCompletionDialogCallback {
    fun onRewardShown(reward: UserReward)

    fun onRewardAcknowledged(reward: UserReward)

    fun onDismissed()
}
