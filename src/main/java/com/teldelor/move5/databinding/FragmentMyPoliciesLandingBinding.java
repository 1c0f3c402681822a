package com.teldelor.move5.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root container of its layout through ViewBinding.
 */
public final class FragmentMyPoliciesLandingBinding implements ViewBinding {

  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
