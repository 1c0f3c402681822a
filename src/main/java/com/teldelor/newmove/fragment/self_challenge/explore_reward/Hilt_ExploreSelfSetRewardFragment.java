/*
 * Base DialogFragment that wires ExploreSelfSetRewardFragment into a Hilt fragment component.
 * Either onAttach overload builds the wrapped component context, then inject casts the lazily made
 * component to the entry point and fills the fields once. getContext and onGetLayoutInflater hand
 * out wrapped contexts, and view models go through Hilt's default factory.
 */
package com.teldelor.newmove.fragment.self_challenge.explore_reward;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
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
public abstract class Hilt_ExploreSelfSetRewardFragment extends DialogFragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * This is volatile so that the double-checked lock in componentManager publishes a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject to one run per fragment object even if onAttach repeats.
   */
  private boolean injected = false;

  Hilt_ExploreSelfSetRewardFragment() {
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the fix flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Rechecked under the lock so that two threads cannot each create a manager.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExploreSelfSetRewardFragment_GeneratedInjector) generatedComponent()).inject((ExploreSelfSetRewardFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach must come from the activity that the existing wrapper belongs to; otherwise
    // an IllegalStateException is thrown with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // While the fragment is detached, null is returned as for a plain fragment, unless the fix
    // flag is set, in which case componentContext is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }



  public Trace trace;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are built by this factory, and all others fall back to the plain one.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      this.trace = trace;
    } catch (Exception e) {
    }
  }
}
