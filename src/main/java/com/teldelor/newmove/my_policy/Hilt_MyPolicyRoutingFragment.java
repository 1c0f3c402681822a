/*
 * Ties a dependency component to the fragment, fills its fields once, and keeps a public trace
 * field for the tracing agent. Attaching builds a component-backed context wrapper and runs
 * inject, which gets the component from a lazily created FragmentComponentManager and casts it to
 * MyPolicyRoutingFragment_GeneratedInjector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory pass contexts, inflated views and view model creation through
 * that same component.
 */
package com.teldelor.newmove.my_policy;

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
public abstract class Hilt_MyPolicyRoutingFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Used only around the one-time creation of componentManager.
   */
  private final Object lock = new Object();

  private ContextWrapper componentContext;

  private boolean contextFromFix;

  /**
   * Volatile, so an unlocked reader that finds it non-null also sees the manager fully built.
   */
  private volatile FragmentComponentManager componentManager;

  public Trace trace;

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_MyPolicyRoutingFragment() {
  }

  private void ensureComponentContext() {
    // Made once and then kept, so a reattach reuses it; onAttach(Activity) checks the activity for
    // that reason.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A cached wrapper must belong to this same activity; otherwise checkState throws
    // IllegalStateException rather than keep the stale wrapper.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may call onAttach(Activity) itself, so inject can run twice per
    // attach.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      this.trace = trace;
    } catch (Exception e) {
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment and so reach its component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public Context getContext() {
    // Null before attach and after detach, unless the fix flag was disabled, in which case the
    // cached wrapper is kept after detachment.
    if (super.getContext() == null && !contextFromFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so view models for this fragment are built through the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Returns the generated component held by this fragment's component manager.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // A fast unlocked check, then a second check under the lock so two threads that both read null
    // create only one manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Runs only under lock, from getComponentManager; an override changes which manager generatedComponent() reads
   * from.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  protected void inject() {
    if (!injected) {
      // Set before the call, so an inject that throws is never retried.
      injected = true;
      ((MyPolicyRoutingFragment_GeneratedInjector) generatedComponent()).inject((MyPolicyRoutingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
