/*
 * Implements the view binding contract with a RelativeLayout root, which getRoot returns from its
 * private field.
 */
package com.teldelor.move5.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCustomMessageBinding implements ViewBinding {
  private RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
