/*
 * Base class for DashboardFragment that ties injection and context to the fragment's Hilt
 * component. On attach it builds one ContextWrapper for this fragment and injects the fields once
 * through DashboardFragment_GeneratedInjector. getContext and the layout inflater then return
 * contexts built on that component instead of the raw host context.
 */
package com.teldelor.newmove.fragment.dashboard;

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

public abstract class Hilt_DashboardFragment extends AppFragment {
  /**
   * Built lazily and never reset, so the fragment keeps the wrapper of the first host it attached
   * to.
   */
  private ContextWrapper componentContext;

  private boolean contextFix;

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException if a cached wrapper belongs to a different activity. A first
    // attach passes because the wrapper is still null.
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
    // With contextFix false this returns null while the fragment is detached. With contextFix true
    // the cached wrapper keeps being returned.
    if (super.getContext() == null && !contextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  protected void injectMembersOnce() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call returns early.
      injected = true;
      // Injects this fragment once through its generated component entry point
      ((DashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectDashboardFragment((DashboardFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
