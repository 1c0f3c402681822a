/*
 * ViewBinding over a FrameLayout root, returned by getRoot directly from the single rootView
 * field.
 */
package com.teldelor.move5.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDetailPageBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
