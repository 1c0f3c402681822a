/*
 * Base class for OnBoardingFragment that makes it part of Hilt. It wraps the fragment's context in
 * a component-aware wrapper and injects the subclass once when the fragment attaches. It also
 * gives inflated views the wrapped context and supplies a ViewModel factory that can build Hilt
 * view models. The component manager is created lazily under a lock and used by both
 * generatedComponent and injectFragment. The context wrapper is built the first time attach or
 * getContext needs it, then reused.
 */
package com.teldelor.newmove.on_boarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_OnBoardingFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Built once from the host context. It is never cleared here, so a non-null value means attach
   * or getContext has already run.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix at the same moment the wrapper is created. getContext only
   * consults it when the host context is null.
   */
  private boolean contextFixApplied;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully constructed manager
   * written by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Keeps injection to one run per instance, even when both onAttach overloads fire during a
   * single attach.
   */
  private boolean injected = false;

  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
        _nr_trace = trace;
    } catch (Exception e) {
    }
}
  Hilt_OnBoardingFragment() {
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A nonnull wrapper means onAttach already ran, so it must have been for the same activity.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this returns null. Otherwise it builds the wrapper
    // if needed and returns it. That can be a wrapper made earlier, even if the host context is
    // now null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated for this fragment reach the
    // fragment's component, not just the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before the inject call. If injection throws, a later attach will not try
      // again.
      injected = true;
      ((OnBoardingFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Override hook. componentManager calls it at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The usual path reads the volatile field without locking. Only the
    // first racing callers enter the lock, and only one of them creates the manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory so view models registered with Hilt are built from the
    // component. Any other view model falls back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
