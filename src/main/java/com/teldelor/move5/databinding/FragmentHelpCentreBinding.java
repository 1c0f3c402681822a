/*
 * Declares the abstract data binding for the help-centre layout, which holds its
 * EpoxyRecyclerView, along with static factories that inflate the layout and return the binding.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.move.R;

public abstract class FragmentHelpCentreBinding extends ViewDataBinding {
  public final EpoxyRecyclerView recyclerView;

  protected FragmentHelpCentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHelpCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers without a custom
    // component can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for
    // fragment_help_centre.
    return (FragmentHelpCentreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_centre, root, attachToRoot, component);
  }
}
