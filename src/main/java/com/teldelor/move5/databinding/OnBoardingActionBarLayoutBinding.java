/*
 * Exposes a ConstraintLayout as the ViewBinding root; getRoot() returns the stored field, and no
 * child views are held.
 */
package com.teldelor.move5.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OnBoardingActionBarLayoutBinding implements ViewBinding {

  @NonNull
  private ConstraintLayout root;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

}
