/*
 * Declares the binding for a header row with one title text view and a nullable title string.
 * getTitle() reads the field, and the concrete subclass implements setTitle() to store the value
 * and schedule the text update.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutAdminHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Nullable
  protected String title;

  protected EpoxyLayoutAdminHeaderBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable String title);
}
