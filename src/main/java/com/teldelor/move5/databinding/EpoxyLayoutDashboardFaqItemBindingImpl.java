/*
 * Concrete dashboard FAQ binding that owns the included faqLayout binding and feeds it two values.
 * A fixed title key is written only on a full invalidate (0x4). A description key is read from the
 * view model whenever the model or 0x4 changes. invalidateAll, hasPendingBindings and
 * setLifecycleOwner cascade to faqLayout. executeBindings ends by running faqLayout's pending
 * bindings, so the child binds after it has received both keys.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.move.R;
import com.teldelor.newmove.fragment.dashboard.DashboardViewModel;
import com.teldelor.newmove.tool.localisation.LocalizationKey;

/**
 * Dashboard FAQ row: layout_faq included at slot 1, its title key fixed to DashboardFAQ and its
 * description taken from the view model (variable id 84).
 */
public class EpoxyLayoutDashboardFaqItemBindingImpl extends EpoxyLayoutDashboardFaqItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Two slots: 0 for the root and 1 for the included layout_faq binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"layout_faq"}, new int[] {1},
        new int[] {R.layout.layout_faq});
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // flag 0 (0x1L): faqLayout, flag 1 (0x2L): viewModel, flag 2 (0x4L): rebind all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public EpoxyLayoutDashboardFaqItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private EpoxyLayoutDashboardFaqItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for faqLayout, which onFieldChange checks.
    super(bindingComponent, root, 1
        , (LayoutFaqBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Containment routes faqLayout's rebind requests through this binding.
    setContainedBinding(this.faqLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so its own bindings all re-run on the next pass.
    faqLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return faqLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (84 == variableId) {
      setViewModel((DashboardViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable DashboardViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    faqLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 stands for any property of faqLayout and sets 0x1. No branch below tests 0x1, but
    // the non-zero flag still causes a pass that ends in executeBindingsOn(faqLayout).
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The title key is constant, so it is sent only on a full invalidate and not when the view
      // model changes.
      this.faqLayout.setFaqTitleKey(LocalizationKey.DashboardFAQ);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      DashboardViewModel viewModel = mViewModel;
      // A null view model passes null as the description key rather than skipping the call, so
      // removing the model also resets the key in faqLayout.
      this.faqLayout.setFaqDescKey(viewModel != null ? viewModel.getDashboardFaqDesc() : null);
    }
    executeBindingsOn(faqLayout);
  }
}
