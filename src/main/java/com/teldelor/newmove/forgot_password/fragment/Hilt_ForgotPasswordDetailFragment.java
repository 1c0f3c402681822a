/*
 * Hilt injection base for ForgotPasswordDetailFragment. On attach it builds a context wrapper once
 * and injects once. It reaches the fragment component through a lazily created, lock-guarded
 * component manager and the entry-point interface that component implements. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the view-model factory goes through Hilt's
 * fragment factory. It also keeps the Trace passed to _nr_setTrace.
 */
package com.teldelor.newmove.forgot_password.fragment;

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
public abstract class Hilt_ForgotPasswordDetailFragment extends Fragment implements GeneratedComponentManagerHolder,TraceFieldInterface {
  private ContextWrapper contextWrapper;

  private boolean contextFixed;

  /**
   * Volatile, so the double-checked creation in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Trace nrTrace;

  Hilt_ForgotPasswordDetailFragment() {
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Re-attaching is allowed only to the activity the existing wrapper was built for, because
    // initContextWrapper never rebuilds it. A different activity fails this check with
    // IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      this.nrTrace = nr_trace;
    } catch (Exception ex) {
    }
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only while the host context is absent and contextFixed is false. For example,
    // after detach with contextFixed true, the wrapper built at attach is still returned.
    // contextFixed can only be true once that wrapper exists.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The unlocked check skips the lock on later calls, and the second
    // check inside the lock stops two threads from each creating a manager.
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
  public void onStart() {
    super.onStart();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so an injection that throws is not retried on a later
      // attach.
      injected = true;
      ForgotPasswordDetailFragment_GeneratedInjector injector = ((ForgotPasswordDetailFragment_GeneratedInjector) generatedComponent());
      ForgotPasswordDetailFragment forgotPasswordDetailFragment = UnsafeCasts.unsafeCast(this);
      injector.injectDetailFragment(forgotPasswordDetailFragment);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
