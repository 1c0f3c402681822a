/*
 * Connects CompletionBadgeDialogFragment to Hilt on top of CompletionBadgeBaseDialogFragment.
 * onAttach wraps the host context once per instance, then casts the component to
 * CompletionBadgeDialogFragment_GeneratedInjector and injects this fragment a single time.
 * generatedComponent() uses a FragmentComponentManager that is created on first use and then
 * reused.
 */
package com.teldelor.newmove.fragment.challenge_completion.badge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompletionBadgeDialogFragment extends CompletionBadgeBaseDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The wrapper is never rebuilt, so attaching again to a different Activity fails here with
    // this message rather than keeping a wrapper around the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMembers();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectMembers();
  }

  /**
   * The null check outside the lock avoids locking once the manager exists; the check inside stops
   * two racing threads from each building a manager.
   */
  public final FragmentComponentManager componentManager() {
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

  protected void injectMembers() {
    if (!injected) {
      // The flag is never cleared, so re-attaching, or both onAttach overrides running, injects at
      // most once.
      injected = true;
      ((CompletionBadgeDialogFragment_GeneratedInjector) generatedComponent()).inject((CompletionBadgeDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context with this fragment, so views inflated through it get a context
    // tied to the fragment, not just to the Activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // contextFixEnabled holds the isFragmentGetContextFixDisabled result; when it is true, a
    // wrapper made earlier is returned even after super.getContext() becomes null.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the framework default and falls back to it for view models
    // that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
