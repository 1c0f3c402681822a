/*
 * Abstract view holder for the fragment_setting layout. It exposes the list and the
 * pull-to-refresh container as final fields. Its static inflate helpers hand creation to the data
 * binding library, which returns the concrete subclass.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.move.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  public final EpoxyRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers without a custom
    // component can use this shorter overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }
}
