/*
 * Wraps an already inflated tree whose top view is a LinearLayout and exposes only that root, with
 * no child views bound.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentMoveTimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMoveTimePickerDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoveTimePickerDialogBinding bind(@NonNull View rootView) {
    // No ids are looked up, so the only failure here is a ClassCastException when the root is not
    // a LinearLayout.
    return new FragmentMoveTimePickerDialogBinding((LinearLayout) rootView);
  }
}
