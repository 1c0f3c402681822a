/*
 * Declares the month header binding, which exposes the header's text view and keeps the last
 * monthlyTitle value. The concrete subclass sets that value and binds it to the view, and
 * getMonthlyTitle returns it, which is null until set.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Month header of the daily step list; its text is the monthlyTitle variable.
 */
public abstract class EpoxyLayoutDailyStepMonthTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView monthTitleView;

  @Nullable
  protected String mMonthlyTitle;

  protected EpoxyLayoutDailyStepMonthTitleBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView monthTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthTitleView = monthTitleView;
  }

  public abstract void setMonthlyTitle(@Nullable String monthlyTitle);

  @Nullable
  public String getMonthlyTitle() {
    return mMonthlyTitle;
  }
}
