/*
 * Base for DeviceSelectionFragment that injects its fields on attach and hands out a context
 * wrapper tied to the fragment's component. Both onAttach overloads build the wrapper once and
 * then inject once, while getContext and onGetLayoutInflater return wrapped contexts so lookups
 * see that component.
 */
package com.teldelor.move5.application.ui.deviceselection;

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

public abstract class Hilt_DeviceSelectionFragment extends AppFragment {
  private ContextWrapper componentContextWrapper;

  private boolean contextFixEnabled;

  private boolean injected5 = false;

  private void ensureComponentContext() {
    if (componentContextWrapper == null) {
      // Runs only while the wrapper is null, so the first attach fixes both the wrapper and the
      // flag for the fragment's lifetime.
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Fails if the fragment is attached again to a different activity than the one its wrapper was
    // built for, because the wrapper and the injected fields belong to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."
    );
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
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater so views inflated through it receive a context wrapped around the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With no host context and contextFixEnabled false, this returns null; otherwise it builds the
    // wrapper on first use and returns it.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContextWrapper;
  }

  @Override
  protected void injectMembersOnce() {
    if (!injected5) {
      injected5 = true;
      ((DeviceSelectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DeviceSelectionFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
