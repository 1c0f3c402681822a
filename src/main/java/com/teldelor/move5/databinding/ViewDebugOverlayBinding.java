/*
 * Wraps a debug overlay layout for view binding and hands back its ConstraintLayout root through
 * the ViewBinding interface.
 */
package com.teldelor.move5.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewDebugOverlayBinding implements ViewBinding {
  private ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
