/*
 * Base class that wires Hilt injection and a tracing hook into FillContactInfoFragment. On attach
 * it wraps the host context once, stores the get-context flag in injected, and then runs inject.
 * inject fetches the fragment component lazily through componentManager and injects the fragment
 * only once, guarded by injected2. getContext and the layout inflater both expose the Hilt context
 * wrapper, so view inflation and context lookups resolve against the fragment component.
 * ViewModels are created through Hilt's default fragment factory.
 */
package com.teldelor.newmove.update_contact;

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
public abstract class Hilt_FillContactInfoFragment extends Fragment implements GeneratedComponentManagerHolder,
    TraceFieldInterface {
  /**
   * Built once by initializeComponentContext and reused afterwards; it wraps the host context for
   * Hilt lookups.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, not whether
   * injection ran; injected2 tracks that.
   */
  private boolean injected;

  private final Object componentManagerLock = new Object();

  /**
   * Volatile so the double-checked creation in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  Hilt_FillContactInfoFragment() {
    super();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),  this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects reattaching to a different activity than the one the wrapper was built for, because
    // the cached wrapper and component would still point at the old one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper makes inflated views see the fragment's Hilt context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unsynchronized read skips the lock once the manager exists, and
    // the second check inside the lock stops two threads from both creating one.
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

  // Before attaching, returns null unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !injected) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // injected2 makes repeated onAttach calls harmless, because the component injects the fragment
    // only on the first call.
    if (!injected2) {
      injected2 = true;
      ((FillContactInfoFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected2 = false;

  public Trace nrTrace;

  @Override
  public void _nr_setTrace(Trace trace) {
      try {
          nrTrace = trace;
      } catch (Exception e) {
      }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
