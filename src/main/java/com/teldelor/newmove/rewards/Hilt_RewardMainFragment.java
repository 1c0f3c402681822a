/*
 * Gives a plain AndroidX fragment Hilt injection and holds a performance-trace handle. On attach
 * it wraps the host context once, creates the fragment component on first use and injects the
 * subclass's fields a single time. getContext, the layout inflater and the default view-model
 * factory all use that wrapper or component, so they resolve against one fragment scope. The trace
 * handle is set from outside through _nr_setTrace.
 */
package com.teldelor.newmove.rewards;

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
public abstract class Hilt_RewardMainFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  /**
   * Volatile so a manager published by one thread is seen fully built by the others.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Stays true after the first injection, so any later attach callback does no work.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_RewardMainFragment() {}

  private void initComponentContext() {
    // The first call wins; later calls keep both the wrapper and the flag captured from the first
    // base context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read is the fast path once the manager exists, and the
    // check inside the lock stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the injection call, so a repeat call skips it, and an injection that throws is
      // not attempted again.
      injected = true;
      ((RewardMainFragment_GeneratedInjector) generatedComponent()).injectRewardMainFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The kept wrapper still points at the first activity, so attaching to another one fails here
    // instead of injecting against a stale context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // If the other attach callback has already injected, the flag turns this call into a no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment rather than only the host activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is false, so a null base context gives null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager on the first call, so the component exists only once something asks for
    // it.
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

	/**
	 * Null until _nr_setTrace is called; this class writes it nowhere else.
	 */
	public Trace trace;

	@Override
	public void _nr_setTrace(Trace trace) {
		try{
            this.trace = trace;
        }catch(Exception e){

        }
	}

}
