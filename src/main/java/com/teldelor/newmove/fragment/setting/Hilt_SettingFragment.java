/*
 * Base class for SettingFragment on top of AppFragment. It wraps the host context once and injects
 * members once when attached. It keeps no component manager of its own: injectMembersOnce casts
 * this to GeneratedComponentManagerHolder, takes its component, and calls inject through
 * SettingFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out the wrapped
 * context.
 */
package com.teldelor.newmove.fragment.setting;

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

public abstract class Hilt_SettingFragment extends AppFragment {
  /**
   * Built from the base context the first time it is needed and never reset in this class.
   * onAttach(Activity) checks a repeat attach against the activity it wraps.
   */
  private ContextWrapper componentContext;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled, read together with the wrapper.
   * getContext uses it only when the base context is null.
   */
  private boolean contextFixEnabled;

  /**
   * Set inside injectMembersOnce before injecting, so a second attach does nothing.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // When a wrapper already exists, the new activity must be the one it wraps; a different
    // activity fails this check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment receive a context wrapped around it, because the inflater
    // is cloned into that wrapper.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      // Example: before attach, super.getContext() is null. With the flag false this returns null;
      // with it true it falls through and builds or returns the wrapper.
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  protected void injectMembersOnce() {
    if (!injected) {
      injected = true;
      ((SettingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
