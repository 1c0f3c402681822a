/*
 * Finds onboarding-type achievements in the cached user overall and turns each eligible user
 * reward into a challenge-completion dialog request. checkOnBoardingReward is the entry point: it
 * honours the reward manager's temporary lock, requires a cached overall, then posts
 * processAchievements to the main looper. That pass filters achievements by challenge short name
 * or template, pairs each reward with its goal, and hands matches to showCompletionModal.
 * showCompletionModal skips rewards already in the shared presentedRewardIds list, marks the
 * reward acknowledged in the cache and enqueues dialogs on the dispatcher.
 */
package com.teldelor.newmove.tool.challenge

import android.os.Handler
import android.os.Looper

import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.exception.NoUserOverallFoundException
import com.teldelor.newmove.external.api.facade.model.AppsUserOverall
import com.teldelor.newmove.external.api.facade.model.Badge
import com.teldelor.newmove.external.api.facade.model.ChallengesDetail
import com.teldelor.newmove.external.api.facade.model.RewardzPayload
import com.teldelor.newmove.external.api.facade.model.UserGoal
import com.teldelor.newmove.external.api.facade.model.UserReward
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal
import com.teldelor.newmove.tool.dialog.DialogDispatchRequest
import com.teldelor.newmove.tool.dialog.DialogDispatcher

import timber.log.Timber

class OnBoardingCompletionManager(
    val appCache: AppCache,
    val appData: AppData,
    val moveServiceManager: MoveServiceManager,
    private val dispatcher: DialogDispatcher,
    private val onBoardingRewardManager: OnBoardingRewardManager,
) {

    /**
     * Returns quietly while the lock is on, throws NoUserOverallFoundException when no overall is
     * cached, and only logs when the overall has no achievements; otherwise the work is deferred.
     */
    fun checkOnBoardingReward() {

        if (onBoardingRewardManager.isTempDisableLockOn()) {
            Timber.d("Temp disable lock is on >>> skip to check on boarding reward")
            return
        }

        if (appCache.appsUserOverall == null) {
            throw NoUserOverallFoundException("No appsUserOverall found in app cache.")
        }
        appCache.appsUserOverall?.achievements?.let {
            // Posting defers processing to a later main-looper turn even when the caller is
            // already on the main thread, so dialog enqueueing always runs on the main thread.
            Handler(Looper.getMainLooper()).post {
                processAchievements(this)
            }
        } ?: Timber.d("No achievement found.")
    }

    private fun processAchievements(manager: OnBoardingCompletionManager) {
        manager.appCache.appsUserOverall?.copy()?.apply {
            this.achievements?.forEach { achievement ->
                if (!isOnboardingChallenge(achievement.participation)) {
                    return@forEach
                }

                achievement.userReward?.let { userReward ->

                    val userGoal = findUserGoal(achievement)
                    // findUserGoal yields null when the goal's participationId differs from the
                    // participation's id, so such achievements are skipped.
                    if (userGoal == null) {
                        Timber.w("No user goal found in this achievement.")
                        return@forEach
                    }

                    // Both lookups are non-null only when the goal id equals
                    // userReward.userGoalId. A reward program is checked before a badge, but both
                    // branches show the same modal with the same arguments. When neither is
                    // present, nothing is shown.
                    val rewardProgram = findRewardProgramByUserGoal(userReward, userGoal)
                    val badge = findBadgeByUserGoal(userReward, userGoal)
                    val challengeId = achievement.participation?.challengeId

                    // Only the challenge name is carried over, defaulting to an empty string; the
                    // other fields are left null or empty.
                    val challengeTranslationContent = ChallengesDetail.TranslationContent(
                        achievement.participation?.challenge?.name ?: "",
                        null,
                        null,
                        null,
                        null,
                        null,
                        ""
                    )
                    val challengeTemplate = achievement.participation?.challenge?.template

                    if (rewardProgram != null) {
                        Timber.d("First reward program found for on boarding completion: $rewardProgram")
                        showCompletionModal(
                            userReward = userReward,
                            userGoal = userGoal,
                            challengeId = challengeId,
                            challengeTranslation = challengeTranslationContent,
                            challengeTemplate = challengeTemplate
                        )
                    } else if (badge != null) {
                        Timber.d("First badge found for on boarding completion: $badge")
                        showCompletionModal(
                            userReward = userReward,
                            userGoal = userGoal,
                            challengeId = challengeId,
                            challengeTranslation = challengeTranslationContent,
                            challengeTemplate = challengeTemplate
                        )
                    }
                } ?: run {
                    // Achievements without a user reward are logged and skipped without stopping
                    // the loop.
                    Timber.w("No user reward found in this achievement.")
                    return@forEach
                }
            }
        }
    }

    /**
     * True when short is "onboarding" or template is "onboarding", "staff-onboarding" or
     * "birthday". A null participation or challenge gives false, since null never equals these
     * strings.
     */
    private fun isOnboardingChallenge(participation: AppsUserOverall.Achievement.Participation?): Boolean {
        return if (participation?.challenge?.short == "onboarding") {
            true
        } else if (participation?.challenge?.template == "onboarding") {
            true
        } else if (participation?.challenge?.template == "staff-onboarding") {
            true
        } else participation?.challenge?.template == "birthday"
    }

    private fun findBadgeByUserGoal(userReward: UserReward, userGoal: UserGoal?): Badge? {
        Timber.d("findBadgeByUserGoal comparing ${userGoal?.id} == ${userReward.userGoalId}")
        return if (userGoal?.id == userReward.userGoalId) {
             userReward.data?.badge
        } else {
            null
        }
    }

    private fun findRewardProgramByUserGoal(userReward: UserReward, userGoal: UserGoal?): RewardzPayload? {
        Timber.d("findRewardProgramByUserGoal comparing ${userGoal?.id} == ${userReward.userGoalId}")
        return if (userGoal?.id == userReward.userGoalId) {
            userReward.data?.rewardz
        } else null
    }

    /**
     * When both ids are null they compare equal, so achievement.userGoal is returned as it stands,
     * which may itself be null.
     */
    private fun findUserGoal(achievement: AppsUserOverall.Achievement?): UserGoal? {
        var userGoal: UserGoal? = null
        if (achievement?.userGoal?.participationId == achievement?.participation?.id) {
            userGoal = achievement?.userGoal
            Timber.d("Found userGoal $userGoal")
        }
        return userGoal
    }

    /**
     * Deduplication state lives in the injected OnBoardingRewardManager, so it is shared with
     * every holder of that instance rather than kept per completion manager.
     */
    private fun isRewardPresented(userRewardId: String): Boolean {
        return onBoardingRewardManager.presentedRewardIds.contains(userRewardId)
    }

    private fun setRewardPresented(userRewardId: String) {
        onBoardingRewardManager.presentedRewardIds.add(userRewardId)
    }

    /**
     * Sets acknowledged on every onboarding-type achievement in the cache whose reward id matches,
     * reassigning the cached overall after each match.
     */
    private fun markAcknowledged(userReward: UserReward) {
        appCache.appsUserOverall?.achievements?.forEach { achievement ->
            if (isOnboardingChallenge(achievement.participation) && achievement.userReward?.id == userReward.id) {
                Timber.d("mark acknowledged in local for user reward id ${achievement.userReward?.id}")
                achievement.userReward?.data?.acknowledged = true

                // write the updated overall back to the cache
                appCache.appsUserOverall = appCache.appsUserOverall
            }
        }
    }

    /**
     * True only for a valid move user whose digitalUser is explicitly false and who has a
     * digitalUserUpgradeDate. A null digitalUser or a missing member gives false.
     */
    private fun isPolicyHolderAndFormerMomoUser(): Boolean {
        return appCache.appsUserOverall?.member?.member?.let { member ->
            if (member.isValidMoveUser()) {
                if (member.data?.digitalUser == false) {
                    return member.data?.digitalUserUpgradeDate != null
                }
                return false
            }
            return false
        } ?: false
    }

    /**
     * Returns true only when dialogs were enqueued. It returns false when this reward id was
     * already presented or when ChallengeCompletionModalUtil.shouldIncludeInModal rejects the
     * reward and goal.
     */
    private fun showCompletionModal(
        userReward: UserReward,
        userGoal: UserGoal,
        challengeId: String?,
        challengeTranslation: ChallengesDetail.TranslationContent?,
        challengeTemplate: String?
    ): Boolean {
        if (isRewardPresented(userReward.id)) {
            return false
        }

        if (!ChallengeCompletionModalUtil.shouldIncludeInModal(
                userReward,
                userGoal
            )
        ) {
            return false
        }

        // Recording and acknowledging happen before enqueueing, so a repeat call for the same
        // reward id returns false at the first check.
        setRewardPresented(userReward.id)
        markAcknowledged(userReward)

        // The translation map holds at most one entry, keyed by the current appData.language.
        val map = mutableMapOf<String, ChallengesDetail.TranslationContent>().apply {
            challengeTranslation?.let {
                put(appData.language, it)
            }
        }

        // Both flags default to false when casMember or its fields are missing.
        val memberIsUpgradedUser = appCache.casMember?.member?.data?.digitalUser ?: false
        val casMemberIsValid = (appCache.casMember?.isValidMoveUser ?: false)
        // isMoveForStaffChallenge is true only for the "staff-onboarding" template, not for plain
        // "onboarding".
        val onBoardingChallenge = challengeTemplate == "staff-onboarding"
        val birthDayChallenge = challengeTemplate == "birthday"

        val model = ChallengeCompletionModal(
            challengeCompletionType = ChallengeCompletionManager.ChallengeCompletion.ON_BOARDING,
            completionDialogType = ChallengeCompletionModalUtil.resolveCompletionDialog(
                userReward = userReward,
                userGoal = userGoal,
                isMomoUser = memberIsUpgradedUser,
                isPolicyHolder = casMemberIsValid,
                isBirthdayEvent = birthDayChallenge
            ),
            challengeId = challengeId,
            completed = userGoal.data?.completed == true,
            challengeTranslation = map.toMap(),
            userReward = userReward,
            isMoveForStaffChallenge = onBoardingChallenge
        )

        // The MomoBenefitPage request is queued ahead of the completion request and carries the
        // same model. dispatchNextRequest is then called once, after both requests are queued.
        if (isPolicyHolderAndFormerMomoUser()) {
            val momoDialog = DialogDispatcher.Type.MomoBenefitPage
            dispatcher.enqueueRequests(momoDialog, listOf(DialogDispatchRequest(momoDialog, model)))
        }
        val dialogType = DialogDispatcher.Type.ChallengeCompletion
        dispatcher.enqueueRequests(dialogType, listOf(DialogDispatchRequest(dialogType, model)))
        dispatcher.dispatchNextRequest()
        return true
    }
}
