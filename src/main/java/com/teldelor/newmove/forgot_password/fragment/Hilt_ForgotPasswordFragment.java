/*
 * Hilt injection base for ForgotPasswordFragment. On attach it wraps the host context once and
 * injects once, through the entry point of the fragment component. A component manager supplies
 * that component; it is created lazily under a lock. getContext, the layout inflater and the
 * view-model factory all go through Hilt's wrappers. It also keeps the Trace passed to
 * _nr_setTrace.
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
public abstract class Hilt_ForgotPasswordFragment extends Fragment implements GeneratedComponentManagerHolder,TraceFieldInterface {
  private ContextWrapper contextWrapper;

  private boolean contextFixed;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Trace nrTrace;

  Hilt_ForgotPasswordFragment() {
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // The existing wrapper is never rebuilt, so a second attach must be to the same activity.
    // Otherwise checkState throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // initContextWrapper and inject both guard themselves, so repeat calls from either attach
    // overload are no-ops.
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
    // Null is returned only when the host context is gone and contextFixed is false. Once
    // contextFixed is true, the attach-time wrapper keeps being returned even after detach.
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
      // Read once, alongside the wrapper. It holds the library's flag for whether the getContext
      // fix is disabled for this context.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check inside the lock keeps two racing threads from each creating a
          // manager.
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
      // Set before injecting, so an injection that throws is not attempted again on re-attach.
      injected = true;
      // This cast throws ClassCastException if the component lacks the entry-point interface. The
      // unchecked cast below assumes this object is a ForgotPasswordFragment.
      ForgotPasswordFragment_GeneratedInjector injector = ((ForgotPasswordFragment_GeneratedInjector) generatedComponent());
      ForgotPasswordFragment forgotPasswordFragment = UnsafeCasts.unsafeCast(this);
      injector.injectForgotPasswordFragment(forgotPasswordFragment);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
