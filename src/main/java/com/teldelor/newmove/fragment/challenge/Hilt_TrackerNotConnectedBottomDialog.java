package com.teldelor.newmove.fragment.challenge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teldelor.newmove.fragment.common_dialog.BottomMessageDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for TrackerNotConnectedBottomDialog. Its fields are injected once per instance, the
 * first time R or S runs.
 */
public abstract class Hilt_TrackerNotConnectedBottomDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  /**
   * Volatile so that a thread which skips the lock in getComponentManager still sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * R and S both call injectMembers. This flag makes sure only the first call injects.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    // Runs once. Later calls keep the first wrapper and flag, even if the base context has changed
    // since.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.b(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.a(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: at most one manager is created, and the lock is taken only while the
    // field is still null.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void R(Activity activity) {
    super.R(activity);
    // Read before initContextWrapper, because that call does nothing once the wrapper is set. The
    // check therefore compares against the wrapper from any earlier call.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.c(wrapper == null || FragmentComponentManager.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMembers();
  }

  @Override
  public void S(Context context) {
    super.S(context);
    initContextWrapper();
    injectMembers();
  }

  protected void injectMembers() {
    if (!injected) {
      // Set before inject runs, so if inject throws, a later call will not retry it.
      injected = true;
      ((TrackerNotConnectedBottomDialog_GeneratedInjector) o()).inject((TrackerNotConnectedBottomDialog) UnsafeCasts.a(this));
    }
  }

  @Override
  public LayoutInflater e0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.e0(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
  }

  @Override
  public Context getContext() {
    // When the flag is off, a null base context gives null instead of a wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object o() {
    return getComponentManager().o();
  }
}
