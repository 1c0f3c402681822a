/*
 * View binding for a layout whose root is a ConstraintLayout, exposing no child views.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMyPoliciesLandingBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMyPoliciesLandingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPoliciesLandingBinding bind(@NonNull View rootView) {
    // Looks up no children; the cast throws ClassCastException when the given view is not a
    // ConstraintLayout.
    return new FragmentMyPoliciesLandingBinding((ConstraintLayout) rootView);
  }
}
