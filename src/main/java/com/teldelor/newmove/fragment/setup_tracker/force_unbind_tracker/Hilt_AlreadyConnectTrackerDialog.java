/*
 * Connects AlreadyConnectTrackerDialog to Hilt's fragment component. On attach it wraps the host
 * context and then injects the dialog once through AlreadyConnectTrackerDialog_GeneratedInjector.
 * The component comes from a FragmentComponentManager created on first request. getContext(),
 * layout inflation and the default ViewModel factory all work through that wrapper or component.
 */
package com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker;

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

public abstract class Hilt_AlreadyConnectTrackerDialog extends FullScreenSlideUpDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * This field is volatile so that the double-checked lock in componentManager() hands a fully
   * built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean contextFixed;

  private boolean injected = false;

  private void ensureContext() {
    // The wrapper is created once, from the context present at first attach, and kept for the
    // fragment's life. contextFixed is read at the same moment and never refreshed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag makes injection run only once, even though onAttach may be entered more than once.
    // It is set before the call, so an injection that throws is not retried.
    if (!injected) {
      injected = true;
      ((AlreadyConnectTrackerDialog_GeneratedInjector) generatedComponent()).injectAlreadyConnectTrackerDialog(UnsafeCasts.<AlreadyConnectTrackerDialog>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Re-attaching to a different activity throws IllegalStateException, because componentContext
    // still wraps the first activity's context and would be reused.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Without a host context the fragment reports none, unless the context fix flag is set.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
