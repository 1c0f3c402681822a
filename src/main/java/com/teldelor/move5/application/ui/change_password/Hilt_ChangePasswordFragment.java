/*
 * Base fragment that wires ChangePasswordFragment, an UpgradePasswordFragment subtype, into Hilt.
 * On attach it wraps the host context in a FragmentComponentManager wrapper and injects members
 * once. getContext and onGetLayoutInflater hand out wrapped contexts, so views and callers resolve
 * Hilt bindings through this fragment. The wrapper and the fix flag are computed together in
 * ensureContext and kept for the fragment's lifetime.
 */
package com.teldelor.move5.application.ui.change_password;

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

public abstract class Hilt_ChangePasswordFragment extends UpgradePasswordFragment {
  private ContextWrapper contextWrapper2;

  private boolean usesGetContextFix;

  private boolean injected3 = false;

  private void ensureContext() {
    if (contextWrapper2 == null) {
      contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured alongside the wrapper; when this flag is true, getContext still returns the
      // wrapper after the fragment's own context has become null.
      usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = contextWrapper2;
    // Rejects reattachment to a different activity: a wrapper left from an earlier attach must
    // resolve to this same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !usesGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper2;
  }

  @Override
  protected void injectIfNeeded() {
    // Overrides the parent's injectIfNeeded; the flag limits injection to the first attach.
    if (!injected3) {
      injected3 = true;
      ((ChangePasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
