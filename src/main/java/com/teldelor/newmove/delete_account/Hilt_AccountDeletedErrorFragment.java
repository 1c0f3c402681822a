/*
 * Base class for AccountDeletedErrorFragment that connects it to Hilt and to New Relic tracing.
 * When the fragment attaches, it builds a context wrapper tied to this fragment and then injects
 * the fragment's fields once through the fragment component, which componentManager creates
 * lazily. getContext and onGetLayoutInflater return wrapped contexts so work done through them can
 * reach the fragment's component, and the default view-model factory is routed through Hilt. The
 * agent sets the trace field through _nr_setTrace.
 */
package com.teldelor.newmove.delete_account;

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
public abstract class Hilt_AccountDeletedErrorFragment extends Fragment implements GeneratedComponentManagerHolder,
    TraceFieldInterface {
  /**
   * Built on the first attach and then kept; getContext returns it, and a later attach is checked
   * against the activity it wraps.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context; when true,
   * getContext keeps returning the wrapper even after the base context is null.
   */
  private boolean contextFixed;

  /**
   * volatile so the unlocked null check in componentManager sees a fully assigned manager from
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run, because both onAttach paths call injectFragment.
   */
  private boolean injected = false;

  Hilt_AccountDeletedErrorFragment() {
    super();
  }

  @Override
  public Context getContext() {
    // The fragment is detached and the flag is false, so return null as a plain fragment would,
    // rather than the old wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach to a different activity fails here, because the wrapper and the injected
    // fields belong to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // ensureContextWrapper runs first, so getContext already returns the wrapper while injection
    // is running.
    injectFragment();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Context context) {
    // Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
    // both overrides can run in one attach; the injected flag and the null check in
    // ensureContextWrapper make the repeat harmless.
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views it inflates get a context wrapper bound to this fragment, not
    // the bare activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework default so view models registered with Hilt are built with their
    // injected constructors; other view models go to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the first caller creates the manager under the lock, and later callers
   * read the volatile field without locking.
   */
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

  /**
   * Protected, so a subclass can supply a different manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before the call, so a nested call during injection returns without
      // injecting again.
      injected = true;
      ((AccountDeletedErrorFragment_GeneratedInjector) generatedComponent()).injectAccountDeletedErrorFragment((AccountDeletedErrorFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * NewRelic Agent Instrumentation
   */
  @Override
  public void _nr_setTrace(Trace trace) {
    // Stores the trace passed in by the agent; any exception from the assignment is ignored.
    try {
        this.trace = trace;
    } catch (Exception e) {
    }
  }

  /**
   * NewRelic Agent trace
   */

  public Trace trace;
  /**
   * onStart and onStop only call through to Fragment.
   */
  @Override
  public void onStop() {
    super.onStop();
  }
}
