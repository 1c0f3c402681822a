/*
 * Base class for AccountDeletionConfirmFragment, built on AccountDeletionWarningFragment rather
 * than directly on Fragment. It keeps its own context wrapper and flags, repeats the attach and
 * inflater handling for them, and replaces injectFragment. The replacement injects through the
 * confirm fragment's entry point, using the component obtained by treating this object as a
 * GeneratedComponentManagerHolder.
 */
package com.teldelor.newmove.delete_account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountDeletionConfirmFragment extends AccountDeletionWarningFragment {
  /**
   * This class's own wrapper, separate from any wrapper its superclass keeps; it is created on the
   * first attach.
   */
  private ContextWrapper contextWrapper4;

  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext still
   * returns the wrapper while the base context is null.
   */
  private boolean contextFixed2;

  /**
   * The override of injectFragment checks only this flag, so the confirm fragment is injected at
   * most once through its own entry point.
   */
  private boolean injected25 = false;

  @Override
  public Context getContext() {
    // Detached with the flag false: return null rather than a wrapper around a gone context.
    if (super.getContext() == null && !contextFixed2) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper4;
  }

  private void ensureContextWrapper() {
    if (contextWrapper4 == null) {
      contextWrapper4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper4;
    // Rejects a second attach to a different activity, because the wrapper and the injected fields
    // already belong to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // super.onAttach may already have reached injectFragment through the override; injected25
    // keeps this second call from injecting again.
    injectFragment();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The wrapper is created before injection, so getContext returns it while fields are being
    // set.
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Replaces the warning fragment's injection with the confirm fragment's own entry point.
  @Override
  protected void injectFragment() {
    // The cast through GeneratedComponentManagerHolder is needed because the inherited generatedComponent() is
    // final.
    if (!injected25) {
      // Set before the call, so the repeated calls from both onAttach overloads and from the
      // superclass's attach inject only once.
      injected25 = true;
      ((AccountDeletionConfirmFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountDeletionConfirmFragment((AccountDeletionConfirmFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
