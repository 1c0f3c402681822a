/*
 * Base class that injects StepDiagnosticFragment on attach and carries a Trace field for the
 * tracing library. The first onAttach wraps the host context and lazily creates a
 * FragmentComponentManager. inject casts that manager's component to
 * StepDiagnosticFragment_GeneratedInjector and injects once. The wrapper serves getContext and the
 * cloned inflater, and view-model creation goes through Hilt's factories. onStart and onStop just
 * call the superclass, and _nr_setTrace stores the trace it is given.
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
public abstract class Hilt_StepDiagnosticFragment extends Fragment implements GeneratedComponentManagerHolder , TraceFieldInterface  {

  /**
   * Written only by _nr_setTrace within this class. It is public, so other code can read or
   * replace it.
   */
  public Trace _nr_trace;

  /**
   * Created once by initContext and kept across detach and reattach.
   */
  private ContextWrapper componentContext;

  /**
   * Decides whether getContext may still return the wrapper after the base context becomes null.
   */
  private boolean contextFixed;

  /**
   * volatile, so threads that skip the lock in componentManager see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures inject reaches the component only once, although attach calls it from two overloads.
   */
  private boolean injected = false;

  /**
   * Package-private, which limits subclasses to the step_detail package.
   */
  Hilt_StepDiagnosticFragment() {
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
    // Unattached and without the fix flag set, this returns null just as a plain fragment would.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return componentContext;
  }

  public final FragmentComponentManager componentManager() {
    // The lock is taken only while no manager exists, and the second check inside it prevents a
    // duplicate.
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
    // An earlier wrapper must belong to the activity now attaching; a different activity makes the
    // check throw.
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
    // Because the flag is flipped before injecting, a nested call during injection does nothing.
    if (!injected) {
      injected = true;
      ((StepDiagnosticFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<StepDiagnosticFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone's context wraps this fragment, so views it inflates can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the superclass's default factory and returns the one this fragment uses for view
    // models.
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
