/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
  private Easing() {}

  public enum EasingOption { Linear, EaseInCubic, EaseOutCubic, EaseInOutCubic }

  public interface EasingFunction extends TimeInterpolator {}

  public static EasingFunction getEasingFunctionFromOption(EasingOption option) {
    switch (option) {
      case EaseInCubic: return t -> t * t * t;
      case EaseOutCubic: return t -> { float u = t - 1f; return u * u * u + 1f; };
      case EaseInOutCubic: return t -> t < 0.5f ? 4 * t * t * t : 1 - (float) Math.pow(-2 * t + 2, 3) / 2;
      default: return t -> t;
    }
  }
}
