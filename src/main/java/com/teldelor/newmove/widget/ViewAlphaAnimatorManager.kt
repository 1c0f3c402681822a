/*
 * Keeps one reference each to a show and a hide alpha animator, and the two nested listeners set
 * the matching reference back to null once their animation ends.
 */
package com.teldelor.newmove.widget

import android.animation.Animator
import android.animation.ObjectAnimator

class ViewAlphaAnimatorManager {
    private var showAnimator: ObjectAnimator? = null
    private var hideAnimator: ObjectAnimator? = null

    class ViewAlphaHideListener : Animator.AnimatorListener {

        /**
         * Must be assigned before the animation ends, because onAnimationEnd reads it and an unset
         * lateinit throws UninitializedPropertyAccessException; the show listener's manager
         * follows the same rule.
         */
        lateinit var manager: ViewAlphaAnimatorManager

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            manager.hideAnimator = null
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    class ViewAlphaShowListener : Animator.AnimatorListener {

        lateinit var manager: ViewAlphaAnimatorManager

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            manager.showAnimator = null
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }
}
