package com.teldelor.move5.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.challenge_item_status.
 * This class provides direct references to views within the layout,
 * simplifying access without the need to use findViewById().
 */
public final class ChallengeItemStatusBinding implements ViewBinding {
  /**
   * Root view of R.layout.challenge_item_status, returned by getRoot; this binding exposes no
   * child views.
   */
  @NonNull
  private RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
