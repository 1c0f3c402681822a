/*
 * Injects the fragment's dependencies on attach and wraps its context so that lookups go through
 * the fragment component. Both onAttach overloads create the wrapper once and then inject once,
 * guarded by the injected flag. getContext returns the wrapped context, and onGetLayoutInflater
 * returns an inflater cloned into a wrapped context.
 */
package com.teldelor.move5.application.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldelor.move.app.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AppFragment extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  /**
   * The wrapper and the context-fix flag are created together on the first call only, so later
   * calls keep the context from that first call.
   */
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
    // A repeated attach is allowed only to the same activity. With a different activity the check
    // fails, because the cached wrapper still points at the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Cloning the inflater into a wrapped context means views inflated through it see the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // When the superclass context is null, null is returned only if contextFixApplied is false.
    // Otherwise ensureComponentContext runs and the cached wrapper is returned, even while the
    // fragment is detached.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  protected void injectMembersOnce() {
    if (!injected) {
      injected = true;
      ((AppFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
          .injectAppFragment(UnsafeCasts.<AppFragment>unsafeCast(this));
    }
  }
}
