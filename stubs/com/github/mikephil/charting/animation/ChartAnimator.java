/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** The phases (0..1) by which renderers scale the data while an animation runs. */
public class ChartAnimator {
  protected float mPhaseX = 1f;
  protected float mPhaseY = 1f;
  private final ValueAnimator.AnimatorUpdateListener listener;

  public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
    this.listener = listener;
  }

  public void animateY(int durationMillis, Easing.EasingOption easing) {
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setInterpolator(Easing.getEasingFunctionFromOption(easing));
    animator.setDuration(durationMillis);
    animator.addUpdateListener(a -> {
      mPhaseY = (float) a.getAnimatedValue();
      if (listener != null) listener.onAnimationUpdate(a);
    });
    animator.start();
  }

  public float getPhaseX() { return mPhaseX; }

  public float getPhaseY() { return mPhaseY; }
}
