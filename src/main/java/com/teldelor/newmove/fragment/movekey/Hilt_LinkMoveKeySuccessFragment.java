/*
 * Gives LinkMoveKeySuccessFragment a wrapped injection context and injects its fields when it
 * attaches. initComponentContext builds and caches the wrapper on the first attach. injectMembers
 * then casts the component from the lazily created FragmentComponentManager to
 * LinkMoveKeySuccessFragment_GeneratedInjector and injects this fragment a single time. The class
 * also carries a New Relic trace field set through _nr_setTrace.
 */
package com.teldelor.newmove.fragment.movekey;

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
public abstract class Hilt_LinkMoveKeySuccessFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  private ContextWrapper componentContext;

  /**
   * Copied from isFragmentGetContextFixDisabled once; a true value lets getContext keep returning
   * the wrapper after detach.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Ensures injection happens once even though both onAttach overrides call injectMembers.
   */
  private boolean injected = false;

  public Trace _nr_trace;

  Hilt_LinkMoveKeySuccessFragment() {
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
    // Any existing wrapper must belong to this same activity; a fragment reattached to a new
    // activity fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectMembers();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may already have run onAttach(Activity); the cached wrapper and the
    // injected flag then make this second pass a no-op.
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
    // Each call clones the inflater with a fresh wrapper bound to this fragment, separate from
    // componentContext.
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
    // Double-checked locking on componentLock limits createComponentManager to one call across
    // threads.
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


  protected void injectMembers() {
    if (!injected) {
      injected = true;
      ((LinkMoveKeySuccessFragment_GeneratedInjector) generatedComponent()).injectLinkMoveKeySuccessFragment(UnsafeCasts.unsafeCast(this));
    }
  }

}
