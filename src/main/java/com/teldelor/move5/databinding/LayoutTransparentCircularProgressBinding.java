package com.teldelor.move5.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root RelativeLayout and declares no child view fields.
 */
public final class LayoutTransparentCircularProgressBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
