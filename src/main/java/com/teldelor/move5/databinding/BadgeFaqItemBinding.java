package com.teldelor.move5.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.badge_faq_item.
 * This class provides direct references to views within the layout,
 * simplifying access without the need to use findViewById().
 */
public final class BadgeFaqItemBinding implements ViewBinding {
  /**
   * Root view of R.layout.badge_faq_item, returned by getRoot; this binding exposes no child
   * views.
   */
  @NonNull
  private ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
