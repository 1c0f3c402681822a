/*
 * Holds the root RelativeLayout of the view pager layout for callers that need only the root view.
 * bind casts the given view directly, so passing a view that is not a RelativeLayout throws
 * ClassCastException.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EpoxyLayoutMoveplusViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EpoxyLayoutMoveplusViewpagerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyLayoutMoveplusViewpagerBinding bind(@NonNull View rootView) {
    return new EpoxyLayoutMoveplusViewpagerBinding((RelativeLayout) rootView);
  }
}
