/*
 * Declares the abstract data binding for the health-device selection layout, which exposes its
 * RecyclerView, along with two static factories that inflate the layout and return the binding.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.move.R;

public abstract class FragmentHealthDeviceSelectionBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected FragmentHealthDeviceSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHealthDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHealthDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the concrete binding chosen for it, cast
    // here to this abstract type.
    return (FragmentHealthDeviceSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_device_selection, root, attachToRoot, component);
  }
}
