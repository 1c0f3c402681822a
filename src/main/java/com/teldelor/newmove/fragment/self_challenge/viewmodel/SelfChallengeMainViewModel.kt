/*
 * Turns the state held by SelfChallengeLogic into display values for the self-set step challenge
 * dashboard: banner titles and texts, error messages, tier icons and names, day and period
 * strings, and eligibility flags. Most properties are getters recomputed on every read, so they
 * follow the logic's latest challenge without caching anything here. The only state of its own is
 * acknowledgedState, the one-off errorTracked analytics flag and a process-wide banner-dismissed
 * flag in the companion object. Reading errorMessage, including through isHideBanner, can fire an
 * analytics event the first time an error is shown.
 */
package com.teldelor.newmove.fragment.self_challenge.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move5.application.util.CommonUtils
import com.teldelor.newmove.epoxy.self_challenge.SelfChallengeDashboardBanner.STATE
import com.teldelor.newmove.external.api.facade.model.SelfSetChallenge
import com.teldelor.newmove.fragment.tutorial.TutorialManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.calendar.CalendarManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class SelfChallengeMainViewModel @Inject constructor(
    private val logic: SelfChallengeLogic,
    private val numberFormatter: NumberFormatter,
    private val analyticsManager: AnalyticsManager,
    private val appData: AppData,
    private val tutorialManager: TutorialManager,
    private val policyTimeManager: PolicyTimeManager,
    private val appCache: AppCache,
    private val configRepo: ConfigRepository,
    private val calendarManager: CalendarManager
) : ViewModel() {
    /**
     * Snapshot of visualState taken by acknowledgeCurrentState; stays null until that is called.
     */
    var acknowledgedState: STATE? = null

    /**
     * Shared by both error branches, so after either analytics event fires, neither fires again
     * for this ViewModel instance; it is never reset.
     */
    private var errorTracked = false

    /**
     * userOngoingDate - 1 is the highest progress key, so this reads the latest recorded day: keys
     * 0 to 4 give ongoing day 5 and read key 4. With no challenge or no progress it yields 0.
     */
    private val currentStep
        get(): Int = logic.latestChallenge?.progress?.get(userOngoingDate - 1)?.steps ?: 0

    // 1-based day of the first day below the target, or the day after the last recorded one
    private val failProgressPosition
        get(): Int {
            // Only days present in the map can count as short; a missing day is not treated as
            // below target.
            val failProgress = logic.latestChallenge?.progress?.filter {
                it.value.steps < targetStep
            }

            // With no short day the map size is used, so 3 recorded days all on target give
            // position 3 and a result of 4.
            val position = failProgress?.map { it.key }?.firstOrNull()
                ?: (logic.latestChallenge?.progress?.size ?: 0)

            return position + 1
        }

    /**
     * Null when there is no challenge or start date, which blanks ongoingPeriodString.
     */
    private val regionStartDate: Date?
         get() = logic.latestChallenge?.startDate?.let { policyTimeManager.convertDeviceDate(it) }

    // Progress keys are 0-based, the ongoing day is 1-based
    private val userOngoingDate: Int
        get() = (logic.latestChallenge?.progress?.keys?.maxOrNull() ?: 0) + 1

    private fun isAllTierAchieved(): Boolean {
        return logic.isAllTierAchieved()
    }

    val visualState: STATE
        get() = logic.currentState

    /**
     * Empty string when there is no latest challenge.
     */
    val currentChallengeId: String
        get() = logic.latestChallenge?.id ?: ""

    val errorMessage: String
        get() {
            // An empty result hides the banner through isHideBanner.
            return when (visualState) {
                STATE.IN_PROGRESS -> {
                    when {
                        // The freezing-period message takes precedence over the ongoing target
                        // error and is filled with the challenge period.
                        isFreezingPeriod() -> LocalizationKey.SelfSetChallengeDashboardErrorFailFreezingPeriod.translateOrEmpty()
                            .format(logic.challengePeriod)
                        logic.isOngoingTargetError() -> {
                            if (!errorTracked) {
                                errorTracked = true
                                analyticsManager.trackStreakNeedSync()
                            }
                            // Filled with the failing day and the challenge length, for example
                            // day 3 of 7.
                            LocalizationKey.SelfSetChallengeDashboardErrorOngoing.translateOrEmpty().format(failProgressPosition, selfSetDuration)
                        }
                        else -> ""
                    }
                }
                STATE.FAIL -> {
                    if (isFreezingPeriod()) LocalizationKey.SelfSetChallengeDashboardErrorFailFreezingPeriod.translateOrEmpty()
                        .format(logic.challengePeriod)
                    else {
                        if (!errorTracked) {
                            errorTracked = true
                            analyticsManager.trackStreakSetNewTarget()
                        }
                        LocalizationKey.SelfSetChallengeDashboardErrorFail.translateOrEmpty().format(logic.challengePeriod)
                    }
                }
                STATE.PENDING -> {
                    // The pending state shows streak progress rather than an error, filled with
                    // the quarter streak limit and then the current quarter streak.
                    LocalizationKey.SelfSetChallengeBannerUserStreak.translateOrEmpty().format(logic.quarterStreakLimit, quarterStreak)
                }
                else -> ""
            }
        }

    val formattedStepNumber: String
        get() = numberFormatter.formatNumber(currentStep)

    val formattedTargetStep: String
        get() = numberFormatter.formatNumber(targetStep)

    val greenBannerDesc: String
    get() {
        // Conditions are checked in order and mirror greenBannerTitle, so both must change
        // together to keep the title and the text matching.
        return when {
            isAllTierAchieved() -> LocalizationKey.SelfSetChallengeDashboardAllTierAchievedDesc.translateOrEmpty()
            isFreezingPeriod() -> LocalizationKey.SelfSetChallengeDashboardPendingFreezingPeriodDesc.translateOrEmpty()
            visualState == STATE.FULL -> LocalizationKey.SelfSetChallengeDashboardMaxDesc.translateOrEmpty().format(logic.quarterStreakLimit)
            logic.isOngoingMarketChallenge() -> LocalizationKey.SelfSetChallengeDashboardPendingMarketChallengeDesc.translateOrEmpty()
            // One streak short of targetTier times quarterStreakLimit: tier 2 with a limit of 4
            // matches an annual streak of 7.
            logic.annualStreak == logic.targetTier * logic.quarterStreakLimit - 1 -> LocalizationKey.SelfSetChallengeDashboardPendingAlmostDesc.translateOrEmpty()
            logic.annualStreak >= 1 -> LocalizationKey.SelfSetChallengeDashboardPendingWithStreakDesc.translateOrEmpty()
            else -> LocalizationKey.SelfSetChallengeDashboardPendingDesc.translateOrEmpty()
        }
    }

    val greenBannerTitle: LocalizationKey
    get() {
        return when {
            isAllTierAchieved() -> LocalizationKey.SelfSetChallengeDashboardAllTierAchievedTitle
            isFreezingPeriod() -> LocalizationKey.SelfSetChallengeDashboardPendingFreezingPeriodTitle
            visualState == STATE.FULL -> LocalizationKey.SelfSetChallengeDashboardMaxTitle
            logic.isOngoingMarketChallenge() -> LocalizationKey.SelfSetChallengeDashboardPendingMarketChallengeTitle
            logic.annualStreak == logic.targetTier * logic.quarterStreakLimit - 1 -> LocalizationKey.SelfSetChallengeDashboardPendingAlmostTitle
            logic.annualStreak >= 1 -> LocalizationKey.SelfSetChallengeDashboardPendingWithStreakTitle
            else -> LocalizationKey.SelfSetChallengeDashboardPendingTitle
        }
    }

    val ongoingDayString: String
        get() = LocalizationKey.SelfSetChallengeProgressDayNumber.translateOrEmpty()
            .format(logic.challengePeriod, userOngoingDate)

    val ongoingPeriodString: String
        get() =
            if (regionStartDate == null || regionEndDate == null) ""
            else {
                val dateFormat = CommonUtils.createDateFormat(LocalizationKey.SelfSetChallengeOngoingPeriodDateFormat.translateOrEmpty(), appData.language)
                LocalizationKey.SelfSetChallengeOngoingPeriodStringFormat.translateOrEmpty().format(
                    dateFormat.format(regionStartDate),
                    dateFormat.format(regionEndDate)
                )
            }

    val ongoingTitle: String
        get() = LocalizationKey.SelfSetChallengeProgressTitle.translateOrEmpty().format(logic.challengePeriod)

    val progressMap
        get(): HashMap<Int, SelfSetChallenge.Progress>? {
            // Keys are 0-based day indexes; null when there is no latest challenge.
            return logic.latestChallenge?.progress
        }

    val quarterStreak
        get() = logic.quarterStreak

    val regionEndDate: Date?
        get() = logic.latestChallenge?.endDate?.let { policyTimeManager.convertDeviceDate(it) }

    val selfSetDuration: String
        get() = logic.challengePeriod.toString()

    val streakCount
        get() = logic.annualStreak

    val streakLimit
        get() = logic.quarterStreakLimit

    val targetStep
        get() = logic.latestChallenge?.steps ?: 0

    /**
     * The coloured icon of the user's tier shows right after a tier-up on success or once all
     * tiers are done; otherwise the grey icon of the target tier.
     */
    val targetTierIcon: Int
        get() =
            when {
                (visualState == STATE.SUCCESS && logic.isJustUpTier()) || isAllTierAchieved() -> logic.getTierIcon(logic.userTier)
                else -> logic.getGreyTierIcon(logic.targetTier)
            }

    val tierName: String
        get() =
            when {
                // Same tier-up test as targetTierIcon, but without the all-tiers case.
                visualState == STATE.SUCCESS && logic.isJustUpTier() -> logic.getTierName(logic.userTier)
                else -> logic.getTierName(logic.targetTier)
            }

    val tierNumberString: String
        get() =
            when {
                // Picks the tier exactly as tierName does.
                visualState == STATE.SUCCESS && logic.isJustUpTier() -> logic.getTierRewardInfo(
                    logic.userTier
                )
                else -> logic.getTierRewardInfo(logic.targetTier)
            }

    val userTier
        get() = logic.userTier

    val userTierStreakLimit: Int
        get() =
            when {
                // Picks the tier exactly as tierName does.
                visualState == STATE.SUCCESS && logic.isJustUpTier() -> logic.getTierStreakTarget(logic.userTier)
                else -> logic.getTierStreakTarget(logic.targetTier)
            }

    fun isAllRewardRedeemed() = logic.isAllRewardRedeemed()

    fun isEligibleSetNewTarget(): Boolean = logic.isEligibleSetNewTarget()

    fun isEligibleSetNewTargetInStreakComplete(): Boolean {
        val currentDate = Date()

        // True when there is no challenge or no end date; otherwise only after the end date has
        // passed, with the quarter streak below its limit and no freezing period.
        return logic.latestChallenge?.endDate

            ?.let { currentDate.after(it)
                    && logic.quarterStreak < logic.quarterStreakLimit
                    && logic.isFreezingPeriod().not() }

            ?: true
    }

    fun isFreezingPeriod(): Boolean = logic.isFreezingPeriod()

    /**
     * The dismissed flag matters only in the pending state; an empty error message hides the
     * banner in any state.
     */
    fun isHideBanner() =
        errorMessage.isEmpty() || (visualState == STATE.PENDING && isRemindBannerDismissed())

    fun isJustUpTier() = logic.isJustUpTier()

    fun isNeedRewardTutorial(): Boolean {
        val isTutorialRead = tutorialManager.isSelfSetRewardTutorialRead()

        // The tutorial is offered only while unread and never on the success screen.
        return !isTutorialRead && visualState != STATE.SUCCESS
    }

    fun isOngoingMarketChallenge() = logic.isOngoingMarketChallenge()

    /**
     * False when the configuration content is not loaded.
     */
    fun isSelfSetReminderEnabled() = configRepo.configuration.content?.isSelfSetChallengeReminderEnabled ?: false

    fun isShowReachedRewardLimitText(): Boolean = logic.isReachedRewardLimit()

    fun isShowSetupOnLanding(): Boolean =
        visualState == STATE.PENDING &&
        isFreezingPeriod().not() &&
        isAllTierAchieved().not()

    fun isShowYearEndPopup(): Boolean {
        // Keyed by the user id, using an empty id when the user has none.
        return appData.isSelfChallengeYearEnd(appCache.newUserModel.id ?: "")
    }

    /**
     * A failed challenge always counts as a target error; in progress it depends on the logic's
     * check.
     */
    fun isTargetError(): Boolean = when (visualState) {
        STATE.IN_PROGRESS -> logic.isOngoingTargetError()
        STATE.FAIL -> true
        else -> false
    }

    fun isTierCompletionShown(): Boolean = logic.isTierCompletionShown()

    fun acknowledgeCurrentState() {
        // Records the state on screen before the logic marks the latest challenge acknowledged.
        acknowledgedState = visualState
        logic.acknowledgeLatestChallenge()
    }

    fun addReminderToCalendar(context: Context) {
        regionEndDate?.let {
            // A 15-minute event from 23:30 to 23:45 on the converted end date, built with the
            // device's default Calendar.
            val cStartTime = Calendar.getInstance().apply {
                time = it
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 30)
                set(Calendar.MILLISECOND, 0 )
                }

            val cEndTime = Calendar.getInstance().apply {
                time = it
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 45)
                set(Calendar.MILLISECOND, 0 )
            }

            val title = LocalizationKey.SelfSetChallengeReminderTitle
                .translateOrEmpty()
                .format(selfSetDuration)
            // Analytics is tracked after the insert call; with no end date only a warning is
            // logged.
            calendarManager.insertCalendarEvent(context, cStartTime, cEndTime, title)
            analyticsManager.trackSelfSetTargetReminder()
        } ?: Timber.w("No end region date for setup the event")
    }

    // True when the given 1-based day is below the target and already over
    fun isDayCompletedOrPast(dayNumber: Int): Boolean {
        val currentDate = Date()
        // Cloned so the shift below leaves the challenge's own start date untouched; with no start
        // date the day counts as completed or past.
        val startDate = logic.latestChallenge?.startDate?.clone() as? Date
            ?: return true

        // Moves to the start of the requested day: day 3 adds two days.
        startDate.time += TimeUnit.DAYS.toMillis(dayNumber - 1L)
        val stepDone = logic.latestChallenge?.progress?.get(dayNumber - 1)?.steps ?: 0
        // Meeting the target always returns false.
        return if (stepDone >= targetStep) false
        else {
            // The result is true only once a full day has passed since that day's start; a day
            // still running, or one in the future, gives false.
            val isPastDay = currentDate.time - startDate.time < TimeUnit.DAYS.toMillis(1L)
            !isPastDay
        }
    }

    fun markTierCompletionShown() = logic.markTierCompletionShown()
    fun dismissYearEndPopup() { appData.setSelfChallengeYearEnd(appCache.newUserModel.id ?: "", false) }
    fun rewardsRedemptionLimit() = logic.getRewardsRedemptionLimit()

    companion object {
        // Lives outside any instance, so a dismissal applies to every ViewModel until the process
        // ends or it is reset.
        private var remindBannerDismissed = false
        fun isRemindBannerDismissed() = remindBannerDismissed
        fun setRemindBannerDismissed(dismiss: Boolean) { remindBannerDismissed = dismiss }
    }
}
