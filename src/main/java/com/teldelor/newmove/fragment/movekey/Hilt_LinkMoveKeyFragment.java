/*
 * Sets up an injection-aware context for LinkMoveKeyFragment on top of AppFragment and injects its
 * fields once. Both onAttach overrides cache a wrapped host context through ensureComponentContext
 * and then call injectMembersOnce. injectMembersOnce fetches the component through this object and
 * passes the fragment to LinkMoveKeyFragment_GeneratedInjector. getContext and onGetLayoutInflater
 * return wrapped contexts.
 */
package com.teldelor.newmove.fragment.movekey;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldelor.move5.application.common.AppFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LinkMoveKeyFragment extends AppFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectMembersOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectMembersOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // When detached and the stored flag is false this returns null; otherwise it returns the first
    // cached wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  protected void injectMembersOnce() {
    if (!injected) {
      // This class does not itself declare GeneratedComponentManagerHolder, so the cast holds only
      // if the runtime object implements it; otherwise a ClassCastException is thrown.
      injected = true;
      ((LinkMoveKeyFragment_GeneratedInjector) (((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())).injectLinkMoveKeyFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
