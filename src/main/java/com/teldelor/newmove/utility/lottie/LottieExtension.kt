package com.teldelor.newmove.utility.lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

/** Hides the view (GONE) once its animation, repeats included, has ended. */
fun LottieAnimationView.hideWhenAnimationFinishes() {
    addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            removeAnimatorListener(this)
            visibility = View.GONE
        }
    })
}
