/*
 * Connects ForceUnbindTrackerHalfModalDialog, a BottomMessageDialog, to Hilt's fragment component.
 * Attaching builds a context wrapper once and then injects the dialog through
 * ForceUnbindTrackerHalfModalDialog_GeneratedInjector. A FragmentComponentManager, created on
 * first use, supplies the component. getContext(), the layout inflater and the default ViewModel
 * factory all go through the same wrapper or component.
 */
package com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker;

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

public abstract class Hilt_ForceUnbindTrackerHalfModalDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean contextFixed;

  private boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // This is double-checked locking. The first, unsynchronized read keeps later calls free of the
    // lock, and the second read inside the lock keeps two threads from each creating a manager.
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

  @Override
  public void onAttach(Activity activity) {
    // super.onAttach runs first so that super.getContext() is non-null when ensureContext builds
    // the wrapper. A second attach to another activity fails the state check because the wrapper
    // is never rebuilt.
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  protected void inject() {
    // This guard keeps the two onAttach overloads, or repeated attaches, from injecting twice,
    // which would replace fields that were already injected.
    if (!injected) {
      injected = true;
      ((ForceUnbindTrackerHalfModalDialog_GeneratedInjector) generatedComponent()).injectForceUnbindTrackerHalfModalDialog(UnsafeCasts.<ForceUnbindTrackerHalfModalDialog>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through a clone bound to the component wrapper lets views created from this
    // fragment's layout reach the same Hilt component.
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
