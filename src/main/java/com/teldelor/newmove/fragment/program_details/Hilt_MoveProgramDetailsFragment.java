/*
 * Connects MoveProgramDetailsFragment to Hilt and to New Relic tracing. On attach it wraps the
 * host context and injects the subclass once through the fragment component's injector, and
 * _nr_setTrace stores the Trace it is given. The component manager is built lazily under a lock
 * and backs generatedComponent(), which inject() casts to
 * MoveProgramDetailsFragment_GeneratedInjector. getContext() and onGetLayoutInflater() return
 * contexts wrapped by FragmentComponentManager, so views inflated here can reach the fragment
 * component.
 */
package com.teldelor.newmove.fragment.program_details;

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
public abstract class Hilt_MoveProgramDetailsFragment extends Fragment implements TraceFieldInterface, GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_MoveProgramDetailsFragment() {}

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      this.trace = nr_trace;
    } catch (Exception e) {}
  }

  public Trace trace;

  private void initContext() {
    // Built once, on first need, and reused by later calls. contextFix is read from the host
    // context at that same moment.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Uses double-checked locking: the volatile field lets later calls skip the lock once the
    // manager exists.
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
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects a reattach to a different activity, because the kept wrapper still points at the old
    // one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null like a plain Fragment, unless contextFix is true, in which
    // case the wrapper built earlier is still returned.
    if (super.getContext() == null && !contextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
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

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  protected void inject() {
    // The flag makes injection happen at most once per instance, even when onAttach runs more than
    // once.
    if (!injected) {
      injected = true;
      ((MoveProgramDetailsFragment_GeneratedInjector) generatedComponent())
          .injectMoveProgramDetailsFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
