/*
 * Base class that connects the verify-email quit dialog, built on InstructionDialogFragment, to
 * Hilt's fragment component. On attach it builds a context wrapper for the host and then calls
 * inject() once, which reaches VerifyEmailQuitDialogFragment_GeneratedInjector through
 * generatedComponent(). getContext and onGetLayoutInflater return the wrapped context.
 */
package com.teldelor.newmove.fragment.verify_email;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldelor.newmove.widget.InstructionDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VerifyEmailQuitDialogFragment extends InstructionDialogFragment {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  /**
   * One-shot guard for inject(), since both attach overloads call it.
   */
  private boolean injected38 = false;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected38) {
      injected38 = true;
      ((VerifyEmailQuitDialogFragment_GeneratedInjector) (UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<VerifyEmailQuitDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when the existing wrapper points at a different activity than the one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With no base context and the flag off, null is returned, just as for a detached fragment.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return componentContext;
  }
}
