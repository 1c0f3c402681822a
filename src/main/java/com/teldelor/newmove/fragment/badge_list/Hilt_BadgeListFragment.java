/*
 * Base class for BadgeListFragment that, on attach, wraps the host context for Hilt and injects
 * the subclass's fields through BadgeListFragment_GeneratedInjector. It extends AppFragment and
 * overrides its injectMembersOnce. The component is obtained by casting this fragment to
 * GeneratedComponentManagerHolder, so the runtime object must implement that interface. getContext
 * and onGetLayoutInflater hand out the wrapped context.
 */
package com.teldelor.newmove.fragment.badge_list;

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

public abstract class Hilt_BadgeListFragment extends AppFragment {
  private ContextWrapper contextWrapper;

  private boolean hasContextFix;

  private boolean injected = false;

  private void ensureComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with the given message if a wrapper already exists for a different activity, so a
    // reattach to a new activity cannot reuse the old wrapper.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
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
    // Views inflated for this fragment get a context wrapped around the fragment, not the bare
    // host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Without a host context, returns null unless the FragmentGetContextFix flag was set; when it
    // was, a wrapper built earlier is returned.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  // Members are injected only once, on the first attach.
  @Override
  protected void injectMembersOnce() {
    if (!injected) {
      // The flag is set before injecting, so an exception thrown by inject is not retried on a
      // later attach.
      injected = true;
      ((BadgeListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BadgeListFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
