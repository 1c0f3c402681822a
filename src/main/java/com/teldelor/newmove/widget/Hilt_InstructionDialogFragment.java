/*
 * Base class for InstructionDialogFragment that ties injection to the fragment lifecycle and also
 * carries a tracing hook. On attach it wraps the host context, lazily creates a
 * FragmentComponentManager and injects the fragment at most once through
 * InstructionDialogFragment_GeneratedInjector. getContext, onGetLayoutInflater and the default
 * ViewModel factory all route through that component. _nr_setTrace, declared by
 * TraceFieldInterface, stores the Trace it receives.
 */
package com.teldelor.newmove.widget;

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
public abstract class Hilt_InstructionDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Holds the last Trace passed to _nr_setTrace. Nothing else in this class reads or writes it.
   */
  public Trace trace;

  /**
   * Package-private, so only classes in this package, such as InstructionDialogFragment, can
   * extend it.
   */
  Hilt_InstructionDialogFragment() {
  }

  private void ensureContext() {
    // Built only once, from the context of the first attach. The flag read alongside it controls
    // whether getContext may still return the wrapper after the base context is gone.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking on a volatile field. The second null check keeps two racing threads
      // from each creating a FragmentComponentManager.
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
      // The flag is set before injecting, so later onAttach calls skip injection and the
      // fragment's fields are assigned only once.
      injected = true;
      ((InstructionDialogFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment is attached again to a different activity, since the cached context
    // wrapper would still refer to the first one.
    Preconditions.checkState(wrapper == null ||FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      this.trace = nr_trace;
    } catch (Exception e){
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper around the inflater's context, so views inflated for
    // this fragment can reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null when there is no base context and the fix flag is off. Otherwise it returns the
    // cached wrapper, creating it if needed.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
}
