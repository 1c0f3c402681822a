/*
 * Wires CWSUpgradePasswordFragment into injection beneath its UpgradePasswordFragment parent.
 * Attaching builds a single component context wrapper and then injects through
 * CWSUpgradePasswordFragment_GeneratedInjector, at most once per instance. The same wrapper is
 * returned by getContext and used for layout inflation, so the fragment and its views see one
 * component.
 */
package com.teldelor.newmove.my_policy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldelor.newmove.auth_complexity.UpgradePasswordFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CWSUpgradePasswordFragment extends UpgradePasswordFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  /**
   * Guarded by the null check, so the wrapper and contextFixApplied are fixed at the first call
   * and reused afterwards.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Verifies that an existing wrapper belongs to this activity. Attaching the same instance to
    // another activity throws instead of reusing the old component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get the wrapped context and can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With no host, this returns null unless contextFixApplied is true, in which case the
    // previously built wrapper is handed back.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  protected void injectIfNeeded() {
    // The flag flips before injection, so even if both onAttach overloads run for one attach, the
    // fields are filled once.
    if (!injected) {
      injected = true;
      ((CWSUpgradePasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CWSUpgradePasswordFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
