/*
 * Base binding for the verify-success screen. It exposes only the binding of its included
 * start-moving layout and leaves view mapping and rebinding to the concrete subclass.
 */
package com.teldelor.move5.databinding;

import android.view.View;

public abstract class FragmentVerifySuccessBinding extends androidx.databinding.ViewDataBinding {
  public final LayoutStartMovingBinding startMovingLayout;

  protected FragmentVerifySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutStartMovingBinding startMovingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startMovingLayout = startMovingLayout;
  }
}
