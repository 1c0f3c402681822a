/*
 * Base fragment that adds Hilt injection and trace hooks to AccountMergeInfoFragment. Either
 * onAttach overload builds a component context wrapper once, then inject() casts the component
 * from componentManager() to AccountMergeInfoFragment_GeneratedInjector and fills the fragment's
 * fields. The component manager is created lazily under a lock. getContext() and
 * onGetLayoutInflater() return contexts wrapped by FragmentComponentManager, and the default
 * ViewModel factory is wrapped by Hilt's fragment factory.
 */
package com.teldelor.newmove.account_merge;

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
public abstract class Hilt_AccountMergeInfoFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Volatile for the double-checked creation in componentManager().
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_AccountMergeInfoFragment() {
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity, because the wrapper is built once and must keep
    // pointing at the first activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  private ContextWrapper componentContext;

  /**
   * Set from the get-context fix flag; when true, getContext() returns the cached wrapper even
   * after super.getContext() becomes null.
   */
  private boolean contextFixed;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      // Example: after detach, super.getContext() is null, and with contextFixed false this
      // returns null, just as a plain Fragment would.
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public Trace trace;

  @Override
  public void _nr_setTrace(Trace nr_trace){
    try {
      this.trace = nr_trace;
    } catch (Exception e){
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater getLayoutInflater1 = super.onGetLayoutInflater(savedInstanceState);
    return getLayoutInflater1.cloneInContext(FragmentComponentManager.createContextWrapper(getLayoutInflater1, this));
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

  /**
   * The outer check skips the lock once the manager is set, and the inner check stops two threads
   * from each building a manager.
   */
  public final FragmentComponentManager componentManager() {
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

  @Override
  public void onStop() {
    super.onStop();
  }

  protected void inject() {
    // Both onAttach overloads reach this point, so the flag limits injection to one run; it is set
    // before the call, so a thrown error is not retried.
    if (!injected) {
      injected = true;
      ((AccountMergeInfoFragment_GeneratedInjector) generatedComponent()).injectAccountMergeInfoFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
