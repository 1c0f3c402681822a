/*
 * Base class that gives GoalRollOverDialogFragment, a DialogFragment, Hilt field injection plus a
 * tracing hook. Attaching wraps the host context, then injects once through the component returned
 * by componentManager(), built lazily under double-checked locking. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory reuse that component, so views and
 * view models reach the fragment's Hilt graph. _nr_setTrace stores a Trace in the public _nr_trace
 * field, as TraceFieldInterface requires.
 */
package com.teldelor.newmove.fragment.goal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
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
public abstract class Hilt_GoalRollOverDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  public Trace _nr_trace;

  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Wrapped host context; null until initComponentContext runs with a base context, then reused
   * for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Records whether the get-context fix is disabled; when true, getContext keeps returning the
   * cached wrapper after the base context is gone, otherwise it returns null.
   */
  private boolean contextFixed;

  /**
   * Makes inject run its body only once, even when both onAttach overloads fire or the fragment
   * reattaches.
   */
  private boolean injected = false;

  @Override
  public void _nr_setTrace(Trace paramTrace) {
    try {
      _nr_trace = paramTrace;
    } catch (Exception exception) {
    }
  }

  /**
   * Package-private, so only classes in this package can extend this base.
   */
  Hilt_GoalRollOverDialogFragment() {
  }

  private void initComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity paramActivity) {
    super.onAttach(paramActivity);
    ContextWrapper contextWrapper = this.componentContext;
    // A repeat attach is accepted only for the activity the cached wrapper already refers to; any
    // other activity fails with IllegalStateException, because the wrapper is never rebuilt.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == paramActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    initComponentContext();
    inject();
  }

  protected void inject() {
    if (!this.injected) {
      this.injected = true;
      // The object from generatedComponent() must implement the generated injector interface, or this cast throws
      // after injected is already true.
      GoalRollOverDialogFragment_GeneratedInjector goalRollOverDialogFragment_GeneratedInjector = (GoalRollOverDialogFragment_GeneratedInjector) generatedComponent();
      // The unchecked cast holds only when this object really is a GoalRollOverDialogFragment, the
      // type the injector expects.
      GoalRollOverDialogFragment goalRollOverDialogFragment = UnsafeCasts.unsafeCast(this);
      goalRollOverDialogFragment_GeneratedInjector.inject(goalRollOverDialogFragment);
    }
  }

  @Override
  public void onStart() {
    // Both lifecycle overrides only delegate to DialogFragment, so start and stop behave exactly
    // as in the superclass.
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater1 = super.onGetLayoutInflater(paramBundle);
    // The cloned inflater carries a component wrapper, so views it inflates can reach the
    // fragment's Hilt component.
    return layoutInflater1.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater1, this));
  }

  @Override
  public Context getContext() {
    // Example: after detach the base context is null; with contextFixed false this returns null
    // instead of the stale wrapper.
    if (super.getContext() == null && !this.contextFixed) {
      return null;
    }
    initComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with Hilt are created through Hilt,
    // while other classes fall back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
