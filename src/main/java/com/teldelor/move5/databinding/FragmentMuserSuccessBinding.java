/*
 * Base data binding type for a layout that includes the start-moving layout, exposing that
 * included layout's binding as startMovingLayout.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMuserSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LayoutStartMovingBinding startMovingLayout;

  protected FragmentMuserSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutStartMovingBinding startMovingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startMovingLayout = startMovingLayout;
  }
}
