/*
 * Adds Hilt injection to AccountMergePasswordOTPFragment on top of VerifyOTPFragment. Each
 * onAttach overload first calls initComponentContext(), which wraps the base context once, and
 * then injectMembers(). injectMembers() casts the fragment to GeneratedComponentManagerHolder,
 * takes its component as AccountMergePasswordOTPFragment_GeneratedInjector and injects the
 * fragment. getContext() and onGetLayoutInflater() hand out FragmentComponentManager wrappers
 * instead of the raw host context.
 */
package com.teldelor.newmove.account_merge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldelor.newmove.auth_complexity.VerifyOTPFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base placed between the fragment and VerifyOTPFragment, overriding the superclass
 * injectMembers().
 */
public abstract class Hilt_AccountMergePasswordOTPFragment extends VerifyOTPFragment {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  private boolean injected = false;

  @Override
  protected void injectMembers() {
    // Both onAttach overloads call injectMembers(), so this flag limits injection to one run.
    if (!injected) {
      // Set before injecting, so if the component throws, the flag stays true and a later attach
      // does not retry.
      injected = true;
      ((AccountMergePasswordOTPFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectAccountMergePasswordOTPFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper; when the get-context fix is disabled, getContext()
      // keeps returning the wrapper after detach.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is kept across attaches, so attaching to another activity would leave it stale;
    // this check fails instead.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectMembers();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectMembers();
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
    initComponentContext();
    return componentContext;
  }
}
