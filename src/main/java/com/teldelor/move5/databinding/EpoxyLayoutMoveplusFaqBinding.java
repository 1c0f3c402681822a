/*
 * Base binding for the FAQ section: it exposes the included FAQ layout's own binding and stores
 * the view model. A subclass implements setViewModel and uses the view model to fill that included
 * layout.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move5.application.ui.moveplus.viewmodel.MovePlusViewModel;

public abstract class EpoxyLayoutMoveplusFaqBinding extends ViewDataBinding {
  public final LayoutFaqBinding faqLayout;

  protected MovePlusViewModel mViewModel;

  protected EpoxyLayoutMoveplusFaqBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFaqBinding faqLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqLayout = faqLayout;
  }

  public abstract void setViewModel(@Nullable MovePlusViewModel viewModel);

  @Nullable
  public MovePlusViewModel getViewModel() {
    return mViewModel;
  }
}
