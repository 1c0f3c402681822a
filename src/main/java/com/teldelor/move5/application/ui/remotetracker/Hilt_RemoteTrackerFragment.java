/*
 * Supplies Hilt injection for RemoteTrackerFragment. The first attach builds a context wrapper
 * tied to the fragment's component, and then injection through
 * RemoteTrackerFragment_GeneratedInjector runs once. getContext and the layout inflater return
 * such wrappers, so views and lookups resolve through that component.
 */
package com.teldelor.move5.application.ui.remotetracker;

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

abstract class Hilt_RemoteTrackerFragment extends AppFragment {
  private ContextWrapper componentContext;

  private boolean hasContextFix;

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Created once and kept for the fragment's life; the context-fix flag is read at the same
      // moment.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws when attached to another activity, because the cached wrapper would still point at
    // the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Inflated views get a wrapper built around the inflater, which lets them reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // When the flag is false and the fragment is detached, null is returned rather than the old
    // wrapper.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  protected void injectMembersOnce() {
    if (!injected) {
      // Marked first, so repeated attach calls never inject twice.
      injected = true;
      ((RemoteTrackerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((RemoteTrackerFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
