/*
 * Adds Hilt injection to VerifyContactWithOtpFragment on top of VerifyOTPFragment. On attach it
 * builds a context wrapper once, records whether the get-context fix is disabled, and then calls
 * injectMembers. injectMembers casts this to GeneratedComponentManagerHolder to reach the
 * component and injects the fragment only on the first call. getContext and the layout inflater
 * expose the wrapper, so lookups resolve through the fragment component.
 */
package com.teldelor.newmove.update_contact;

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

public abstract class Hilt_VerifyContactWithOtpFragment extends VerifyOTPFragment {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Set on the first injectMembers call, so later attaches do not inject again.
   */
  private boolean injected = false;

  private void initComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),  this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment is attached again to a different activity, because the cached wrapper
    // belongs to the first one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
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

  // Before attaching, returns null unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return contextWrapper;
  }

  @Override
  protected void injectMembers() {
    if (!injected) {
      injected = true;
      ((VerifyContactWithOtpFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((VerifyContactWithOtpFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
