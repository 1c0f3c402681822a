/*
 * Declares the views and two bindable inputs of a benchmark panel. There are three animated
 * progress bars, each with a matching value text for average, top and the user, plus a title and
 * an update date. The benchmark data and number formatter live in protected fields that the
 * getters read, while their setters are left to the subclass.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.external.api.facade.model.MarketChallengeBenchmarkData;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;
import com.teldelor.newmove.widget.chart.AnimatedProgressBar;

public abstract class LayoutMarketingChallengeBenchmarkingBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedProgressBar averageProgress;

  @NonNull
  public final TextView averageValue;

  /**
   * The subclass reads this field when it rebuilds the value texts; null is allowed.
   */
  @Bindable
  protected MarketChallengeBenchmarkData mBenchmarkData;

  @Bindable
  protected NumberFormatter mFormatter;

  @NonNull
  public final TextView title;

  @NonNull
  public final AnimatedProgressBar topProgress;

  @NonNull
  public final TextView topValue;

  @NonNull
  public final TextView updateDate;

  @NonNull
  public final AnimatedProgressBar youProgress;

  @NonNull
  public final TextView youValue;

  protected LayoutMarketingChallengeBenchmarkingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedProgressBar averageProgress, TextView averageValue,
      TextView title, AnimatedProgressBar topProgress, TextView topValue, TextView updateDate,
      AnimatedProgressBar youProgress, TextView youValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageProgress = averageProgress;
    this.averageValue = averageValue;
    this.title = title;
    this.topProgress = topProgress;
    this.topValue = topValue;
    this.updateDate = updateDate;
    this.youProgress = youProgress;
    this.youValue = youValue;
  }

  /**
   * Only the setter is abstract; the getter below just returns the stored field.
   */
  public abstract void setBenchmarkData(@Nullable MarketChallengeBenchmarkData benchmarkData);

  @Nullable
  public MarketChallengeBenchmarkData getBenchmarkData() {
    return mBenchmarkData;
  }

  public abstract void setFormatter(@Nullable NumberFormatter formatter);

  @Nullable
  public NumberFormatter getFormatter() {
    return mFormatter;
  }
}
