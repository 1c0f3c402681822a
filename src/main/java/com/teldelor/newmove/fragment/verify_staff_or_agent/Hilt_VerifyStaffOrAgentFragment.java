/*
 * Gives VerifyStaffOrAgentFragment its dependency injection. On attach, it wraps the host context
 * in a Hilt context wrapper and then fills the subclass's fields once from the fragment component.
 * Both onAttach overloads run initContextWrapper before injectFragment. getContext, the layout
 * inflater and the default ViewModel factory each hand out a Hilt-aware version, so later lookups
 * go through the same component. One component manager is built lazily under a lock and serves
 * both generatedComponent and injection.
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
public abstract class Hilt_VerifyStaffOrAgentFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Built at most once, on the first attach or getContext call, from the base context.
   * onAttach(Activity) compares later attaches against it.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  /**
   * Volatile so that the unlocked first read in componentManager() sees a fully published manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a repeated attach from injecting the fields a second time.
   */
  private boolean injected = false;

  Hilt_VerifyStaffOrAgentFragment() {
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity. A fragment
    // re-attached to a different activity makes checkState throw IllegalStateException.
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
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null; while contextFixApplied is false, this returns null
    // instead of building a wrapper over a null base.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called when the fragment is being attached to a context for the first time, and it is ready
   * to be injected.
   */
  protected void injectFragment() {
    // The flag is set before inject runs, so even if injection throws, a later attach does not
    // inject again.
    if (!injected)  {
      injected = true;
      ((VerifyStaffOrAgentFragment_GeneratedInjector) generatedComponent()).inject((VerifyStaffOrAgentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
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
 * onStart and onStop only call through to Fragment's own methods.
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
