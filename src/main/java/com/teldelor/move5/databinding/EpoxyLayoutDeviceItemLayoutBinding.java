/*
 * Declares the wearable row binding, which exposes the icon and name views and stores two inputs:
 * the WearableSelectionViewModel that receives taps and the Wearable shown in the row. The
 * concrete subclass reads both fields in its click handler and in its rebind pass, so a tap uses
 * whichever values are current at that moment. The getters return the stored values, which are
 * null until set.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move5.application.ui.wearableselection.WearableSelectionViewModel;
import com.teldelor.newmove.fragment.model.Wearable;

/**
 * One wearable in the wearable selection list: its icon and name. A tap hands the wearable to the
 * view model.
 */
public abstract class EpoxyLayoutDeviceItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @Nullable
  protected WearableSelectionViewModel mViewModel;

  @Nullable
  protected Wearable mWearable;

  protected EpoxyLayoutDeviceItemLayoutBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView iconView,
      @NonNull TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
  }

  public abstract void setViewModel(@Nullable WearableSelectionViewModel viewModel);

  @Nullable
  public WearableSelectionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWearable(@Nullable Wearable wearable);

  @Nullable
  public Wearable getWearable() {
    return mWearable;
  }
}
