/*
 * Base class for ErrorDialogFragment that hooks dependency injection into the fragment lifecycle.
 * On attach it wraps the host context, lazily creates a FragmentComponentManager and injects the
 * fragment through ErrorDialogFragment_GeneratedInjector at most once. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the default ViewModel factory is wrapped
 * the same way, so these lookups reach the fragment's component. onAttach runs the injection, so
 * injected fields are set by the time later lifecycle callbacks use them.
 */
package com.teldelor.newmove.widget;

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

public abstract class Hilt_ErrorDialogFragment extends FullScreenSlideUpDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The wrapper is built once, from the first attached context. contextFixApplied records the
   * library flag that getContext consults once the base context is gone.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking. The volatile field lets later callers skip the lock, and the
      // second check stops two threads that both saw null from creating two managers.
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

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a second onAttach, or a re-entry during injection,
      // does not inject again.
      injected = true;
      ((ErrorDialogFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects reattachment to a different activity. If a wrapper already exists, it must belong to
    // this activity, because the cached wrapper would otherwise keep pointing at the old one.
    Preconditions.checkState(wrapper == null ||FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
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
    // With no base context, for example after detach, this returns null unless contextFixApplied
    // is true. In that case the cached wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return contextWrapper;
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
