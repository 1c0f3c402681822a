/*
 * Gives CWSForgotPasswordVerifyOTPFragment injection while it inherits its behaviour from
 * VerifyOTPFragment. Attachment first wraps the host context once, then injects through
 * CWSForgotPasswordVerifyOTPFragment_GeneratedInjector, guarded by the injected flag. getContext
 * and onGetLayoutInflater expose the same wrapper, so injected lookups and inflated views share
 * one component context.
 */
package com.teldelor.newmove.my_policy;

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

public abstract class Hilt_CWSForgotPasswordVerifyOTPFragment extends VerifyOTPFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  /**
   * A no-op once componentContext is set, so repeated attaches keep the first wrapper and the
   * first contextFixApplied value.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only this overload checks the wrapper against the activity. A second attach to a different
    // activity throws with the message shown instead of mixing components.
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater clone carries the wrapper, so views inflated for this fragment resolve against
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Detached case: a null host context yields null unless contextFixApplied was set to true when
    // the wrapper was built, in which case the old wrapper is still returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  protected void injectMembers() {
    // The flag is set before the component is called. Because both onAttach overloads end here,
    // injection runs at most once per instance however many attaches occur.
    if (!injected) {
      injected = true;
      ((CWSForgotPasswordVerifyOTPFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
