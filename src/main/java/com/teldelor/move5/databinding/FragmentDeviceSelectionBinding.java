/*
 * Exposes the device-selection screen's recycler view and holds its view model. The implementing
 * class supplies the setter. The getter here returns whatever was last set, or null if nothing has
 * been set.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionViewModel;

public abstract class FragmentDeviceSelectionBinding extends ViewDataBinding {
  public final EpoxyRecyclerView recyclerView;

  /**
   * Written only by the subclass's setter; it is protected so that setter can reach it.
   */
  protected DeviceSelectionViewModel mDeviceSelectionViewModel;

  protected FragmentDeviceSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setDeviceSelectionViewModel(
      @Nullable DeviceSelectionViewModel deviceSelectionViewModel);

  @Nullable
  public DeviceSelectionViewModel getDeviceSelectionViewModel() {
    return mDeviceSelectionViewModel;
  }
}
