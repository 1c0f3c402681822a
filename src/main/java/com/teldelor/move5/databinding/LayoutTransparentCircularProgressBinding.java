/*
 * Wraps an existing RelativeLayout as a view binding with no child view references; bind only
 * casts the given root, so a root of any other type throws ClassCastException.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTransparentCircularProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutTransparentCircularProgressBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransparentCircularProgressBinding bind(@NonNull View rootView) {
    return new LayoutTransparentCircularProgressBinding((RelativeLayout) rootView);
  }
}
