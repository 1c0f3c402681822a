/*
 * A ConstraintLayout that inflates a progress layout, colours the bar and sets the icon from XML
 * attributes, then animates the bar's width with a ChangeBounds transition. animateToProgress
 * clones the current constraints and edits the bar's percent width and the icon's anchor. It
 * starts the transition and then applies the new set. The confetti view is hidden at each call and
 * played only after a full-width transition the caller asked for.
 */
package com.teldelor.newmove.widget.chart

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.teldelor.dacadoo.util.UnitConverter
import com.teldelor.move.R
import com.teldelor.move5.databinding.LayoutAnimatedProgressBarBinding
import kotlin.math.min

class AnimatedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Length in milliseconds of each width transition started by animateToProgress.
     */
    var animationDuration = 1000L

    private val unitConverter = UnitConverter()

    private val binding: LayoutAnimatedProgressBarBinding

    init {
        clipToPadding = false
        clipToOutline = false

        LayoutInflater.from(context).inflate(R.layout.layout_animated_progress_bar, this, true)
        binding = LayoutAnimatedProgressBarBinding.bind(this)

        // The indices read below, 0 for the colour and 1 for the icon, follow the attribute order
        // of the AnimatedProgressBar styleable.
        val array = context.theme.obtainStyledAttributes(
            attrs, com.teldelor.move5.R.styleable.AnimatedProgressBar, 0, 0
        )
        try {
            val icon = array.getDrawable(1)
            // With no colour attribute the bar is Color.GREEN; with no icon attribute the layout's
            // own image stays.
            val color = array.getColor(0, Color.GREEN)
            if (icon != null) {
                binding.icon.setImageDrawable(icon)
            }
            binding.progressBar.setBackgroundColor(color)

            binding.confettiImageView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    binding.confettiImageView.setVisibility(INVISIBLE)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })

        } finally {
            array.recycle()
        }
    }

    fun animateToProgress(progress: Float, isConfettiAnimationNeeded: Boolean) {
        // Caps progress at 1 so the percent width never exceeds the full track.
        val normalized = min(1f, progress)
        binding.confettiImageView.setVisibility(INVISIBLE)
        val endSet = ConstraintSet()
        endSet.clone(this)
        endSet.constrainPercentWidth(R.id.progressBar, normalized)

        // Six dp in pixels, used as the icon's inset from the bar end and, doubled, in the fit
        // test below, which reads widths from the last layout pass: a 24px icon, an 18px inset and
        // a 300px grey track give (24 + 36) / 300 = 0.2, so a progress of 0.5 pins the icon to the
        // right end.
        val edge = unitConverter.dpToPixels(context, 6f)

        // pin the icon to the bar's right end once the bar is wide enough to hold it, else to its left end
        if (normalized > (binding.icon.getMeasuredWidth() + edge * 2).toFloat() / binding.backgroundGrey.getMeasuredWidth()) {
            endSet.clear(R.id.icon, ConstraintSet.LEFT)
            endSet.connect(R.id.icon, ConstraintSet.RIGHT, R.id.progressBar, ConstraintSet.RIGHT, edge)
        } else {
            endSet.clear(R.id.icon, ConstraintSet.RIGHT)
            endSet.connect(R.id.icon, ConstraintSet.LEFT, R.id.progressBar, ConstraintSet.LEFT, edge)
        }

        val boundsTransition = ChangeBounds()
        boundsTransition.setDuration(animationDuration)
        boundsTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionEnd(transition: Transition) {
                // Confetti plays only when the capped progress is exactly 1 and the caller asked
                // for it; any smaller value ends the transition with nothing more.
                if (normalized == 1.0f && isConfettiAnimationNeeded) {
                    binding.confettiImageView.setVisibility(View.VISIBLE)
                    binding.confettiImageView.playAnimation()
                }
            }

            override fun onTransitionResume(transition: Transition) {
            }

        })

        // The scene transition starts before applyTo, so ChangeBounds records the old bounds first
        // and animates to the ones the new constraint set produces.
        TransitionManager.go(Scene(this), boundsTransition)
        endSet.applyTo(this)
    }

}
