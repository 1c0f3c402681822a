package com.teldelor.move5.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.component_dashboard_compose_item.
 * This class provides direct references to views within the layout,
 * simplifying access without the need to use findViewById().
 */
public final class ComponentDashboardComposeItemBinding implements ViewBinding {
  /**
   * The layout's root is a ComposeView, returned by getRoot; this binding exposes no other views.
   */
  @NonNull
  private ComposeView root;

  @Override
  @NonNull
  public ComposeView getRoot() {
    return root;
  }
}
