/*
 * Base binding for the profile header: it keeps the ComposeView that the header layout exposes and
 * hands the root and field count to ViewDataBinding.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutProfileHeaderBinding extends ViewDataBinding {
  public final ComposeView composeView;

  protected EpoxyLayoutProfileHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
