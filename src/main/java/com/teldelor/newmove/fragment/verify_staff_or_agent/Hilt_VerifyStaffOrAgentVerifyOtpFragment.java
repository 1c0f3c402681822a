/*
 * Sets up injection for VerifyStaffOrAgentVerifyOtpFragment. When the fragment attaches, the host
 * context gets a Hilt wrapper tied to this fragment, and the subclass's fields are filled once
 * from the fragment component. The wrapper made in initContextWrapper is what getContext returns.
 * onGetLayoutInflater and getDefaultViewModelProviderFactory wrap the inflater and the base
 * factory in the same way. generatedComponent, and injectFragment through it, share one lazily
 * built component manager.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent;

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
public abstract class Hilt_VerifyStaffOrAgentVerifyOtpFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * True once inject has been called. injectFragment checks and sets it, so repeated onAttach
   * calls inject only the first time.
   */
  private boolean injected = false;

  Hilt_VerifyStaffOrAgentVerifyOtpFragment() {
  }

  @Override
  public void onAttach(Activity activity) {
    // Runs the base attach first so that super.getContext() is set when initContextWrapper builds
    // the wrapper from it.
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both helpers are guarded, one by the null check and one by the injected flag, so running
    // them from either overload more than once has no further effect.
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the clone receive a context wrapper bound to this fragment rather than
    // the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same base context as the wrapper, and only on the call that creates the
      // wrapper.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed in as the fallback for ViewModels that Hilt's factory does not
    // build.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called when the fragment is being attached to a context for the first time, and it is ready
   * to be injected.
   */
  protected void injectFragment() {
    // generatedComponent() returns the fragment component, which is cast to this fragment's
    // injector interface. The cast of this to VerifyStaffOrAgentVerifyOtpFragment throws
    // ClassCastException for any other concrete class.
    if (!injected)  {
      injected = true;
      ((VerifyStaffOrAgentVerifyOtpFragment_GeneratedInjector) generatedComponent()).inject((VerifyStaffOrAgentVerifyOtpFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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

  protected FragmentComponentManager createComponentManager() {
    // Called at most once per fragment, from componentManager() while holding the lock.
    return new FragmentComponentManager(this);
  }

  /**
   * Holds the trace handed in through _nr_setTrace.
   */
  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
        _nr_trace = nr_trace;
    } catch (Exception e) {
        //Do nothing.
    }
}

/**
 * onStart and onStop add nothing beyond Fragment's own behaviour.
 */
@Override
public void onStart() {
      super.onStart();
  }
@Override
public void onStop() {
      super.onStop();
  }
}
