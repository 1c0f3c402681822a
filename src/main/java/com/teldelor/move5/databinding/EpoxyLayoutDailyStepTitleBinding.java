/*
 * Declares the daily step title binding, which exposes titleView and keeps the last titleString
 * value. The concrete subclass writes that value to the view on rebind, and getTitleString returns
 * it, which is null until set.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Title row above the daily step list; its text is the titleString variable.
 */
public abstract class EpoxyLayoutDailyStepTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Nullable
  protected String mTitleString;

  protected EpoxyLayoutDailyStepTitleBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setTitleString(@Nullable String titleString);

  @Nullable
  public String getTitleString() {
    return mTitleString;
  }
}
