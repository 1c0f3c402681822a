/*
 * Offers a TextView as the whole binding; getRoot returns the private rootView field as it stands.
 */
package com.teldelor.move5.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DailyActivityToolTipBinding implements ViewBinding {
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
