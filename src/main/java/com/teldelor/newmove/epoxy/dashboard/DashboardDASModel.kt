/*
 * Renders the dashboard card for daily average steps as an Epoxy model. The card has a Lottie ring
 * that fills with the current trophy's progress, a center area and status titles. The center area
 * switches between step counts, reward text and a looping face animation. bind chooses one layout
 * by user status, and for the completed and active-trophy layouts it attaches listeners to the
 * ring. Ring playback depends on shared AnimationLevelManager state: its level (0 resets the ring,
 * 1 lets it play), the cell's visible height, and previousLevel, which lets a later bind detect
 * that the trophy level rose. When a level-up animation ends, the model emits on
 * levelEventEmitter, rewinds the ring and binds again; unbind removes listeners and clears
 * subscriptions.
 */
package com.teldelor.newmove.epoxy.dashboard

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.R
import com.teldelor.move.services.model.Trophy
import com.teldelor.move5.application.util.CommonUtils
import com.teldelor.newmove.epoxy.KotlinHolder
import com.teldelor.newmove.fragment.dashboard.AnimationLevelManager
import com.teldelor.newmove.fragment.dashboard.DashboardEpoxyController
import com.teldelor.newmove.fragment.dashboard.DashboardViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.rx.addDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * All inputs are constructor vars that bind only reads, so each bind redraws the whole card from
 * them. Cross-bind memory lives in AnimationLevelManager instead.
 */
@EpoxyModelClass
abstract class DashboardDASModel(
    var onItemClicked: (averageStep: Long, goalDate: String?) -> Unit,
    var dashboardViewModel: DashboardViewModel,
    var numberOfLevelStep: Int?,
    var localizationManager: LocalizationManager,
    var country: String,
    var language: String,
    var userEligible: Boolean,
    var allTrophiesCompleted: Boolean,
    var dailyAverageStep: Long,
    var currentTrophy: Trophy?,
    var trophies: List<Trophy>,
    var nextCommencementDate: Date?,
    var animationLevelManager: AnimationLevelManager,
    var userSuspended: Boolean,
    var userTerminated: Boolean,
    var levelEventEmitter: PublishSubject<Int>?
) : EpoxyModelWithHolder<DashboardDASModel.Holder>() {

    /**
     * Holds the Rx subscriptions this model starts: the delay timer at the end of a trophy
     * animation and the level-subject subscription from bind. unbind clears them, so a recycled
     * holder gets no callbacks from an earlier binding.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * These step thresholds are used only as ratios of level3Steps against the ring's 0..1
     * progress: 2000 / 5000 = 0.4 and 3000 / 5000 = 0.6. The ring cap for an active trophy is also
     * scaled by 0.4.
     */
    private val level1Steps = 2000f
    private val level2Steps = 3000f
    private val level3Steps = 5000f

    /**
     * Up to 99,999 the count is shown in full. From 100,000 to 999,999 it is divided by 1000 and
     * shown in thousands. Above that it is shown in
     * millions with one decimal; for example, 2,500,000 is formatted from 2.5. Null gives an empty
     * string.
     */
    private fun formatStepCount(value: Long?): String = when {
        value == null -> ""
        value.toDouble() <= 99999.0 -> CommonUtils.formatWholeNumber(value.toDouble(), language)
        // For example, 150,000 lands in this branch and is shown as 150, paired with the thousand
        // unit from formatStepUnit.
        value.toDouble() in 100000.0..999999.0 -> CommonUtils.formatWholeNumber(value.toDouble() / 1000, language)
        value.toDouble() > 999999.0 -> CommonUtils.formatWithOneDecimal(value.toDouble() / 1_000_000, language)
        else -> ""
    }

    /**
     * Gives the unit that goes with formatStepCount's scaling, using the same thresholds. Up to
     * 99,999 the unit is empty, 100,000..999,999 gets the thousand unit and anything larger gets
     * the million unit. Null or 0 gives an empty unit.
     */
    private fun formatStepUnit(value: Long?): String = when {
        value == null -> ""
        value.toDouble() in 100000.0..999999.0 -> localizationManager.getLocalized(LocalizationKey.NewDashboardThousandUnit)
        value.toDouble() > 999999.0 -> localizationManager.getLocalized(LocalizationKey.NewDashboardMillionUnit)
        else -> ""
    }

    /**
     * Chooses the ring's Lottie file for a level. Null, or any level outside 1..3, falls back to
     * the level 1 file.
     */
    private fun setLevelAnimation(holder: Holder, level: Int?) {
        when (level) {
            1 -> holder.ringView.setAnimation(R.raw.goal_progressing_to_level1)
            2 -> holder.ringView.setAnimation(R.raw.goal_progressing_to_level2)
            3 -> holder.ringView.setAnimation(R.raw.goal_progressing_to_level3)
            else -> holder.ringView.setAnimation(R.raw.goal_progressing_to_level1)
        }
    }

    /**
     * Replaces the ring with a static not-eligible image and shows only the message text in the
     * center, hiding the number, step caption and Lottie sections.
     */
    private fun showNotEligible(holder: Holder, message: String) {
        holder.ringView.setImageResource(R.drawable.ic_not_eligible)
        holder.centerTextSection.visibility = VISIBLE
        holder.centerLottieSection.visibility = GONE
        holder.numberSection.visibility = GONE
        holder.notEligibleText.text = message
        holder.notEligibleText.visibility = VISIBLE
        holder.stepRemainTextView.visibility = GONE
    }

    /**
     * Shows the days-left row only when there is a current trophy. Otherwise the row keeps
     * whatever visibility and text it had before.
     */
    private fun showRemainingDays(holder: Holder) {
        if (currentTrophy != null) {
            holder.remainingSection.visibility = VISIBLE
            holder.arrowImageView.setImageResource(R.drawable.ic_hourglass_left)
            holder.remainingTitle.text =
                String.format(localizationManager.getLocalized(LocalizationKey.NewDashboardDaysRemaining), currentTrophy?.daysToGo)
        }
    }

    /**
     * Ends a ring sequence by replacing the center text with a looping face. Completed sets get
     * thumbs up; a trophy gets happy when on track and sad otherwise. If neither case applies, the
     * Lottie section is still shown but no new animation is set.
     */
    private fun showCenterAnimation(holder: Holder) {
        holder.centerTextSection.visibility = GONE
        holder.centerLottieSection.visibility = VISIBLE
        holder.lottieTextView.visibility = GONE
        holder.centerAnimationView.repeatCount = LottieDrawable.INFINITE
        when {
            allTrophiesCompleted -> holder.centerAnimationView.setAnimation(R.raw.goal_icon_thumbs_up)
            currentTrophy != null -> when {
                isOnTrack() -> holder.centerAnimationView.setAnimation(R.raw.goal_icon_happy)
                else -> holder.centerAnimationView.setAnimation(R.raw.goal_icon_sad)
            }
        }
    }

    /**
     * Used for suspended and terminated users. It hides the number and text sections and shows a
     * looping Lottie with a caption beneath it.
     */
    private fun showCenterLottie(holder: Holder, jsonRaw: Int, text: String) {
        holder.centerTextSection.visibility = GONE
        holder.numberSection.visibility = GONE
        holder.lottieTextView.text = text
        holder.lottieTextView.visibility = VISIBLE
        holder.centerLottieSection.visibility = VISIBLE
        holder.centerAnimationView.setAnimation(jsonRaw)
        holder.centerAnimationView.repeatCount = LottieDrawable.INFINITE
    }

    /**
     * Formats nextCommencementDate with a pattern taken from localization and the US locale. An
     * invalid pattern or a null date throws inside the try and is recorded to Crashlytics. For a
     * null date, the row and its calendar icon are already visible, so the title keeps its
     * previous text.
     */
    private fun showRemainingCommencement(holder: Holder) {
        try {
            val simpleDateFormat: Format = SimpleDateFormat(
                translateOrEmpty(LocalizationKey.MoveProgramNextPeriodDateFormat),
                Locale.US
            )
            holder.remainingSection.visibility = VISIBLE
            holder.arrowImageView.setImageResource(R.drawable.ic_calendar_navy05_20dp)
            holder.remainingTitle.text = String.format(
                localizationManager.getLocalized(LocalizationKey.NewDashboardNextcommencementDate),
                simpleDateFormat.format(nextCommencementDate!!.time)
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Both strings take the level as their format argument. The on-track string is chosen when
     * isOnTrack holds, which includes any pending level-up.
     */
    private fun showOnTrackTitle(holder: Holder, levelDisplayed: Int?) {
        if (isOnTrack()) {
            holder.onTrackTitle.text = String.format(
                localizationManager.getLocalized(LocalizationKey.NewDashboardDASOnTrack),
                levelDisplayed
            )
        } else {
            holder.onTrackTitle.text = String.format(
                localizationManager.getLocalized(LocalizationKey.NewDashboardDASOffTrack),
                levelDisplayed
            )
        }
    }

    /**
     * Called from the ring's update listener once progress reaches 0.6. With double cash on,
     * completed sets get the level 2 cashback strings and a trophy at level 2 gets the level 1
     * strings; any other level leaves the number views unchanged.
     */
    private fun showRewardText(holder: Holder) {
        holder.centerTextSection.visibility = VISIBLE
        holder.centerLottieSection.visibility = GONE
        holder.stepRemainTextView.visibility = VISIBLE
        holder.notEligibleText.visibility = GONE

        if (dashboardViewModel.isDoubleCashEnabled()) {
            when {
                allTrophiesCompleted -> {
                    holder.numberPrefixTextView.text =
                        translateOrEmpty(LocalizationKey.DashboardCashbackAnimationLevel2Prefix)
                    holder.numberTextView.text =
                        translateOrEmpty(LocalizationKey.DashboardCashbackAnimationLevel2Amount)
                    holder.numberSuffixTextView.text =
                        translateOrEmpty(LocalizationKey.DashboardCashbackAnimationLevel2Suffix)
                    holder.stepRemainTextView.text =
                        translateOrEmpty(LocalizationKey.DashboardCashbackAnimationLevel2Subtitle)
                }
                currentTrophy != null -> {
                    when (currentTrophy?.currentLevel) {
                        2 -> {
                            holder.numberPrefixTextView.text = translateOrEmpty(LocalizationKey.DashboardCashbackAnimationLevel1Prefix)
                            holder.numberTextView.text = translateOrEmpty(LocalizationKey.DashboardCashbackAnimationLevel1Amount)
                            holder.numberSuffixTextView.text = translateOrEmpty(LocalizationKey.DashboardCashbackAnimationLevel1Suffix)
                            holder.stepRemainTextView.text =
                                translateOrEmpty(LocalizationKey.DashboardCashbackAnimationLevel1Subtitle)
                        }
                    }
                }
            }
        } else {
            if (currentTrophy != null) {
                // Without double cash, strings follow the level the ring is showing. During a
                // level-up that is the level just finished; otherwise setTrophyAnimation has
                // already set it to the current level. Each view is overwritten only when its key
                // has a non-null localized value, so a missing string leaves the earlier text in
                // place.
                when (AnimationLevelManager.previousLevel) {
                    1 -> {
                        val key = LocalizationKey.NewDashboardMoveProgramLevel1RewardPrefix
                        if (localizationManager.hasNonNullValue(key)) {
                            holder.numberPrefixTextView.text = localizationManager.getLocalized(key)
                        }
                        val mainTextKey = LocalizationKey.NewDashboardMoveProgramLevel1RewardMain
                        if (localizationManager.hasNonNullValue(mainTextKey)) {
                            holder.numberTextView.text = localizationManager.getLocalized(mainTextKey)
                        }
                        val suffixKey = LocalizationKey.NewDashboardMoveProgramLevel1RewardSuffix
                        if (localizationManager.hasNonNullValue(suffixKey)) {
                            holder.numberSuffixTextView.text = localizationManager.getLocalized(suffixKey)
                        }
                    }
                    2 -> {
                        val key = LocalizationKey.NewDashboardMoveProgramLevel2RewardPrefix
                        if (localizationManager.hasNonNullValue(key)) {
                            holder.numberPrefixTextView.text = localizationManager.getLocalized(key)
                        }
                        val mainTextKey = LocalizationKey.NewDashboardMoveProgramLevel2RewardMain
                        if (localizationManager.hasNonNullValue(mainTextKey)) {
                            holder.numberTextView.text = localizationManager.getLocalized(mainTextKey)
                        }
                        val suffixKey = LocalizationKey.NewDashboardMoveProgramLevel2RewardSuffix
                        if (localizationManager.hasNonNullValue(suffixKey)) {
                            holder.numberSuffixTextView.text = localizationManager.getLocalized(suffixKey)
                        }
                    }
                    3 -> {
                        val key = LocalizationKey.NewDashboardMoveProgramLevel3RewardPrefix
                        if (localizationManager.hasNonNullValue(key)) {
                            holder.numberPrefixTextView.text = localizationManager.getLocalized(key)
                        }
                        val mainTextKey = LocalizationKey.NewDashboardMoveProgramLevel3RewardMain
                        if (localizationManager.hasNonNullValue(mainTextKey)) {
                            holder.numberTextView.text = localizationManager.getLocalized(mainTextKey)
                        }
                        val suffixKey = LocalizationKey.NewDashboardMoveProgramLevel3RewardSuffix
                        if (localizationManager.hasNonNullValue(suffixKey)) {
                            holder.numberSuffixTextView.text = localizationManager.getLocalized(suffixKey)
                        }
                    }
                }
                holder.stepRemainTextView.text =
                    localizationManager.getLocalized(LocalizationKey.NewDashboardRewardTitle)
            }
        }
    }

    /**
     * Does nothing unless the ring is playing, so it only acts when driven by the update listener
     * below 0.4 progress. A pending level-up or a completed set shows zero steps with an empty
     * unit. Otherwise the trophy's remaining steps are shown; for example, 150,000 appears as 150
     * with the thousand unit.
     */
    private fun showStepsRemaining(holder: Holder) {
        if (holder.ringView.isAnimating) {
            holder.numberSection.visibility = VISIBLE
            holder.centerTextSection.visibility = VISIBLE
            holder.centerLottieSection.visibility = GONE
            holder.stepRemainTextView.visibility = VISIBLE
            holder.notEligibleText.visibility = GONE
            when {
                allTrophiesCompleted -> {
                    holder.numberTextView.text = formatStepCount(0L)
                    holder.numberSuffixTextView.text = formatStepUnit(0L)
                    holder.stepRemainTextView.text = localizationManager.getLocalized(LocalizationKey.NewDashboardStepsRemaining)
                }
                currentTrophy != null -> {
                    if (isFinalLevelUp() || isLevelUp()) {
                        holder.numberPrefixTextView.text = ""
                        holder.numberTextView.text = formatStepCount(0L)
                        holder.numberSuffixTextView.text = formatStepUnit(0L)
                    } else {
                        holder.numberPrefixTextView.text = ""
                        holder.numberTextView.text = formatStepCount(currentTrophy?.remainingSteps)
                        holder.numberSuffixTextView.text = formatStepUnit(currentTrophy?.remainingSteps)
                    }
                    holder.stepRemainTextView.text = localizationManager.getLocalized(LocalizationKey.NewDashboardStepsRemaining)
                }
            }
        }
    }

    /**
     * Uses the same row as showRemainingDays, but with an information icon and the terminated
     * text, still formatted with the trophy's daysToGo.
     */
    private fun showTerminatedRemaining(holder: Holder) {
        if (currentTrophy != null) {
            holder.remainingSection.visibility = View.VISIBLE
            holder.arrowImageView.setImageResource(R.drawable.ic_information)
            holder.remainingTitle.text =
                java.lang.String.format(localizationManager.getLocalized(LocalizationKey.TerminatedNotEligible), currentTrophy?.daysToGo)
        }
    }

    /**
     * A null level leaves the title text unchanged.
     */
    private fun showTowardsTitle(holder: Holder, levelDisplayed: Int?) {
        levelDisplayed?.also {
            holder.towardsTitle.text = String.format(
                localizationManager.getLocalized(LocalizationKey.NewDashboardTowardsLevel),
                levelDisplayed
            )
        }
    }

    /**
     * Drives the ring from shared state. It is called from bind's subscription,
     * onVisibilityChanged, the level-up rebind and the end of setTrophyAnimation. Level 0 empties
     * the ring. Level 1 plays it only while the cell's visible height is above the controller's
     * limit, and pauses it otherwise. Any other level leaves the ring as it is, but the center
     * animation is played in every case.
     */
    private fun updateRingAnimation(holder: Holder) {
        if (animationLevelManager.level == 0) {
            holder.ringView.setMinAndMaxProgress(0f, 0f)
            holder.ringView.progress = 0f
            // When isConnectedDevice is false, the ring is stopped and the manager is moved
            // straight to level 1, so the next call of this method plays it.
            if (!AnimationLevelManager.isConnectedDevice) {
                holder.ringView.cancelAnimation()
                animationLevelManager.updateLevel(1)
            }
        } else if (animationLevelManager.level == 1) {
            if (AnimationLevelManager.dasCellVisibleHeightInPercentage > DashboardEpoxyController.PERCENTAGE_LIMIT_FOR_ANIMATION) {
                // Progress above zero means playback was paused part-way, so it resumes from
                // there. Starting from zero, the frame range is set first so the ring stops at the
                // trophy's progress.
                if (holder.ringView.progress > 0f) {
                    holder.ringView.resumeAnimation()
                } else {
                    setRingMinAndMaxFrame(holder)
                    holder.ringView.playAnimation()
                }
            } else {
                holder.ringView.pauseAnimation()
            }
        }
        holder.centerAnimationView.playAnimation()
    }

    /**
     * True while the last level-up of a completed set is still to be shown: all trophies are done
     * and previousLevel still equals the level count, e.g. 3 with numberOfLevelStep 3.
     * onAnimationEnd then raises previousLevel to 4, so the next bind takes the completed layout.
     */
    private fun isFinalLevelUp(): Boolean {
        return (allTrophiesCompleted &&
            AnimationLevelManager.previousLevel != null &&
            AnimationLevelManager.previousLevel == numberOfLevelStep)
    }

    /**
     * True when the stored level is exactly one below the trophy's current level, e.g.
     * previousLevel 1 and currentLevel 2. A jump of two levels does not count, and neither does a
     * null previousLevel.
     */
    private fun isLevelUp(): Boolean {
        return (AnimationLevelManager.previousLevel != null &&
            currentTrophy != null &&
            AnimationLevelManager.previousLevel!! + 1 == currentTrophy?.currentLevel)
    }

    /**
     * A pending level-up counts as on track. Otherwise the trophy's average steps must reach its
     * daily goal; for example, 6,000 against a 5,000 goal is on track and 4,999 is not.
     */
    private fun isOnTrack(): Boolean {
        return (
            (isFinalLevelUp() || isLevelUp()) ||
                (currentTrophy != null &&
                    (currentTrophy?.avgSteps!! >= currentTrophy?.dailyStepAverageGoal!!))
            )
    }

    /**
     * Sets how far the ring plays. Ineligible users, completed sets and level-ups fill the whole
     * ring. An active trophy stops at its progress percent scaled to 40% of the ring; for example,
     * progress 50 gives 0.5 × 2000 / 5000 = 0.2. With no current trophy the range is left
     * unchanged.
     */
    private fun setRingMinAndMaxFrame(holder: Holder) {
        if (!userEligible || allTrophiesCompleted) {
            holder.ringView.setMinAndMaxProgress(0f, 1f)
        } else {
            if (currentTrophy != null) {
                if (isLevelUp()) {
                    holder.ringView.setMinAndMaxProgress(0f, 1f)
                } else {
                    holder.ringView.setMinAndMaxProgress(
                        0f,
                        (currentTrophy?.progress!! / 100f) * level1Steps / level3Steps
                    )
                }
            }
        }
    }

    /**
     * Sets up and starts a trophy's ring. During a level-up the ring shows the previous level's
     * animation filling to the end. Otherwise it shows the current level and records it in
     * previousLevel, so a later bind with a higher level is seen as a level-up. Titles, range and
     * the days row are set before listeners are attached and playback begins.
     */
    private fun setTrophyAnimation(holder: Holder) {
        val levelDisplayed: Int?
        if (isFinalLevelUp()) {
            levelDisplayed = AnimationLevelManager.previousLevel
            setLevelAnimation(holder, AnimationLevelManager.previousLevel)
        } else if (isLevelUp()) {
            levelDisplayed = AnimationLevelManager.previousLevel
            setLevelAnimation(holder, AnimationLevelManager.previousLevel)
        } else {
            levelDisplayed = currentTrophy?.currentLevel
            setLevelAnimation(holder, levelDisplayed)
            AnimationLevelManager.previousLevel = levelDisplayed
        }
        showOnTrackTitle(holder, levelDisplayed)
        setRingMinAndMaxFrame(holder)
        showTowardsTitle(holder, levelDisplayed)
        showRemainingDays(holder)

        // On each ring frame, the center content follows progress. Below 0.4 it shows the steps
        // remaining, and from 0.6 it shows the reward text. Between 0.4 and 0.6 it keeps whatever
        // was last shown. Completed sets skip this unless the final level-up is playing.
        val updateListener = ValueAnimator.AnimatorUpdateListener {
            if (!allTrophiesCompleted || isFinalLevelUp()) {
                if (holder.ringView.progress < level1Steps / level3Steps) {
                    showStepsRemaining(holder)
                } else if (holder.ringView.progress >= level2Steps / level3Steps) {
                    showRewardText(holder)
                } else if (holder.ringView.progress >= level3Steps / level3Steps) {
                    Timber.d("animation_logging 5s")
                }
            }
        }

        holder.ringView.addAnimatorUpdateListener(updateListener)
        val animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                Timber.d("animation_logging_das ended!!")
                // For the final level-up, previousLevel is raised past the level count, so the
                // bind below finds isFinalLevelUp false and draws the completed layout. The ring
                // is rewound to 0 first so the next playback starts from empty.
                if (isFinalLevelUp()) {
                    levelEventEmitter?.onNext(currentTrophy?.currentLevel ?: 0)
                    if (AnimationLevelManager.previousLevel != null)
                        AnimationLevelManager.previousLevel = AnimationLevelManager.previousLevel!! + 1
                    holder.ringView.progress = 0f
                    bind(holder)
                    updateRingAnimation(holder)
                } else if (isLevelUp()) {
                    levelEventEmitter?.onNext(currentTrophy?.currentLevel ?: 0)
                    AnimationLevelManager.previousLevel = currentTrophy?.currentLevel
                    holder.ringView.progress = 0f
                    bind(holder)
                    updateRingAnimation(holder)
                } else {
                    // Any other ending sets the manager to level 2, which updateRingAnimation
                    // leaves alone. The center face then appears after 2000 ms minus the ring's
                    // length. For example, a 60-frame ring at 30 fps lasts 2 s and gets no delay,
                    // while a 30-frame ring gets 1000 ms. Without a composition, 24 fps is
                    // assumed.
                    animationLevelManager.updateLevel(2)
                    val duration =
                        holder.ringView.maxFrame / (holder.ringView.composition?.frameRate ?: 24f) // Frames divided by frames per second
                    disposables.add(
                        Observable.timer(
                            (2000 - (duration * 1000)).toLong(),
                            TimeUnit.MILLISECONDS
                        )
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                showCenterAnimation(holder)
                            }, { it.printStackTrace() })
                    )
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                Timber.d("animation_logging_das cancelled!!")
            }

            override fun onAnimationStart(animation: Animator) {
                Timber.d("animation_logging_das start!!")
            }
        }
        holder.ringView.addAnimatorListener(animatorListener)
        updateRingAnimation(holder)
    }

    override fun bind(holder: Holder) {
        // The click passes the model's Epoxy id as the first argument and null as the goal date.
        holder.root.setOnClickListener { onItemClicked(id(), null) }
        holder.dasTitle.text = localizationManager.getLocalized(LocalizationKey.NewDashboardDASTitle)

        // The title and daily average are refreshed on every bind, even during an animation.
        // Everything after the early return changes the ring, so it waits until the ring is idle.
        holder.dasStep.text = CommonUtils.formatLong(dailyAverageStep, language)

        // Already in Animation, Don't change data
        if (holder.ringView.isAnimating) {
            Timber.d("animation_logging_das stopped binding")
            return
        }

        // Listeners are cleared before each layout adds its own. setTrophyAnimation and the
        // completed layout attach new ones on every bind, so without this they would pile up and
        // fire several times per frame.
        holder.ringView.removeAllAnimatorListeners()
        holder.ringView.removeAllUpdateListeners()
        // Status precedence is suspended, then terminated, then not eligible, then the eligible
        // layouts. The first flag that matches decides the whole card.
        if (userSuspended) {
            if (allTrophiesCompleted) {
                holder.onTrackTitle.text =
                    localizationManager.getLocalized(LocalizationKey.NewDashboardAllTrophiesCompleted)
                holder.towardsTitle.text = localizationManager.getLocalized(LocalizationKey.NewDashboardCompleted)
                showRemainingCommencement(holder)
            } else {
                showOnTrackTitle(holder, currentTrophy?.currentLevel)
                showTowardsTitle(holder, currentTrophy?.currentLevel)
                showRemainingDays(holder)
            }
            holder.ringView.setImageResource(R.drawable.ic_not_eligible)
            showCenterLottie(holder, R.raw.goal_icon_sad, translateOrEmpty(LocalizationKey.NewDashboardSuspended))
        } else if (userTerminated) {
            holder.onTrackTitle.text = ""
            holder.towardsTitle.text = ""
            holder.ringView.setImageResource(R.drawable.ic_not_eligible)
            showTerminatedRemaining(holder)
            showCenterLottie(holder, R.raw.goal_icon_sad, translateOrEmpty(LocalizationKey.NewDashboardTerminated))
        } else if (!userEligible) {
            holder.onTrackTitle.text =
                localizationManager.getLocalized(LocalizationKey.NewDashboardNonEligibleMessage1)
            holder.towardsTitle.text =
                localizationManager.getLocalized(LocalizationKey.NewDashboardNonEligibleMessage2)

            showNotEligible(holder, translateOrEmpty(LocalizationKey.NewDashboardNonEligibleMessage3))
            showRemainingCommencement(holder)
        } else {
            // The final level-up comes before the completed layout so its last ring plays first.
            // Its end handler then binds again into the completed branch.
            if (isFinalLevelUp()) {
                setTrophyAnimation(holder)
            } else {
                if (allTrophiesCompleted) {
                    holder.onTrackTitle.text =
                        localizationManager.getLocalized(LocalizationKey.NewDashboardAllTrophiesCompleted)
                    holder.towardsTitle.text = localizationManager.getLocalized(LocalizationKey.NewDashboardCompleted)
                    showRemainingCommencement(holder)
                    setRingMinAndMaxFrame(holder)
                    // Sets with two levels get the level 2 completed ring; null or any other count
                    // gets the level 3 one.
                    if (numberOfLevelStep != null && numberOfLevelStep == 2) {
                        holder.ringView.setAnimation(R.raw.goal_completed_lv2)
                    } else {
                        holder.ringView.setAnimation(R.raw.goal_completed_lv3)
                    }

                    showStepsRemaining(holder)

                    // When the completed ring ends, level 2 is recorded and the center face is
                    // shown at once, without the timer used for trophies.
                    val animatorListener = object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            Timber.d("animation_logging_das ended!!")
                            animationLevelManager.updateLevel(2)
                            showCenterAnimation(holder)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            Timber.d("animation_logging_das cancelled!!")
                        }

                        override fun onAnimationStart(animation: Animator) {
                            Timber.d("animation_logging_das start!!")
                        }
                    }
                    holder.ringView.addAnimatorListener(animatorListener)
                } else if (currentTrophy != null) {
                    setTrophyAnimation(holder)
                }
            }
            // Add the listeners
            disposables.addDisposable(
                animationLevelManager.getPublishSubject()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        updateRingAnimation(holder)
                    }, {
                        Timber.w(it)
                    })
            )
        }
    }

    override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, view: Holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)

        // Cache the current Cell Size
        AnimationLevelManager.dasCellVisibleHeightInPercentage = percentVisibleHeight
        updateRingAnimation(view)
    }

    /**
     * Makes the same two ring calls Q makes before binding, clears the subscriptions, then defers
     * to the superclass.
     */
    override fun unbind(holder: Holder) {
        holder.ringView.removeAllAnimatorListeners()
        holder.ringView.removeAllUpdateListeners()
        disposables.clear()
        super.unbind(holder)
    }

    /**
     * Holds the views the model reads and writes, each bound through bindViewLazy by its layout
     * id.
     */
    inner class Holder : KotlinHolder() {
        val root by bindViewLazy<ConstraintLayout>(R.id.root)
        val dasTitle by bindViewLazy<TextView>(R.id.dasTitle)
        val onTrackTitle by bindViewLazy<TextView>(R.id.onTrackTitle)
        val dasStep by bindViewLazy<TextView>(R.id.dasStep)
        val ringView by bindViewLazy<LottieAnimationView>(R.id.ringView)
        val centerAnimationView by bindViewLazy<LottieAnimationView>(R.id.centerAnimationView)
        val towardsTitle by bindViewLazy<TextView>(R.id.towardsTitle)
        val remainingTitle by bindViewLazy<TextView>(R.id.remainingTitle)
        val centerTextSection by bindViewLazy<RelativeLayout>(R.id.centerTextSection)
        val stepRemainTextView by bindViewLazy<TextView>(R.id.stepRemainTextView)
        val notEligibleText by bindViewLazy<TextView>(R.id.notEligibleText)
        val remainingSection by bindViewLazy<LinearLayout>(R.id.remainingSection)
        val numberSection by bindViewLazy<LinearLayout>(R.id.numberSection)
        val numberPrefixTextView by bindViewLazy<TextView>(R.id.numberPrefixTextView)
        val numberTextView by bindViewLazy<TextView>(R.id.numberTextView)
        val numberSuffixTextView by bindViewLazy<TextView>(R.id.numberSuffixTextView)
        val lottieTextView by bindViewLazy<TextView>(R.id.lottieTextView)
        val centerLottieSection by bindViewLazy<RelativeLayout>(R.id.centerLottieSection)
        val arrowImageView by bindViewLazy<ImageView>(R.id.arrowImageView)
    }
}
