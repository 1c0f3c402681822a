/*
 * Base class that lets ExceededTrackerConnectionErrorFragment, a full-screen slide-up dialog,
 * receive its dependencies when it attaches. On attach it wraps the host context once and lazily
 * builds a FragmentComponentManager. It then injects the fragment through the component, cast to
 * ExceededTrackerConnectionErrorFragment_GeneratedInjector. getContext and the layout inflater
 * hand out the wrapped context, and view-model creation is routed through Hilt's default
 * factories. The componentContext, componentManager and injected fields are set once and are never
 * cleared in this class, so later attaches of the same instance reuse them.
 */
package com.teldelor.newmove.fragment.setup_tracker.fraud_prevention;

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

public abstract class Hilt_ExceededTrackerConnectionErrorFragment extends FullScreenSlideUpDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built by initContext on the first attach and never reset. A second attach with another host
   * therefore keeps the first wrapper, which the onAttach(Activity) check guards against.
   */
  private ContextWrapper componentContext;

  /**
   * Records whether the context fix is disabled. When true, getContext keeps returning the stored
   * wrapper after the base context becomes null, for example after detach.
   */
  private boolean contextFixed;

  /**
   * Declared volatile so that the double-checked creation in componentManager publishes a fully
   * built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag keeps the fragment from being injected
   * twice.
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
    // Before the first attach this returns null, because contextFixed starts false. After detach
    // it also returns null unless contextFixed was set to true.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return componentContext;
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unsynchronized read skips the lock once the manager exists, and
    // the second check stops two racing threads from each creating one.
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
   * Protected so a subclass can supply a different manager. It is called at most once per
   * instance, from componentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Inject the Fragment when the Fragment is first attached to the parent Activity.
   */
  protected void inject() {
    // The flag is set before the component call, so a re-entrant inject during injection does
    // nothing.
    if (!injected) {
      injected = true;
      ((ExceededTrackerConnectionErrorFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ExceededTrackerConnectionErrorFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws if a wrapper already exists and its activity differs from the new one. This means the
    // same fragment instance was attached to a second host.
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater with a wrapper that refers to this fragment, so views inflated for it
    // can reach the fragment's component rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass's default factory to DefaultViewModelFactories, which returns the
    // factory used for view models requested from this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The first call here creates the manager, and with it the component.
    return componentManager().generatedComponent();
  }
}
