/*
 * Base class that gives BiometricToggleDialog Hilt injection on top of BottomMessageDialog. On
 * attach it wraps the host context once, then injects members through
 * BiometricToggleDialog_GeneratedInjector, guarded so this happens only once. The fragment
 * component comes from a FragmentComponentManager created lazily under a lock. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the default view-model factory is routed
 * through Hilt's fragment factory.
 */
package com.teldelor.newmove.fragment.setting;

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

public abstract class Hilt_BiometricToggleDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {
  /**
   * Built from the base context the first time it is needed and never reset in this class. A later
   * onAttach(Activity) compares its activity against the activity held in this wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read at the same
   * moment as the wrapper. getContext consults it only when the base context is null.
   */
  private boolean contextFixEnabled;

  /**
   * volatile plus the lock below give double-checked locking, so concurrent callers create at most
   * one manager and see it fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set before the injector call so a second onAttach skips injection.
   */
  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the component manager that is created.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, the new activity must be the one it wraps. Attaching to a
    // different activity fails this check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectComponent();
  }

  protected void injectComponent() {
    if (!injected) {
      injected = true;
      ((BiometricToggleDialog_GeneratedInjector) generatedComponent()).injectBiometricToggleDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper around this fragment, so views inflated for the dialog
    // receive that wrapped context instead of the bare one.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public Context getContext() {
    // Example: if this is called before attach, super.getContext() is null. With the flag false it
    // returns null; with the flag true it falls through and builds or returns the wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's factory in as the delegate to Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager through componentManager(); the component itself is
    // obtained from that manager.
    return componentManager().generatedComponent();
  }
}
