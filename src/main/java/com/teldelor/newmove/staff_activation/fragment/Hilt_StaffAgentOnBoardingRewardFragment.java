/*
 * Base fragment that hooks StaffAgentOnBoardingRewardFragment into Hilt. On attach it wraps the
 * host context once in a component-aware ContextWrapper, then injects fields a single time through
 * the fragment component from a lazily created FragmentComponentManager. getContext and the layout
 * inflater hand out that wrapper instead of the raw context.
 */
package com.teldelor.newmove.staff_activation.fragment;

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
public abstract class Hilt_StaffAgentOnBoardingRewardFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  private ContextWrapper componentContext;

  private final Object lock = new Object();

  private volatile FragmentComponentManager componentManager;

  private boolean contextFixed;

  private boolean injected = false;

  Hilt_StaffAgentOnBoardingRewardFragment() {
  }

  private void ensureComponentContext() {
    // The wrapper is built only once per instance; contextFixed records whether
    // FragmentGetContextFix reports the fix disabled, and getContext reads it once the base
    // context is gone.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException when an existing wrapper belongs to a different activity, as
    // with one fragment instance reused across hosts, because the wrapper would still point at the
    // old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectMembersOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads run the same two steps; the null check and the injected flag make
    // repeats no-ops, so whichever runs first does the work.
    ensureComponentContext();
    injectMembersOnce();
  }

  public Trace trace; @Override public void _nr_setTrace(Trace trace) {try{this.trace = trace;}catch (Exception e){}};
  

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a wrapper tied to this fragment rather than the bare
    // base context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public Context getContext() {
    // When the base context is null, for example after detach, this returns null unless
    // contextFixed is true, in which case the cached wrapper is returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids the lock once set, and the recheck inside
    // it lets only one thread create the manager.
    if (componentManager == null) {
      synchronized (lock) {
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
  public void onStart() {
    super.onStart();
  }

protected void injectMembersOnce() {
    if (!injected) {
      injected = true;
      ((StaffAgentOnBoardingRewardFragment_GeneratedInjector) generatedComponent()).injectStaffAgentOnBoardingRewardFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
