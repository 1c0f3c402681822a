package com.teldelor.move5.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose only member is the root LinearLayout of its layout.
 */
public final class FragmentMoveTimePickerDialogBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
