/*
 * Decides which completion dialog a finished challenge reward shows, and which rewards belong in
 * the completion modal list. resolveCompletionDialog maps the goal, the reward and the user flags
 * to a CompletionDialog value, using the first rule that matches. shouldIncludeInModal filters
 * rewards before that step. isSameRewardModal compares modals by their user reward id.
 */
package com.teldelor.newmove.tool.challenge

import com.teldelor.newmove.external.api.facade.model.UserGoal
import com.teldelor.newmove.external.api.facade.model.UserReward
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal
import java.util.Date
import timber.log.Timber

class ChallengeCompletionModalUtil {
    companion object {
        fun resolveCompletionDialog(
            userReward: UserReward,
            userGoal: UserGoal,
            challengeEndDate: Date? = null,
            isMomoUser: Boolean,
            isPolicyHolder: Boolean,
            isBirthdayEvent: Boolean? = null
        ): ChallengeCompletionManager.CompletionDialog {

            // Goal not completed, or the reward was achieved after the challenge end date
            if (userGoal.data?.completed == false ||
                (challengeEndDate != null && userReward.data?.achievedDate?.let { challengeEndDate.before(it) } == true)
            ) {
                // completed must be explicitly false, so a goal whose completed flag is null
                // passes this check. An achievedDate strictly after challengeEndDate also counts
                // as lost, for example a reward achieved one day after the end date.
                return ChallengeCompletionManager.CompletionDialog.LOST_EXPIRE
            }

            // Policy holders can reach the exceed dialog only when isMomoUser is also true. Users
            // who are not policy holders always can.
            val isUserAbleParticipateChallenge =
                !isPolicyHolder
                        || isMomoUser
            // exhausted must be explicitly false here or explicitly true below. With rewardz set
            // and exhausted null, neither flag holds, and the reward falls through to the badge or
            // NONE branch.
            val isProgramWithRewardTracker = userReward.data?.rewardz != null
                    && userReward.data?.exhausted == false
            val isProgramWithRewardRedemption = userReward.data?.rewardz != null
                    && userReward.data?.exhausted == true
            val isBadge = userReward.data?.badge != null

            // Branches are checked in order. A reward with both rewardz and a badge therefore gets
            // a program dialog, and birthday rewardz take precedence over the tracker or
            // redemption split. Example: isExceed true, a policy holder who is not a Momo user,
            // rewardz set, exhausted false and no birthday gives PROGRAM_WITH_REWARD.
            return when {
                userReward.data?.isExceed == true && isUserAbleParticipateChallenge -> ChallengeCompletionManager.CompletionDialog.EXCEED_REDEMPTION_LIMIT

                userReward.data?.rewardz != null
                        && isBirthdayEvent == true -> ChallengeCompletionManager.CompletionDialog.BIRTHDAY_REWARD

                isProgramWithRewardTracker -> ChallengeCompletionManager.CompletionDialog.PROGRAM_WITH_REWARD

                isProgramWithRewardRedemption -> ChallengeCompletionManager.CompletionDialog.PROGRAM_ONLY

                isBadge -> {
                    when (isBirthdayEvent == true) {
                        true -> ChallengeCompletionManager.CompletionDialog.BIRTHDAY_BADGE
                        else -> ChallengeCompletionManager.CompletionDialog.BADGE
                    }
                }

                else -> ChallengeCompletionManager.CompletionDialog.NONE
            }
        }

        /*
        *
        * Filter out if :
        * 1) userGoal has no completed field
        * 2) UserReward is acknowledged
        * 3) UserReward has neither exceed flag, rewardz nor badge
        * */
        fun shouldIncludeInModal(userReward: UserReward, userGoal: UserGoal): Boolean {
            // A null completed flag excludes the reward outright. Both true and false pass, so
            // rewards of lost goals can still be listed.
            if (userGoal.data?.completed != null) {

                // Acknowledgement is checked first, so an acknowledged reward is excluded even if
                // it exceeds the limit or carries rewardz or a badge.
                if (userReward.data?.acknowledged == true) {
                    Timber.d("Filter out UserRewardId: ${userReward.id} as it is acknowledged >>> skip to include in modal list")
                    return false
                }

                if (userReward.data?.isExceed == true) return true
                if (userReward.data?.rewardz != null) return true
                if (userReward.data?.badge != null) return true
            }

            // Reached both when completed is null and when none of the three display fields is
            // set.
            Timber.w("No enough required information for display this modal | UserRewardId: ${userReward.id}")
            return false
        }

        /*
        * Two modals are the same when both exist and share the same user reward id
        * */
        fun isSameRewardModal(modal1: ChallengeCompletionModal?, modal2: ChallengeCompletionModal?) =
            modal1 != null && modal2 != null && modal1.userReward?.id == modal2.userReward?.id
    }
}
