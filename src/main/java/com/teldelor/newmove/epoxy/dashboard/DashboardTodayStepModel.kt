/*
 * Epoxy model for the today-steps dashboard cell, which counts the step figure up from zero to
 * AnimationLevelManager.todaySteps with a ValueAnimator. bind fills the static texts, builds the
 * animator once and subscribes to the manager's publish subject. Each emission and each visibility
 * change call triggerAnimation. At level 0 that method starts or resumes the count while the
 * cell's visible height is above DashboardEpoxyController.PERCENTAGE_LIMIT_FOR_ANIMATION, and
 * pauses it otherwise. Ending at the full count moves the manager to level 1, after which the
 * final number is shown directly.
 */
package com.teldelor.newmove.epoxy.dashboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.teldelor.move.R
import com.teldelor.newmove.epoxy.KotlinHolder
import com.teldelor.newmove.fragment.dashboard.AnimationLevelManager
import com.teldelor.newmove.fragment.dashboard.DashboardEpoxyController
import com.teldelor.newmove.utility.rx.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.NumberFormat
import timber.log.Timber

@EpoxyModelClass
abstract class DashboardTodayStepModel(
    var onItemClicked: (Long, String?) -> Unit,
    var todayText: String,
    var stepHistoryText: String,
    var numberFormat: NumberFormat,
    var animationLevelManager: AnimationLevelManager
) : EpoxyModelWithHolder<DashboardTodayStepModel.Holder>() {

    /**
     * Created in the first bind and kept afterwards, so triggerAnimation expects bind to have run
     * before it.
     */
    private var valueAnimator: ValueAnimator? = null
    /**
     * Last value written by the update listener. A value above 0 makes triggerAnimation resume
     * from it instead of 0, and it returns to 0 once the full count is reached.
     */
    var animatedStep: Int = 0
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * The animator's listener is created only once, so it writes into this field, which every bind
     * replaces.
     */
    private var boundHolder: Holder? = null

    private fun triggerAnimation(holder: Holder) {
        Timber.d("animation_logging_today_step triggerAnimation animationLevelManager.level:"+animationLevelManager.level)
        // Only level 0 drives the animator; higher levels fall through to the direct text update
        // below.
        when (animationLevelManager.level) {
            0 -> {
                Timber.d("animation_logging_today_step todayCellVisibleHeightInPercentage: ${AnimationLevelManager.todayCellVisibleHeightInPercentage}")
                if (AnimationLevelManager.todayCellVisibleHeightInPercentage > DashboardEpoxyController.PERCENTAGE_LIMIT_FOR_ANIMATION) {
                    // Example: with todaySteps 1200 and a run paused at 450, the animator restarts
                    // from 450 and counts to 1200.
                    if (animatedStep > 0) {
                        // Continue the animation from where it was paused
                        Timber.d("animation_logging_today_step triggerAnimation resume: %d", animatedStep)
                        valueAnimator?.setIntValues(animatedStep, AnimationLevelManager.todaySteps)
                    } else {
                        // Start animation from beginning
                        Timber.d("animation_logging_today_step triggerAnimation start: %d", animatedStep)
                        valueAnimator?.setIntValues(0, AnimationLevelManager.todaySteps)
                    }

                    valueAnimator?.start()
                } else {
                    // Runs when the cell's visible height is at or below the limit; the check
                    // avoids pausing twice.
                    val isPaused = valueAnimator?.isPaused!!
                    Timber.d("animation_logging_today_step triggerAnimation isPaused: $isPaused")
                    if (!isPaused) {
                        Timber.d("animation_logging_today_step triggerAnimation pause: %d", animatedStep)
                        valueAnimator?.pause()
                    }
                }
            }
        }
        // After the level has advanced, the final count is written without animation; a count of 0
        // leaves the current text.
        if (animationLevelManager.level > 0 && AnimationLevelManager.todaySteps > 0) {
            holder.todayStepCountTextView.text = numberFormat.format(AnimationLevelManager.todaySteps)
        }
    }

    // Bind holder with data
    override fun bind(holder: DashboardTodayStepModel.Holder) {
        Timber.d("animation_logging_today_step bind view")
        holder.todayTextView.text = todayText
        holder.stepHistory.text = stepHistoryText

        holder.root.setOnClickListener {
            onItemClicked(id(), null)
        }

        boundHolder = holder

        // The animator and its listeners are built only once; they write to the most recently
        // bound holder.
        if (valueAnimator == null) {
            // These start values use the step count at first bind, but triggerAnimation sets fresh
            // values before every start.
            valueAnimator = ValueAnimator().apply {
                setIntValues(0, AnimationLevelManager.todaySteps)
            }
            valueAnimator?.removeAllUpdateListeners()
            valueAnimator?.removeAllListeners()
            valueAnimator?.end()
            // The same 500 ms applies when resuming, so a resume from 450 to 1200 covers the
            // shorter range in the full duration.
            valueAnimator?.duration = 500

            // Stores each frame's value so a pause can be resumed, and formats it into the
            // currently bound holder.
            valueAnimator?.addUpdateListener { animation ->
                animatedStep = animation.animatedValue as Int
                boundHolder?.let { it.todayStepCountTextView.text = numberFormat.format(animation.animatedValue) }
            }

            valueAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    Timber.d("animation_logging_today_step onAnimationEnd1: %d", animatedStep)
                    // Only a run that reached the full count advances the level; an end below it
                    // keeps animatedStep for the next resume.
                    if (animatedStep == AnimationLevelManager.todaySteps) {
                        Timber.d("animation_logging_today_step end animation")
                        // Level 1 stops triggerAnimation from using the animator and makes it show
                        // the final count directly.
                        animationLevelManager.updateLevel(1)
                        animatedStep = 0
                    }

                    Timber.d("animation_logging_today_step onAnimationEnd2: %d", animatedStep)
                }

                override fun onAnimationStart(animator: Animator) {
                  Timber.d("animation_logging_today_step onAnimationStart!!!!!!: %d", animatedStep)
                }
            })
        }

        // Drops the subscription from an earlier bind so one emission triggers the animation only
        // once.
        disposables.clear()
        val disposable = animationLevelManager.getPublishSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
              triggerAnimation(holder)
            }, Timber::w)
        disposables.plusAssign(disposable)
    }

    override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, view: Holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
        // This shared value is what later subject emissions compare against the limit.
        AnimationLevelManager.todayCellVisibleHeightInPercentage = percentVisibleHeight
        triggerAnimation(view)
    }

    inner class Holder : KotlinHolder() {
        val root: ConstraintLayout by bindViewLazy(R.id.root)
        val todayTextView: TextView by bindViewLazy(R.id.todayTextView)
        val stepHistory: TextView by bindViewLazy(R.id.stepHistory)
        val todayStepCountTextView: TextView by bindViewLazy(R.id.todayStepCountTextView)
    }
}
