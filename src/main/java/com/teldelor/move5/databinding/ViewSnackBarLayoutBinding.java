/*
 * Wraps a snack bar layout for view binding and returns its root as a plain View through
 * ViewBinding.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSnackBarLayoutBinding implements ViewBinding {
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
