/*
 * Gives a full-screen slide-up dialog Hilt injection. On attach it wraps the host context once,
 * creates a fragment component the first time one is needed and injects the subclass's fields a
 * single time. getContext, the layout inflater and the default view-model factory all go through
 * that wrapper or component, so the dialog, its inflated views and its view models resolve against
 * the same fragment component.
 */
package com.teldelor.newmove.rewards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teldelor.newmove.fragment.common_dialog.FullScreenSlideUpDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RewardIntroDialog extends FullScreenSlideUpDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and then kept; getContext returns this wrapper instead of the raw
   * base context.
   */
  private ContextWrapper componentContext;

  /**
   * Captured together with the wrapper; when true, getContext keeps returning the wrapper even
   * after the base context has become null.
   */
  private boolean contextFixApplied;

  /**
   * Volatile so the double-checked creation in componentManager hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Stops injection from running twice when both attach callbacks fire for the same attach.
   */
  private boolean injected = false;

  private void initComponentContext() {
    // Only the first call builds the wrapper, so every later attach reuses the context captured
    // here.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the injection call, so a second attach callback skips it, and an injection that
      // throws is not retried.
      injected = true;
      ((RewardIntroDialog_GeneratedInjector) generatedComponent()).injectRewardIntroDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The wrapper from the first attach is kept, so re-attaching to a different activity would
    // leave it pointing at the old one; this check rejects that case and allows the same activity
    // again.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper tied to this fragment, so views inflated through it can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a missing base context yields null
    // rather than a wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates injected view models and falls back to the default factory for the
    // rest.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
