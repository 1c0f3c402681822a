/*
 * Base class that injects WarningConnectTrackerLimitedDialog, a bottom message dialog, when it
 * attaches. The first onAttach creates a context wrapper tied to this dialog. inject then asks the
 * lazily created FragmentComponentManager for its component, casts it to
 * WarningConnectTrackerLimitedDialog_GeneratedInjector and injects once. The wrapped context is
 * what getContext returns and what the cloned layout inflater uses. The view-model factory is also
 * passed through Hilt.
 */
package com.teldelor.newmove.fragment.setup_tracker.fraud_prevention;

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

public abstract class Hilt_WarningConnectTrackerLimitedDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {
  /**
   * Set on first use by initContext and then kept. Later attaches reuse it instead of wrapping the
   * new context.
   */
  private ContextWrapper componentContext;

  /**
   * True when the context fix is disabled. In that case getContext still returns the wrapper once
   * the base context is gone.
   */
  private boolean contextFixed;

  /**
   * volatile, so a manager created under the lock in componentManager is seen fully built by
   * threads that skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One-shot flag: inject does its work only on the first call, whichever onAttach overload calls
   * it.
   */
  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and contextFixed false, null is returned, matching a plain fragment
    // that is not attached.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return componentContext;
  }

  public final FragmentComponentManager componentManager() {
    // The outer check avoids locking once the manager exists. The inner check, under
    // componentManagerLock, makes sure only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Detects reuse across hosts: if a wrapper already exists, its activity must be the one now
    // attaching, otherwise the check throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  protected void inject() {
    // The flag is flipped before injecting, so a nested call made during injection returns at
    // once.
    if (!injected) {
      injected = true;
      ((WarningConnectTrackerLimitedDialog_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<WarningConnectTrackerLimitedDialog>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries a wrapper of this dialog, which lets inflated views reach the
    // dialog's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt build view models for this dialog, using the superclass's factory as the default
    // it is given.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager, and therefore the component.
    return componentManager().generatedComponent();
  }
}
