/*
 * Base class that lets a BottomMessageDialog subclass receive Hilt field injection. Attaching
 * wraps the host context and then injects once through the component from componentManager(),
 * which is created lazily with double-checked locking. getContext, onGetLayoutInflater and the
 * default ViewModel factory reuse that component, so views and view models created from this
 * dialog can resolve Hilt bindings.
 */
package com.teldelor.newmove.fragment.dashboards;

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

public abstract class Hilt_DashboardCustomiseDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Wrapped host context; null until initComponentContext runs with a base context, then kept for
   * the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Records whether the get-context fix is disabled; when true, getContext returns the cached
   * wrapper even after the base context is gone, otherwise it returns null.
   */
  private boolean contextFixed;

  /**
   * Makes inject idempotent, so both onAttach overloads firing, or a reattach, do not fill fields
   * twice.
   */
  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Hilt generated component manager holder.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedParent = componentContext;
    // A repeat attach must target the activity the cached wrapper already refers to; any other
    // activity fails with IllegalStateException, since the wrapper is never rebuilt.
    Preconditions.checkState(wrappedParent == null || FragmentComponentManager.findActivity(wrappedParent) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DashboardCustomiseDialog_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component wrapper, so views it inflates can reach the
    // fragment's Hilt component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public Context getContext() {
    // Example: once detached, the base context is null; with contextFixed false this returns null
    // rather than the stale wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-registered view models are built through Hilt, with other
    // classes handled by the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
