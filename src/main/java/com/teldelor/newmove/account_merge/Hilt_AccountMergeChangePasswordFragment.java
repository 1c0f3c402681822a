/*
 * Adds Hilt injection to AccountMergeChangePasswordFragment on top of UpgradePasswordFragment.
 * Each onAttach overload builds a component context wrapper once and then runs injectIfNeeded().
 * That method casts the fragment to GeneratedComponentManagerHolder to get its component and
 * injects through AccountMergeChangePasswordFragment_GeneratedInjector. getContext() and
 * onGetLayoutInflater() hand out contexts wrapped by FragmentComponentManager instead of the plain
 * host context.
 */
package com.teldelor.newmove.account_merge;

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

/**
 * Injection base placed between the fragment and UpgradePasswordFragment, overriding the
 * superclass injectIfNeeded().
 */
public abstract class Hilt_AccountMergeChangePasswordFragment extends UpgradePasswordFragment {
  private ContextWrapper componentContext;

  /**
   * True when the get-context fix flag is disabled; in that case getContext() keeps returning the
   * wrapper after detach instead of null.
   */
  private boolean contextFixed;

  private boolean injected = false;

  @Override
  protected void injectIfNeeded() {
    // Both onAttach overloads call injectIfNeeded(), so this flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((AccountMergeChangePasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectAccountMergeChangePasswordFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  private void ensureContext() {
    if (componentContext == null) {
      // Built only once, so later attaches reuse the first wrapper; this is why onAttach(Activity)
      // checks that the activity has not changed.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is kept across attaches, so attaching to a different activity would leave it
    // pointing at the old one; this check fails instead.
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
    LayoutInflater getLayoutInflater1 = super.onGetLayoutInflater(savedInstanceState);
    return getLayoutInflater1.cloneInContext(FragmentComponentManager.createContextWrapper(getLayoutInflater1, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return componentContext;
  }
}
