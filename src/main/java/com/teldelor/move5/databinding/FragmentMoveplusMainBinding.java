/*
 * Base data binding type for a layout whose one bound view is a FrameLayout, kept as container;
 * the concrete subclass fills it from the inflated tree.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMoveplusMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected FragmentMoveplusMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
