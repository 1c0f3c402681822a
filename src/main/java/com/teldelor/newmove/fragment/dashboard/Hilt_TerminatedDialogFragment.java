/*
 * Base class for TerminatedDialogFragment, built on ErrorDialogFragment, that ties injection and
 * context to the fragment's Hilt component. Each onAttach overload builds one ContextWrapper and
 * then calls inject, which runs TerminatedDialogFragment_GeneratedInjector at most once per
 * instance. getContext and onGetLayoutInflater return contexts built on that wrapper.
 */
package com.teldelor.newmove.fragment.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldelor.newmove.widget.ErrorDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TerminatedDialogFragment extends ErrorDialogFragment {
  private boolean injected = false;

  /**
   * Created on first need and never cleared, so it stays tied to the first host activity.
   */
  private ContextWrapper componentContext;

  private boolean contextFix;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set first, so a second call, from the other onAttach overload or any other
      // caller of this override, does nothing.
      injected = true;
      // Injects this fragment once through its generated component entry point
      ((TerminatedDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectTerminatedDialogFragment((TerminatedDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException when the cached wrapper wraps a different activity from the one
    // now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Returns null while detached unless contextFix is true, in which case the cached wrapper is
    // returned.
    if (super.getContext() == null && !contextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }
}
