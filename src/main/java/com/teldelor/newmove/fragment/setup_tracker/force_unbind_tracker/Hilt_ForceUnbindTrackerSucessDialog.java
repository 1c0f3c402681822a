/*
 * Connects ForceUnbindTrackerSucessDialog, a FullScreenSlideUpDialogFragment, to Hilt's fragment
 * component. On first attach it wraps the host context and injects the dialog once through
 * ForceUnbindTrackerSucessDialog_GeneratedInjector, using a component from a
 * FragmentComponentManager created on first use. The same wrapper backs getContext() and layout
 * inflation, and the component backs the default ViewModel factory.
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

public abstract class Hilt_ForceUnbindTrackerSucessDialog extends FullScreenSlideUpDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean contextFixed;

  private boolean injected = false;

  private void ensureContext() {
    // The wrapper is built from the context seen at the first call and kept afterwards. Later
    // attaches reuse it, which is why onAttach(Activity) requires the same activity.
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
    if (!injected) {
      // The flag is set before the call, so an injection that throws is not attempted again on a
      // later attach.
      injected = true;
      ((ForceUnbindTrackerSucessDialog_GeneratedInjector) generatedComponent()).injectForceUnbindTrackerSucessDialog(UnsafeCasts.<ForceUnbindTrackerSucessDialog>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach comes first so that super.getContext() returns the host context when
    // ensureContext wraps it, and injection follows.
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
