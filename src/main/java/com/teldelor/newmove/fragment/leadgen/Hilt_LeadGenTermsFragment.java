/*
 * Gives LeadGenTermsFragment an injection-aware context and injects its fields when it attaches.
 * Attaching runs initComponentContext, which wraps the host context once and caches it. It then
 * runs injectMembers, which takes the component from the lazily built FragmentComponentManager,
 * casts it to LeadGenTermsFragment_GeneratedInjector and injects this fragment once. getContext
 * and onGetLayoutInflater hand out wrapped contexts. Only componentManager is guarded for threads,
 * by double-checked locking on componentLock.
 */
package com.teldelor.newmove.fragment.leadgen;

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
public abstract class Hilt_LeadGenTermsFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  private ContextWrapper componentContext;

  /**
   * Read once, at the first initialization. When true, getContext returns the cached wrapper after
   * detach instead of null.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Flipped before the injector runs, so a throwing injection is never retried.
   */
  private boolean injected = false;

  public Trace _nr_trace;

  Hilt_LeadGenTermsFragment() {
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when a wrapper from an earlier attach belongs to another activity, because the cached
    // wrapper would still hold that old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectMembers();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may call onAttach(Activity) too; the null check in
    // initComponentContext and the injected flag keep that second run from repeating work.
    super.onAttach(context);
    initComponentContext();
    injectMembers();
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      this._nr_trace = nr_trace;
    } catch (Exception e) {
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The recheck inside componentLock ensures createComponentManager runs at most once when two
    // threads both see null.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  protected void injectMembers() {
    if (!injected) {
      injected = true;
      ((LeadGenTermsFragment_GeneratedInjector) generatedComponent()).injectLeadGenTermsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
