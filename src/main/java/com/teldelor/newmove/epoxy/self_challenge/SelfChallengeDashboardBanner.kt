/*
 * Epoxy data-binding model for a dashboard banner showing a self-challenge's status. On each bind
 * it picks a title, description and icon from the state, the three boolean flags and the logic
 * object, and pushes them into the binding. In the in-progress state it also builds a per-day
 * progress strip, and in the success state it plays confetti once per challenge, remembered in
 * default shared preferences. The state and logic fields are lateinit and read during binding, so
 * both must be set before the model is bound.
 */
package com.teldelor.newmove.epoxy.self_challenge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.preference.PreferenceManager
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.lottie.LottieAnimationView
import com.teldelor.move.R
import com.teldelor.move5.databinding.LayoutSelfChallengeDashboardBannerBinding
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import com.teldelor.newmove.utility.lottie.hideWhenAnimationFinishes

@EpoxyModelClass
abstract class SelfChallengeDashboardBanner : DataBindingEpoxyModel() {

    enum class STATE {
        PENDING, IN_PROGRESS, SUCCESS, FAIL, FULL
    }

    /**
     * The %s takes challengeId, so each challenge keeps its own confetti flag; for example, "42"
     * gives "confettie_dashboard_selfset: 42".
     */
    private val confettiKeyFormat = "confettie_dashboard_selfset: %s"

    @EpoxyAttribute
    lateinit var state: STATE

    @EpoxyAttribute
    var periodDay = 0

    @EpoxyAttribute
    var progressDateCount = 0

    /**
     * With hash = false, a new lambda alone does not make Epoxy treat the model as changed.
     */
    @EpoxyAttribute(hash = false)
    lateinit var onItemClicked: ((Long, String?) -> Unit)

    @JvmField
    @EpoxyAttribute
    var freezingPeriod = false

    @JvmField
    @EpoxyAttribute
    var marketJoined = false

    @JvmField
    @EpoxyAttribute
    var allTierAchieved = false

    @EpoxyAttribute
    lateinit var logic: SelfChallengeLogic

    @EpoxyAttribute
    var userTier = 0

    @EpoxyAttribute
    var userStreakCount = 0

    @JvmField
    @EpoxyAttribute
    var isEnabled = false

    @EpoxyAttribute
    var challengeId = ""

    /**
     * A card click passes this model's Epoxy id and a null string to onItemClicked.
     */
    override fun bind(holder: DataBindingEpoxyModel.DataBindingHolder) {
        super.bind(holder)
        (holder.dataBinding as? LayoutSelfChallengeDashboardBannerBinding)?.apply {
            cardView.setOnClickListener {
                onItemClicked(id(), null)
            }
        }
    }

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        // Binding variable ids: state, title, desc, logic, iconId
        binding.setVariable(75, state)
        binding.setVariable(78, title)
        binding.setVariable(20, desc)
        binding.setVariable(54, logic)
        binding.setVariable(34, iconId)

        (binding as? LayoutSelfChallengeDashboardBannerBinding)?.run {
            // Both views are optional in the binding, so each step is skipped when its view is
            // null.
            animationView?.let { playConfettiAnimation(it) }
            containerLayout?.let { setupProgressbar(it) }
        }
    }

    /**
     * The first matching branch wins. IN_PROGRESS and SUCCESS come before the flags, but
     * allTierAchieved comes before FAIL, so a FAIL banner with allTierAchieved shows the all-tier
     * text. The title getter uses the same order.
     */
    private val desc
        get() = when {
            state == STATE.IN_PROGRESS && logic.isOngoingTargetError() -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellFailedDesc)
            state == STATE.IN_PROGRESS -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellProgressDesc)
            // The format arguments are the annual streak count followed by the name of the user's
            // current tier.
            state == STATE.SUCCESS && logic.isJustUpTier() -> String.format(
                translateOrEmpty(LocalizationKey.SelfSetChallengeCellUnlockTierDesc),
                logic.annualStreak,
                logic.getTierName(logic.userTier)
            )
            state == STATE.SUCCESS -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellGainStreakDesc)
            allTierAchieved -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellAllTierAchievedDesc)
            state == STATE.FAIL -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellFailedDesc)
            freezingPeriod -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellFreezingPeriodDesc)
            state == STATE.FULL -> String.format(
                translateOrEmpty(LocalizationKey.SelfSetChallengeCellCompletedDesc),
                logic.quarterStreakLimit
            )
            marketJoined -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellMarketJoinedDesc)
            state == STATE.PENDING && logic.annualStreak > 0 -> String.format(translateOrEmpty(LocalizationKey.SelfSetChallengeCellPendingHaveStreakDesc), logic.getTierName(logic.targetTier))
            state == STATE.PENDING -> String.format(translateOrEmpty(LocalizationKey.SelfSetChallengeCellNoTargetDesc), periodDay)
            else -> ""
        }

    private val iconId
        get() = when {
            state == STATE.SUCCESS && logic.isJustUpTier() -> logic.getTierIcon(logic.userTier)

            // Because && binds tighter than ||, this branch matches FAIL, or IN_PROGRESS with an
            // ongoing target error.
            state == STATE.FAIL || state == STATE.IN_PROGRESS && logic.isOngoingTargetError() -> R.drawable.ic_streak_fail

            else -> R.drawable.streak_winning_icon
        }

    private val title
        get() = when {
            state == STATE.IN_PROGRESS && logic.isOngoingTargetError() == true -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellFailedTitle)
            state == STATE.IN_PROGRESS -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellProgressTitle)
            state == STATE.SUCCESS && logic.isJustUpTier() -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellUnlockTierTitle)
            state == STATE.SUCCESS -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellGainStreakTitle)
            allTierAchieved -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellAllTierAchievedTitle)
            state == STATE.FAIL -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellFailedTitle)
            freezingPeriod -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellFreezingPeriodTitle)
            state == STATE.FULL -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellCompletedTitle)
            marketJoined -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellMarketJoinedTitle)
            state == STATE.PENDING -> translateOrEmpty(LocalizationKey.SelfSetChallengeCellNoTargetTitle)
            else -> ""
        }


    private fun setupProgressbar(area: LinearLayout) {
        // In any other state the strip is left untouched, so views from an earlier bind stay in
        // place.
        if (state == STATE.IN_PROGRESS) {
            // Clearing first stops bars from piling up when the model is bound again.
            area.removeAllViews()

            // Days are numbered from 1. A challengePeriod of 7 adds seven bars, and a period of
            // zero or less adds none.
            for (a in 1..logic.challengePeriod) {
                val barFrame = LayoutInflater.from(area.context).inflate(R.layout.item_self_challege_dashboard_banner_progress, area, false)

                // Only completed days are recolored and made fully opaque; the other bars keep the
                // styling from the inflated layout.
                if (logic.isDayCompleted(a)) {
                    barFrame.setBackgroundColor(ContextCompat.getColor(area.context, R.color.green04))
                    barFrame.alpha = 1f
                }

                area.addView(barFrame)
            }
        }
    }

    private fun playConfettiAnimation(lottieView: LottieAnimationView) {
        if (state == STATE.SUCCESS) {
            val context = lottieView.context

            // The flag is set right after playback starts, so later binds of the same challenge
            // skip the animation.
            if (!isConfettiShown(context)) {
                lottieView.visibility = View.VISIBLE
                lottieView.setAnimation(R.raw.confetti_explode)
                // Lottie counts repeats after the first play, so the animation runs four times in
                // total.
                lottieView.repeatCount = 3
                lottieView.hideWhenAnimationFinishes()
                lottieView.playAnimation()
                setConfettiShown(lottieView.context)
            }
        }
    }

    private fun isConfettiShown(context: Context): Boolean {
        // The application context makes the lookup go to the same default preferences file
        // whichever context the view holds.
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        val key = String.format(confettiKeyFormat, challengeId)
        return sharedPreferences.getBoolean(key, false)
    }

    private fun setConfettiShown(context: Context) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        val key = String.format(confettiKeyFormat, challengeId)
        // apply() writes to disk in the background, but the in-memory value updates at once, so
        // isConfettiShown sees it right away.
        sharedPreferences.edit()
                .putBoolean(key, true)
                .apply()
    }
}
