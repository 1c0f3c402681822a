/*
 * Turns the cached self-set step challenge config and snapshot in AppCache, plus per-challenge
 * acknowledgement flags in default shared preferences, into values the dashboard needs: tiers,
 * streaks, banner state and eligibility checks. Tiers come from the annual streak divided by the
 * quarterly streak limit and are capped by the configured tier limit. currentState combines the
 * latest challenge status, its acknowledgement flag and the quarterly limit. Several checks build
 * on currentState. acknowledgeLatestChallenge writes the flag that currentState later reads, so
 * both must build the same preference key.
 */
package com.teldelor.newmove.tool.self_challenge

import android.content.Context

import androidx.preference.PreferenceManager

import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.newmove.epoxy.self_challenge.SelfChallengeDashboardBanner
import com.teldelor.newmove.external.api.facade.model.RedemptionStatus
import com.teldelor.newmove.external.api.facade.model.SelfSetChallenge
import com.teldelor.newmove.external.api.facade.model.SelfSetChallengeRewardRedemptionRecord
import com.teldelor.newmove.external.api.facade.model.SelfSetChallengeStreakHistory
import com.teldelor.newmove.external.api.facade.model.Status
import com.teldelor.newmove.external.api.facade.model.UserGroupSetting
import com.teldelor.newmove.external.api.facade.model.UserGroups
import com.teldelor.newmove.sign_in.dialog.isActiveAgent
import com.teldelor.newmove.sign_in.dialog.isActiveStaff
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.min

import timber.log.Timber

class SelfChallengeLogic(private val context: Context,
                         private val appData: AppData,
                         private val appCache: AppCache,
                         private val policyTimeManager: PolicyTimeManager,
                         private val configRepository: ConfigRepository) {
    /**
     * Total streaks from the cached snapshot; 0 when the snapshot or its streak data is missing.
     */
    val annualStreak: Int
        get() = appCache.selfSetChallengeSnapshot?.streak?.streaks ?: 0

    // From Config
    val quarterStreakLimit: Int
        get() = appCache.selfSetChallengeConfig?.quarterlyStreakLimit ?: 7
    /**
     * Int.MAX_VALUE as the default leaves steps without an upper bound when no config is cached.
     */
    val configMaxStep: Int
        get() = appCache.selfSetChallengeConfig?.maxSteps ?: Int.MAX_VALUE
    val configMinStep: Int
        get() = appCache.selfSetChallengeConfig?.minSteps ?: 0
    val setupPlan: List<Int>
        get() = appCache.selfSetChallengeConfig?.presets ?: listOf()
    val freezingPeriodDate: Int
        get() = appCache.selfSetChallengeConfig?.freezePeriod ?: 0
    val challengePeriod: Int
        get() = appCache.selfSetChallengeConfig?.days ?: 0
    val tierMaxLimit: Int
        get() = appCache.selfSetChallengeConfig?.tierLimit ?: 0
    /**
     * Turns the percentage modifier into a factor: a modifier of 20 gives 1.2, and a missing
     * config gives 1.0.
     */
    val dasMultiplier: Float
        get() = DASModifier / 100f + 1.0f
    val DASModifier: Int
        get() = appCache.selfSetChallengeConfig?.dasModifier ?: 0

    // Streak of the current policy quarter (1-4)
    val quarterStreak: Int
        get() = appCache.selfSetChallengeSnapshot?.streak?.list?.find {
            // Calendar.MONTH is zero-based, so month 7 gives 7 / 3 + 1 = 3. No matching quarter
            // entry yields 0.
            it.quarter == (policyTimeManager.getPolicyTime().get(Calendar.MONTH) / 3) + 1 }?.streaks ?: 0
    /**
     * Example: 15 annual streaks with a limit of 7 give 2, or 1 if tierMaxLimit is 1. A
     * non-positive limit short-circuits to tier 0 instead of dividing.
     */
    val userTier: Int
        get() = if(quarterStreakLimit > 0) {
            min(annualStreak / quarterStreakLimit, tierMaxLimit)
        } else {
            0
        }
    /**
     * At the maximum tier this equals userTier rather than pointing past it.
     */
    val targetTier: Int
        get() = min(userTier + 1, tierMaxLimit)
    val userStreakHistory: SelfSetChallengeStreakHistory?
        get() = appCache.selfSetChallengeSnapshot?.streak
    val latestChallenge : SelfSetChallenge?
        get() = appCache.latestSelfSetChallenge
    /**
     * With no latest challenge the banner is PENDING. The acknowledgement flag is keyed by
     * challenge id and is set by acknowledgeLatestChallenge.
     */
    val currentState : SelfChallengeDashboardBanner.STATE
        get() {
            val item = appCache.latestSelfSetChallenge ?: return SelfChallengeDashboardBanner.STATE.PENDING
            val sp = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            val key = String.format("SelfSetTargetAcknowledgeId:%s", item.id)
            val isAcknowledge = sp.getBoolean(key, false)
            return when(item.status) {
                Status.ACTIVE -> SelfChallengeDashboardBanner.STATE.IN_PROGRESS
                // An abandoned challenge is FULL once the quarter streak has reached its limit,
                // otherwise PENDING.
                Status.ABANDONED -> if(!isBelowQuarterlyLimit()){ SelfChallengeDashboardBanner.STATE.FULL } else { SelfChallengeDashboardBanner.STATE.PENDING }
                // A failed challenge shows FAIL until it is acknowledged, then falls back to the
                // same FULL/PENDING choice.
                Status.FAILED -> if(!isAcknowledge) { SelfChallengeDashboardBanner.STATE.FAIL } else { if(!isBelowQuarterlyLimit()){ SelfChallengeDashboardBanner.STATE.FULL } else { SelfChallengeDashboardBanner.STATE.PENDING } }
                // A completed challenge stays SUCCESS until its end date has passed and it has
                // been acknowledged. A null end date counts as the epoch, so it is treated as
                // already passed.
                Status.COMPLETED -> if(!Date().before(item.endDate?:Date(0)) && isAcknowledge) { if(!isBelowQuarterlyLimit()){ SelfChallengeDashboardBanner.STATE.FULL } else { SelfChallengeDashboardBanner.STATE.PENDING } } else { SelfChallengeDashboardBanner.STATE.SUCCESS }
            }
        }
    /**
     * Staff settings win over agent settings, and each is used only if that group has the feature
     * enabled. Otherwise a valid move user gets the policy holder setting and anyone else gets the
     * non-policy holder setting.
     */
    private val userGroupSetting: UserGroupSetting?
        get() {
            val setting = appCache.selfSetChallengeConfig?.groupSetting
            val casMember = appCache.casMember
            return if (casMember?.isValidMoveUser == true) {
                if (isStaffUser() && setting?.get(UserGroups.STAFF)?.featureEnabled == true) {
                    setting[UserGroups.STAFF]
                } else if (isAgentUser() && setting?.get(UserGroups.AGENT)?.featureEnabled == true) {
                    setting[UserGroups.AGENT]
                } else {
                    setting?.get(UserGroups.POLICY_HOLDER)
                }
            } else {
                if (isStaffUser() && setting?.get(UserGroups.STAFF)?.featureEnabled == true) {
                    setting[UserGroups.STAFF]
                } else if (isAgentUser() && setting?.get(UserGroups.AGENT)?.featureEnabled == true) {
                    setting[UserGroups.AGENT]
                } else {
                    setting?.get(UserGroups.NON_POLICY_HOLDER)
                }
            }
        }

    /**
     * The first redemption record whose tier equals the current userTier.
     */
    private val currentRedemptionItem: SelfSetChallengeRewardRedemptionRecord?
        get() {
            return appCache.selfSetChallengeSnapshot?.reward?.redemptions?.firstOrNull {
                it.tier == userTier
            }
        }
    /**
     * The snapshot year and userTier joined by an underscore. It lets the tier completion screen
     * be recorded once per tier per year; it is null without a snapshot.
     */
    private val currentTierIdentify: String?
        get() {
            val snapshot = appCache.selfSetChallengeSnapshot ?: return null
            return String.format("%s_%s", snapshot.year, userTier)
        }

    companion object

    /**
     * dayIndex is 1-based while progress is read 0-based. A day counts as complete when its steps
     * meet the challenge target. Missing progress counts as not complete.
     */
    fun isDayCompleted(dayIndex: Int): Boolean {
        val item = latestChallenge ?: return false
        val progress = item.progress?.get(dayIndex - 1) ?: return false
        return progress.steps >= item.steps
    }

    /**
     * Checks days 1 to challengePeriod, so it returns 0 when no period is configured.
     */
    fun countCompletedDays(): Int {
        if(latestChallenge == null) return 0
        var completion = 0
        repeat(challengePeriod){ step ->
            if(isDayCompleted(step + 1)) completion++
        }
        return completion
    }

    /**
     * Unknown tiers, including 0, fall back to the tier 1 icon.
     */
    fun getTierIcon(tier: Int): Int {
        return when(tier){
            1 -> R.drawable.ic_tier1
            2 -> R.drawable.ic_tier2
            3 -> R.drawable.ic_tier3
            4 -> R.drawable.ic_tier4
            else -> R.drawable.ic_tier1
        }
    }

    fun getGreyTierIcon(tier: Int): Int {
        return when(tier){
            1 -> R.drawable.ic_grey_tier1
            2 -> R.drawable.ic_grey_tier2
            3 -> R.drawable.ic_grey_tier3
            4 -> R.drawable.ic_grey_tier4
            else -> R.drawable.ic_grey_tier1
        }
    }

    /**
     * Unknown tiers give an empty name rather than a fallback.
     */
    fun getTierName(tier: Int): String {
        return when(tier){
            1 -> LocalizationKey.SelfSetChallengeTierName1.translateOrEmpty()
            2 -> LocalizationKey.SelfSetChallengeTierName2.translateOrEmpty()
            3 -> LocalizationKey.SelfSetChallengeTierName3.translateOrEmpty()
            4 -> LocalizationKey.SelfSetChallengeTierName4.translateOrEmpty()
            else -> ""
        }
    }

    fun getTierRewardInfo(tier: Int): String {
        return when(tier){
            1 -> LocalizationKey.SelfSetChallengeInfoRewardTier1.translateOrEmpty()
            2 -> LocalizationKey.SelfSetChallengeInfoRewardTier2.translateOrEmpty()
            3 -> LocalizationKey.SelfSetChallengeInfoRewardTier3.translateOrEmpty()
            4 -> LocalizationKey.SelfSetChallengeInfoRewardTier4.translateOrEmpty()
            else -> ""
        }
    }

    /**
     * True only when the cached landing data has running challenges.
     */
    fun isOngoingMarketChallenge(): Boolean {
        return appCache.challengesLanding?.running?.isNotEmpty() ?: false
    }

    fun isConfigCacheExist(): Boolean {
        return appCache.selfSetChallengeConfig != null
    }

    /**
     * Example: tier 2 with a limit of 7 needs 14 streaks.
     */
    fun getTierStreakTarget(tier: Int): Int {
        return tier * quarterStreakLimit
    }

    /**
     * The key must match the format currentState reads. The latest challenge is stored back into
     * the cache after the flag is written.
     */
    fun acknowledgeLatestChallenge(){
        val sp = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        val key = String.format("SelfSetTargetAcknowledgeId:%s", latestChallenge?.id ?: "")
        sp.edit().putBoolean(key, true).apply()
        appCache.setLatestSelfSetChallenge(latestChallenge!!)
    }

    /**
     * True when the annual streak lands exactly on a tier boundary within the cap. With a limit of
     * 7 and a cap of 4, 14 streaks give true and 15 give false.
     */
    fun isJustUpTier(): Boolean {
        return annualStreak % quarterStreakLimit == 0 && userTier != 0 && annualStreak / quarterStreakLimit <= tierMaxLimit
    }

    /**
     * Countries match case-insensitively. The inner return exits the function directly. A missing
     * or negative limit gives Int.MAX_VALUE, meaning no limit.
     */
    fun getRewardsRedemptionLimit(): Int {
        val country = appData.country.lowercase(Locale.US)
        return configRepository.masterConfiguration.content?.let {
            val config = it.regionControlByVersion?.regionConfiguration?.firstOrNull{ config ->
                config.isoCountryShortName?.lowercase(Locale.US) == country
            }
            return if((config?.rewardsRedemptionLimit ?: -1) >= 0) {
                config?.rewardsRedemptionLimit ?: Int.MAX_VALUE
            }else{
                Int.MAX_VALUE
            }
        } ?: Int.MAX_VALUE
    }

    /**
     * True only when a stored identifier exists and equals the current year_tier identifier.
     */
    fun isTierCompletionShown(): Boolean {
        val storedValue = appCache.selfChallengeTierCompletion
        val tierIdentify = currentTierIdentify
        return if(storedValue != null && tierIdentify != null) {
            storedValue == tierIdentify
        } else false
    }

    /**
     * Logs which piece is missing and stores nothing when either the snapshot or the identifier is
     * absent.
     */
    fun markTierCompletionShown() {
        val snapshot = appCache.selfSetChallengeSnapshot
        val tierIdentify = currentTierIdentify
        if(snapshot == null || tierIdentify == null) {
            Timber.w("Unable to markTierCompletionShown: %s | %s", snapshot == null, tierIdentify == null)
            return
        }
        appCache.selfSetChallengeSnapshot?.let {
            appCache.setSelfChallengeTierCompletion(tierIdentify)
        }
    }

    fun isAllRewardRedeemed(): Boolean {
        return true
    }

    /**
     * Tier 0 is never at the limit. A tier with no redemption record counts as reached, and an
     * existing record only when its status is EXCEEDED.
     */
    fun isReachedRewardLimit(): Boolean {
        if (userTier == 0) return false
        val item = currentRedemptionItem ?: return true
        return item.status?.let {
            when (it) {
                RedemptionStatus.EXCEEDED -> true
                else -> false
            }
        } ?: false
    }

    /**
     * The feature is enabled only for the group resolved by userGroupSetting.
     */
    fun isEnable(): Boolean {
        return userGroupSetting?.featureEnabled == true
    }

    /**
     * Checks each full day elapsed since the start and excludes the current partial day; missing
     * progress counts as -1 steps. Example: 3.5 days after the start, indices 0 to 2 are checked.
     * The first missed day makes the result depend on whether the banner is IN_PROGRESS.
     */
    fun isOngoingTargetError(): Boolean {
        val milliseconds = Date().time - (latestChallenge?.startDate?.time ?: 0L)
        val days = TimeUnit.MILLISECONDS.toDays(milliseconds).toInt()
        for (index in 0 until days) {
            if ((latestChallenge?.progress?.get(index)?.steps
                    ?: -1) < (latestChallenge?.steps ?: 0)
            ) {
                return currentState == SelfChallengeDashboardBanner.STATE.IN_PROGRESS
            }
        }
        return false
    }

    /**
     * Blocked while the banner is FULL, during the freeze window, or once every tier is reached.
     */
    fun isEligibleSetNewTarget(): Boolean {
        return currentState != SelfChallengeDashboardBanner.STATE.FULL && !isFreezingPeriod() && !isAllTierAchieved()
    }

    /**
     * Uses equality, so a quarter streak above the limit does not count here.
     */
    fun isAchievedQuarterLimitOrFreezingPeriod() : Boolean{
        return quarterStreak == quarterStreakLimit || isFreezingPeriod()
    }

    /**
     * Uses the uncapped quotient: 28 streaks with a limit of 7 give 4, which meets a tier limit of
     * 4.
     */
    fun isAllTierAchieved(): Boolean {
        return (annualStreak / quarterStreakLimit) >= tierMaxLimit
    }

    fun isBelowQuarterlyLimit(): Boolean {
        return quarterStreak < quarterStreakLimit
    }

    // True when the freeze window reaches into the next policy year
    fun isFreezingPeriod(): Boolean {
        // Example: a 30-day freeze with the policy date 20 days before the year's end crosses into
        // the next year and gives true. A zero freeze period gives false.
        val freezingPeriodDays = appCache.selfSetChallengeConfig?.freezePeriod ?: 0
        return policyTimeManager.getPolicyTime().get(Calendar.YEAR) != policyTimeManager.getPolicyTime().apply {
            add(Calendar.DATE, freezingPeriodDays)
        }.get(Calendar.YEAR)
    }

    /**
     * With no cached user state the user is not treated as an agent.
     */
    private fun isAgentUser(): Boolean {
        val state = appCache.appsUserOverall?.userState
        return if (state == null) {
            false
        } else {
            state.isActiveAgent
        }
    }

    /**
     * With no cached user state the user is not treated as staff.
     */
    private fun isStaffUser(): Boolean {
        val state = appCache.appsUserOverall?.userState
        return if (state == null) {
            false
        } else {
            state.isActiveStaff
        }
    }
}
