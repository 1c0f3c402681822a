/*
 * Base class that injects StepHistoryFragment on attach and exposes a Trace field set through
 * TraceFieldInterface. Attaching wraps the host context once and lazily creates a
 * FragmentComponentManager. It then injects the fragment a single time through
 * StepHistoryFragment_GeneratedInjector. getContext and the cloned inflater both use that wrapper,
 * and view models come from Hilt's default factories. onStart and onStop pass straight to the
 * superclass.
 */
package com.teldelor.newmove.fragment.step_detail;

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
public abstract class Hilt_StepHistoryFragment extends Fragment implements GeneratedComponentManagerHolder , TraceFieldInterface  {

  /**
   * Assigned only by _nr_setTrace here. It is public, so any class can read or change it.
   */
  public Trace _nr_trace;

  /**
   * Set once by initContext, then reused. onAttach(Activity) compares its activity with any new
   * host.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps handing out componentContext after the base context is null.
   */
  private boolean contextFixed;

  /**
   * volatile, giving safe publication of the manager created under componentManagerLock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Limits injection to one pass per instance across both onAttach overloads.
   */
  private boolean injected = false;

  /**
   * Package-private, so only the step_detail package can subclass this.
   */
  Hilt_StepHistoryFragment() {
    super();
  }

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while unattached unless contextFixed lets the stored wrapper stay in use.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return componentContext;
  }

  public final FragmentComponentManager componentManager() {
    // The unsynchronized check is the fast path. The check repeated under the lock guarantees one
    // manager even when threads race.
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
    // If this instance was attached before, the stored wrapper's activity must match the new one;
    // otherwise the state check throws.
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
    // The flag is set first, so any re-entrant inject during the component call is a no-op.
    if (!injected) {
      injected = true;
      ((StepHistoryFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<StepHistoryFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone carries a wrapper of this fragment, letting inflated views reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt is given the superclass's factory as the default and returns the factory used for this
    // fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
  public void _nr_setTrace(Trace trace) {
    try {
      _nr_trace = trace;
    } catch (Exception e) {
    }
  }
}
