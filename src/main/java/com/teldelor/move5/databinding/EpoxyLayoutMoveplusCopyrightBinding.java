package com.teldelor.move5.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public abstract class EpoxyLayoutMoveplusCopyrightBinding extends ViewDataBinding {
  public final View divider;

  public final LocalizationHTMLTextView copyrightText;

  protected EpoxyLayoutMoveplusCopyrightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LocalizationHTMLTextView copyrightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.copyrightText = copyrightText;
  }
}
