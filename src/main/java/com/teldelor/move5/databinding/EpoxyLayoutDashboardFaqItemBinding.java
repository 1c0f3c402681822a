/*
 * Declares the dashboard FAQ item binding, which exposes the included faqLayout binding and stores
 * the DashboardViewModel. The concrete subclass reads the FAQ description from that model on
 * rebind, and getViewModel returns the stored model, which is null until set.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.fragment.dashboard.DashboardViewModel;

/**
 * Wraps an included layout_faq binding on the dashboard. The view model supplies the description
 * passed down to it.
 */
public abstract class EpoxyLayoutDashboardFaqItemBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFaqBinding faqLayout;

  @Nullable
  protected DashboardViewModel mViewModel;

  protected EpoxyLayoutDashboardFaqItemBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull LayoutFaqBinding faqLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqLayout = faqLayout;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }
}
