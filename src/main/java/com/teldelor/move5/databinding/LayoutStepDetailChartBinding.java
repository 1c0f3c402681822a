/*
 * Implements ViewBinding for the step-detail chart layout; getRoot() returns the ConstraintLayout
 * held in rootView.
 */
package com.teldelor.move5.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutStepDetailChartBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
