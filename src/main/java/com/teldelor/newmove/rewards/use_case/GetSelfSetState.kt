/*
 * Turns the self-set challenge config and data streams into one flow of UI state.
 * observeSelfSetConfig watches the config stream. Once the config succeeds and logic reports the
 * feature enabled, it switches to fetchStreakAndDetail, which combines the snapshot and
 * latest-self-set streams. The repository streams only decide whether the result is Loading,
 * Success or Error. buildSelfSetState reads every field of the emitted SelfSetState from logic,
 * and title, description, icon and CTA text are chosen from logic.currentState.
 */
package com.teldelor.newmove.rewards.use_case

import com.teldelor.move.R
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.epoxy.self_challenge.SelfChallengeDashboardBanner.STATE
import com.teldelor.newmove.rewards.repository.SelfSetRepository
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class GetSelfSetState(
    private val selfSetRepository: SelfSetRepository,
    private val logic: SelfChallengeLogic
) {
    /**
     * Emits each time either stream emits, once both have emitted at least once. A snapshot error
     * takes precedence over a latest-self-set error. If neither failed but one is not yet Success,
     * the result is Loading, carrying a state built from logic so the UI has content meanwhile.
     */
    private fun fetchStreakAndDetail(): Flow<UIState<SelfSetState>> =
        combine(selfSetRepository.getSelfSetSnapshot(), selfSetRepository.getLatestSelfSet()) { snapshot, latestSelfSet ->
            when {
                snapshot is UIState.Success && latestSelfSet is UIState.Success -> {
                    val state = buildSelfSetState()
                    UIState.Success(state)
                }
                snapshot is UIState.Error ->
                    UIState.Error(snapshot.errorCode, snapshot.exception)
                latestSelfSet is UIState.Error ->
                    UIState.Error(latestSelfSet.errorCode, latestSelfSet.exception)
                else -> UIState.Loading(buildSelfSetState())
            }
        }
    /**
     * flatMapLatest cancels the previous inner flow on each new config value, so logic.isEnable()
     * is checked only when the config emits, and a later change in logic is not seen until the
     * next config value. A disabled feature gives Success with SelfSetState(false) and never
     * subscribes to the snapshot or latest-self-set streams. Any config value that is neither
     * Loading nor Success is passed on as an error with its code and exception.
     */
    fun observeSelfSetConfig(): Flow<UIState<SelfSetState>> =
        selfSetRepository.getSelfSetConfig().flatMapLatest { featureFlags ->
            when (featureFlags) {
                is UIState.Loading -> flow { emit(UIState.Loading(buildSelfSetState())) }
                is UIState.Success -> {
                    if (logic.isEnable()) {
                        fetchStreakAndDetail()
                    } else {
                        flow { emit(UIState.Success(SelfSetState(false))) }
                    }
                }
                else -> flow { emit(UIState.Error(featureFlags.errorCode, featureFlags.exception)) }
            }
        }
    fun buildSelfSetState(): SelfSetState {
        // Only PENDING and FULL count as not ongoing; IN_PROGRESS, SUCCESS and FAIL all give true.
        val isOngoing = !(logic.currentState == STATE.PENDING || logic.currentState == STATE.FULL)
        val enable = logic.isEnable()
        val currentState = logic.currentState
        // Without a latest challenge, the id falls back to an empty string and both dates fall
        // back to 0L.
        val ongoingId = logic.latestChallenge?.id ?: ""
        val startDate = logic.latestChallenge?.startDate?.time ?: 0L
        val endDate = logic.latestChallenge?.endDate?.time ?: 0L
        val selfSetTitle = getSelfSetTitle()
        val selfSetDesc = getSelfSetDesc()
        val iconId = getSelfSetIconId()
        // One flag per day, with day numbers starting at 1. A challengePeriod of 7 gives seven
        // entries for days 1 to 7, and a period of 0 or less gives an empty list.
        val mapOfDays = (1..logic.challengePeriod).map { logic.isDayCompleted(it) }
        val annualStreak = logic.annualStreak
        val completedTierStreakTargetCount = logic.getTierStreakTarget(logic.targetTier)
        val userTier = logic.userTier
        val pendingCtaText = getPendingCtaText()
        // Arguments are positional, so their order must match the parameter order of the
        // SelfSetState constructor.
        return SelfSetState(
            enable,
            isOngoing,
            currentState,
            ongoingId,
            startDate,
            endDate,
            selfSetTitle,
            selfSetDesc,
            iconId,
            mapOfDays,
            annualStreak,
            completedTierStreakTargetCount,
            userTier,
            pendingCtaText
        )
    }
    /**
     * Shows the streaks prompt when the quarter limit is reached or a freezing period applies;
     * otherwise it asks the user to set a target.
     */
    private fun getPendingCtaText(): String =
        if (logic.isAchievedQuarterLimitOrFreezingPeriod()) {
            translateOrEmpty(LocalizationKey.RewardMainSelfSetQuarterLimitOrFreezingCta, "Check out my streaks")
        } else {
            translateOrEmpty(LocalizationKey.RewardMainSelfSetCta, "Set a target today")
        }
    private fun getSelfSetDesc(): String {
        // Branches are checked top to bottom, so each combined condition must stay above the plain
        // state check it narrows. An IN_PROGRESS target error reuses the failed text, and PENDING
        // with annualStreak above 0 names the target tier instead of the challenge period.
        // Unlisted states give an empty string.
        return when {
            logic.currentState == STATE.IN_PROGRESS && logic.isOngoingTargetError() ->
                translateOrEmpty(LocalizationKey.SelfSetChallengeCellFailedDesc)
            logic.currentState == STATE.IN_PROGRESS ->
                translateOrEmpty(LocalizationKey.SelfSetChallengeCellProgressDesc)
            logic.currentState == STATE.SUCCESS && logic.isJustUpTier() -> {
                val template = translateOrEmpty(LocalizationKey.SelfSetChallengeCellUnlockTierDesc)
                // The template takes the streak count and then the tier name; String.format throws
                // if the template has more format specifiers than the arguments supplied.
                String.format(template, logic.annualStreak, logic.getTierName(logic.userTier))
            }
            logic.currentState == STATE.SUCCESS ->
                translateOrEmpty(LocalizationKey.SelfSetChallengeCellGainStreakDesc)
            logic.currentState == STATE.FAIL ->
                translateOrEmpty(LocalizationKey.SelfSetChallengeCellFailedDesc)
            logic.currentState == STATE.FULL -> {
                val template = translateOrEmpty(LocalizationKey.SelfSetChallengeCellCompletedDesc)
                String.format(template, logic.quarterStreakLimit)
            }
            logic.currentState == STATE.PENDING && logic.annualStreak > 0 -> {
                val template = translateOrEmpty(LocalizationKey.SelfSetChallengeCellPendingHaveStreakDesc)
                String.format(template, logic.getTierName(logic.targetTier))
            }
            logic.currentState == STATE.PENDING -> {
                val template = translateOrEmpty(LocalizationKey.SelfSetChallengeCellNoTargetDesc)
                String.format(template, logic.challengePeriod)
            }
            else -> ""
        }
    }
    private fun getSelfSetIconId(): Int =
        if (logic.currentState == STATE.SUCCESS && logic.isJustUpTier()) {
            logic.getTierIcon(logic.userTier)
        } else if (logic.currentState == STATE.FAIL || logic.currentState == STATE.IN_PROGRESS && logic.isOngoingTargetError()) {
            R.drawable.ic_streak_fail
        } else {
            R.drawable.streak_winning_icon
        }
    private fun getSelfSetTitle(): String {
        // Same branch order as getSelfSetDesc, except that PENDING has a single title whatever the
        // streak.
        return when {
            logic.currentState == STATE.IN_PROGRESS && logic.isOngoingTargetError() ->
                translateOrEmpty(LocalizationKey.SelfSetChallengeCellFailedTitle)
            logic.currentState == STATE.IN_PROGRESS ->
                translateOrEmpty(LocalizationKey.SelfSetChallengeCellProgressTitle)
            logic.currentState == STATE.SUCCESS && logic.isJustUpTier() ->
                translateOrEmpty(LocalizationKey.SelfSetChallengeCellUnlockTierTitle)
            logic.currentState == STATE.SUCCESS ->
                translateOrEmpty(LocalizationKey.SelfSetChallengeCellGainStreakTitle)
            logic.currentState == STATE.FAIL ->
                translateOrEmpty(LocalizationKey.SelfSetChallengeCellFailedTitle)
            logic.currentState == STATE.FULL ->
                translateOrEmpty(LocalizationKey.SelfSetChallengeCellCompletedTitle)
            logic.currentState == STATE.PENDING ->
                translateOrEmpty(LocalizationKey.SelfSetChallengeCellNoTargetTitle)
            else -> ""
        }
    }
}
