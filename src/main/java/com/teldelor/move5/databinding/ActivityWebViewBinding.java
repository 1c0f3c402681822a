package com.teldelor.move5.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.activity_web_view.
 * This class provides direct references to views within the layout,
 * simplifying access without the need to use findViewById().
 */
public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Root view of R.layout.activity_web_view, returned by getRoot; this binding exposes no child
   * views.
   */
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
