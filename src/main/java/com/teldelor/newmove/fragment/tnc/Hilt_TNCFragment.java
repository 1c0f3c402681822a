/*
 * Base fragment that ties a TNCFragment into its dependency component. On attach it wraps the host
 * context and injects fields once, through the lazily built component cast to
 * TNCFragment_GeneratedInjector. getContext and the layout inflater hand out the wrapped context,
 * and view models come from a factory that wraps the default one.
 */
package com.teldelor.newmove.fragment.tnc;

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
public abstract class Hilt_TNCFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Created on first use and never reset here, so every later getContext returns this same
   * wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Only set inside initContext; while it is false, getContext returns null whenever the fragment
   * has no base context.
   */
  private boolean contextFixed;

  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  public Trace _nr_trace;

  Hilt_TNCFragment() {
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperBefore = contextWrapper;
    // Fails when the fragment is reattached to an Activity other than the one the existing wrapper
    // belongs to, because initContext keeps the first wrapper and injectOnce does not inject
    // again.
    Preconditions.checkState(
        wrapperBefore == null
        || FragmentComponentManager.findActivity(wrapperBefore) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      this._nr_trace = trace;
    } catch (Exception e) {
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware context, so views inflated for this fragment see
    // that context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // contextFixed is false until the first initContext, so before a wrapper exists a missing base
    // context always gives null.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner check stops two threads from each creating one.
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

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before inject runs, so a repeated or nested attach cannot inject a second
      // time; it also stays set if inject throws.
      injected = true;
      ((TNCFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<TNCFragment>unsafeCast(this));
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
