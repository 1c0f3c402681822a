/*
 * Base data binding type for a layout that includes the create-password layout, exposing that
 * included layout's own binding as createPasswordBinding rather than a plain view.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMuserCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCreatePasswordBinding createPasswordBinding;

  protected FragmentMuserCreatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCreatePasswordBinding createPasswordBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPasswordBinding = createPasswordBinding;
  }
}
