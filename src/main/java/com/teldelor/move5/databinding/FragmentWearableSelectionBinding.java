/*
 * Base binding for the wearable-selection screen. It exposes the list view and holds the selection
 * view model. The subclass implements the setter that stores the model and schedules rebinding.
 * The getter returns the last stored model, which may be null.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.move5.application.ui.wearableselection.WearableSelectionViewModel;

public abstract class FragmentWearableSelectionBinding extends ViewDataBinding {
  public final EpoxyRecyclerView recyclerView;

  protected WearableSelectionViewModel mWearableSelectionViewModel;

  protected FragmentWearableSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setWearableSelectionViewModel(@Nullable WearableSelectionViewModel wearableSelectionViewModel);

  @Nullable
  public WearableSelectionViewModel getWearableSelectionViewModel() {
    return mWearableSelectionViewModel;
  }
}
