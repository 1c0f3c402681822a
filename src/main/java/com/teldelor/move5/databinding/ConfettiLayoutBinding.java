/*
 * Wraps a layout whose root is itself a Lottie animation view, exposing that one view both as the
 * root and as confettiView.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ConfettiLayoutBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView confettiView;

  private ConfettiLayoutBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView confettiView) {
    this.rootView = rootView;
    this.confettiView = confettiView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfettiLayoutBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the null check is the only validation; a view that is
    // not a LottieAnimationView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LottieAnimationView confettiView = (LottieAnimationView) rootView;

    return new ConfettiLayoutBinding((LottieAnimationView) rootView, confettiView);
  }
}
