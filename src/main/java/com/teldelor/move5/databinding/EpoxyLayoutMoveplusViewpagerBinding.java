package com.teldelor.move5.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding with no variables; it exposes only the RelativeLayout root.
 */
public final class EpoxyLayoutMoveplusViewpagerBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
