package com.teldelor.move5.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.component_dashboard_offer_tip_item.
 * This class provides direct references to views within the layout,
 * simplifying access without the need to use findViewById().
 */
public final class ComponentDashboardOfferTipItemBinding implements ViewBinding {
  /**
   * Root view of R.layout.component_dashboard_offer_tip_item, returned by getRoot; this binding
   * exposes no child views beyond it.
   */
  @NonNull
  private ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
