/*
 * Hooks CWSOTPMethodFragment into injection while keeping OTPMethodFragment as its real parent.
 * ensureContext builds the component context wrapper once. injectIfNeeded then asks the component,
 * cast to CWSOTPMethodFragment_GeneratedInjector, to fill the fragment's fields. Both onAttach
 * overloads run these two steps in that order, so the wrapper exists before injection starts.
 */
package com.teldelor.newmove.my_policy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldelor.newmove.auth_complexity.OTPMethodFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CWSOTPMethodFragment extends OTPMethodFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  /**
   * Runs its body only on first use, so contextFixApplied reflects the host context at that moment
   * and keeps that value for this instance.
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
    // Rejects re-attachment to a different activity once a wrapper exists. A first attach, with
    // componentContext still null, always passes.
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
    // Returns a clone rather than changing the inherited inflater, so only this fragment's
    // inflation uses the wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // For example, after detach super.getContext() is null. If contextFixApplied is false this
    // returns null; if it is true, the wrapper built earlier is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  protected void injectIfNeeded() {
    // Setting injected before the call keeps a second attach, or the second onAttach overload,
    // from injecting again.
    if (!injected) {
      injected = true;
      ((CWSOTPMethodFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CWSOTPMethodFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
