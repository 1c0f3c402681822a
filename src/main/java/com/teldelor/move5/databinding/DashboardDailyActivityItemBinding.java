/*
 * Binds nothing but a CardView root, which getRoot returns directly from its private rootView
 * field.
 */
package com.teldelor.move5.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DashboardDailyActivityItemBinding implements ViewBinding {
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
