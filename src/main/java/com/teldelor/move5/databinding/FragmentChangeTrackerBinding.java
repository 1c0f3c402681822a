/*
 * Exposes the change-tracker screen's single EpoxyRecyclerView as a public final field, assigned
 * once in the protected constructor that the implementing class calls.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class FragmentChangeTrackerBinding extends ViewDataBinding {
  public final EpoxyRecyclerView recyclerView;

  protected FragmentChangeTrackerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
