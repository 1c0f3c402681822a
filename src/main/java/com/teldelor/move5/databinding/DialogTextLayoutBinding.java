/*
 * Implements ViewBinding for a text layout by returning its LinearLayout root from getRoot; it
 * declares no child views and no inflate or bind methods.
 */
package com.teldelor.move5.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogTextLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
