/*
 * Gives the fragment a context that carries its dependency component and fills its fields once, on
 * first attach. Either onAttach overload builds that context through ensureComponentContext and
 * then runs injectMembersOnce, while getContext and onGetLayoutInflater hand the wrapped context
 * to callers and inflated views.
 */
package com.teldelor.newmove.my_policy;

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

public abstract class Hilt_MyPolicyMemberFragment extends AppFragment {
  private ContextWrapper componentContext21;
  private boolean contextFromFix;
  private boolean injected44 = false;

  /**
   * Builds the wrapper only once, so a later attach keeps the first wrapper.
   */
  private void ensureComponentContext() {
    if (componentContext21 == null) {
      componentContext21 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext21;
    // If a wrapper is already cached, its activity must be this one; otherwise checkState throws
    // IllegalStateException.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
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
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public Context getContext() {
    // Null before attach, and after detach unless the fix flag was disabled for the context, in
    // which case the cached wrapper is still returned.
    if (super.getContext() == null && !contextFromFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext21;
  }

  @Override
  protected void injectMembersOnce() {
    if (!injected44) {
      // Set before the call, so a failed inject is not retried; super.onAttach(context) may call
      // onAttach(Activity), so both overloads can get here.
      injected44 = true;
      ((MyPolicyMemberFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MyPolicyMemberFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
