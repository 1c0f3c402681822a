/*
 * Abstract holder for the splash screen's root ConstraintLayout and its two Lottie logo views. It
 * has no bindable variables, and the constructor just stores the three views the concrete class
 * passes in.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final LottieAnimationView teldelorLogoView;

  public final LottieAnimationView moveLogoView;

  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, LottieAnimationView teldelorLogoView,
      LottieAnimationView moveLogoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.teldelorLogoView = teldelorLogoView;
    this.moveLogoView = moveLogoView;
  }
}
