/*
 * Hilt injection layer for ForgotPasswordVerifyOTPFragment, placed over VerifyOTPFragment. It
 * wraps the attach context once and hands that wrapper out from getContext and the layout
 * inflater. It replaces the parent's injectMembers with one that injects through the
 * ForgotPasswordVerifyOTPFragment entry point, guarded by injected26 so it runs once.
 */
package com.teldelor.newmove.forgot_password.fragment;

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

public abstract class Hilt_ForgotPasswordVerifyOTPFragment extends VerifyOTPFragment {
  private ContextWrapper contextWrapper;

  private boolean contextFixed;

  private boolean injected26 = false;

  private void initComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // The wrapper is built only once, so re-attaching to a different activity is rejected here
    // with IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      // Returns null only when the host context is absent and contextFixed is false. With
      // contextFixed true, the wrapper from attach is returned.
      return null;
    }
    initComponentContext();
    return contextWrapper;
  }

  // Replaces the parent's injection so the subclass entry point is used
  @Override
  protected void injectMembers() {
    if (!injected26) {
      // Set before injecting, so an injection that throws is not attempted again.
      injected26 = true;
      // This class keeps no component manager of its own. It casts itself to
      // GeneratedComponentManagerHolder, which throws ClassCastException unless its parent chain
      // implements that interface.
      ForgotPasswordVerifyOTPFragment_GeneratedInjector injector = ((ForgotPasswordVerifyOTPFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      ForgotPasswordVerifyOTPFragment forgotPasswordVerifyOTPFragment = UnsafeCasts.unsafeCast(this);
      injector.injectVerifyOTPFragment(forgotPasswordVerifyOTPFragment);
    }
  }
}
