/*
 * Base binding for the verify-email screen. It exposes only the binding of its included
 * verify-email layout; view mapping and rebinding belong to the concrete subclass.
 */
package com.teldelor.move5.databinding;

import android.view.View;

public abstract class FragmentVerifyEmailBinding extends androidx.databinding.ViewDataBinding {
  public final LayoutVerifyEmailBinding verifyEmailLayout;

  protected FragmentVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutVerifyEmailBinding verifyEmailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyEmailLayout = verifyEmailLayout;
  }
}
