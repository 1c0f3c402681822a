/*
 * Wires a fragment into Hilt. On attach it wraps the host context once, lazily builds a
 * per-fragment component manager, and injects the subclass's fields through the generated injector
 * interface at most once. getContext returns that wrapped context, the layout inflater is cloned
 * onto a Hilt wrapper, and the default view-model factory is wrapped so Hilt can build its view
 * models.
 */
package com.teldelor.newmove.fragment.select_region;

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

/**
 * Abstract base that SelectRegionFragment extends; the package-private constructor limits
 * subclasses to this package.
 */
@Instrumented
public abstract class Hilt_SelectRegionFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface  {
  /**
   * Created from the first base context seen and never reset, even after detach.
   */
  private ContextWrapper componentContext;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for that first context; while it
   * is false, getContext yields null once the base context is gone.
   */
  private boolean contextFixApplied;

  /**
   * Volatile so a manager published inside the lock is visible to threads that read it without
   * locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injection call, so a second attach, or one that follows a failed injection,
   * never injects again.
   */
  private boolean injected = false;

  Hilt_SelectRegionFragment() {
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Re-attach is allowed only to the same activity the existing wrapper leads to; the Context
    // overload below has no such check.
    Preconditions.checkState(wrappedActivity == null ||  FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context tied to the fragment's component rather than
    // the bare inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with the flag false this returns null,
    // with it true the earlier wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The stock factory is passed in as the delegate for view models Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: createComponentManager runs at most once per instance even if
    // several threads ask at the same time.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager if needed.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  /**
   * Injects this fragment's members on the first attach only.
   */
  protected void injectFragment() {
    if (!injected) {
      // The component built for this fragment implements the generated injector interface, and the
      // concrete instance must be a SelectRegionFragment for the second cast to hold.
      injected = true;
      ((SelectRegionFragment_GeneratedInjector) generatedComponent()).injectSelectRegionFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  /**
   * Filled by _nr_setTrace, which the TraceFieldInterface contract requires.
   */
  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace trace) {
      try {
        _nr_trace = trace;
        }
      catch (Exception e) {
    
        }
  }
}
