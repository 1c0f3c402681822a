/*
 * Implements ViewBinding for the custom snackbar layout, with getRoot() returning the
 * MoveSnackBarView held in rootView.
 */
package com.teldelor.move5.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.teldelor.newmove.widget.snackbar.MoveSnackBarView;

public final class LayoutSnackbarCustomViewBinding implements ViewBinding {
  private MoveSnackBarView rootView;

  @Override
  @NonNull
  public MoveSnackBarView getRoot() {
    return rootView;
  }

}
