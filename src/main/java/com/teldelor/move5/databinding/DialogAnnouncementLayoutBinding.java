/*
 * Exposes a LinearLayout as the binding's only view, returned by getRoot from the private rootView
 * field.
 */
package com.teldelor.move5.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogAnnouncementLayoutBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
