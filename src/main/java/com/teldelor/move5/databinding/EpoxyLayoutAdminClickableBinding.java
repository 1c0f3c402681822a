/*
 * Declares the binding for a clickable row with one title text view, taking a click listener and a
 * title string as variables. The getters return the stored fields, and the concrete subclass
 * supplies setters that store each value and request a rebind.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutAdminClickableBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Nullable
  protected View.OnClickListener clickListener;

  @Nullable
  protected String title;

  protected EpoxyLayoutAdminClickableBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setTitle(@Nullable String title);
}
