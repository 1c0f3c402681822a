/*
 * Exposes a LinearLayout as the ViewBinding root; getRoot() returns the stored field, and no child
 * views are held.
 */
package com.teldelor.move5.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RewardBadgeItemBinding implements ViewBinding {

  @NonNull
  private LinearLayout root;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

}
