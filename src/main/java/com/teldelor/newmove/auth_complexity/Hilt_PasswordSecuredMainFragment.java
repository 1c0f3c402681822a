/*
 * Gives PasswordSecuredMainFragment Hilt injection, a context tied to this fragment, and a New
 * Relic trace field. On attach, ensureContext wraps the host context once through
 * FragmentComponentManager. injectIfNeeded then casts the lazily built fragment component to
 * PasswordSecuredMainFragment_GeneratedInjector and injects this instance once. getContext hands
 * out that wrapper instead of the plain host context, and onGetLayoutInflater hands out a matching
 * inflater.
 */
package com.teldelor.newmove.auth_complexity;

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
public abstract class Hilt_PasswordSecuredMainFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * The ContextWrapper created for this fragment.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set when Hilt's getContext() fix is disabled; getContext() then keeps returning the wrapper
   * after the fragment is detached.
   */
  private boolean usesContextFix;

  /**
   * Built on first use by componentManager(); volatile for the double-checked lock there.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /** Set once the members have been injected, so injection runs only once. */
  private boolean injected = false;

  /**
   * The constructor is package-private, so only classes in this package can extend this base;
   * injection is started from onAttach, not from here.
   */
  Hilt_PasswordSecuredMainFragment() {
  }

  private void ensureContext() {
    // Creates the wrapper only once per instance, so later calls, such as the second pass when
    // both onAttach overloads run, return at once. It reads super.getContext(), because this
    // class's getContext() would call back into ensureContext and recurse.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, from the same host context as the wrapper, and never refreshed on a later
      // attach.
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the activity being attached.
    Preconditions.checkState(
          contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Reached only when the check passed. A first attach (wrapper still null) passes, and a repeat
    // attach to the same activity passes; re-attaching to a different activity throws
    // IllegalStateException before any wrapper or injection work.
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when a host activity exists, so
    // these steps may already have run; both are then no-ops.
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  public Trace trace;

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      this.trace = trace;
    } catch (Exception e) {

    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper built from the inflater and this fragment, so views inflated from
    // this fragment's layouts get a context that leads back to the fragment rather than only to
    // the activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Attached (super.getContext() non-null) returns the wrapper. Detached with usesContextFix
    // false returns null, while detached with it true returns the wrapper kept from the last
    // attach. Before the first attach the flag is still false, so the result is null.
    if (super.getContext() == null && !usesContextFix) {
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

  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager exists; the inner check stops two threads
    // that both saw null from each creating one.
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
   * Creates the component manager; subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  protected void injectIfNeeded() {
    // The flag is set before inject, so only the first of the two onAttach passes injects. The
    // cast works because the fragment component implements the injector interface, and this
    // instance must be a PasswordSecuredMainFragment.
    if (!injected) {
      injected = true;
      ((PasswordSecuredMainFragment_GeneratedInjector) generatedComponent()).injectPasswordSecuredMainFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onStop() {
    // Only delegates to Fragment; unlike the activity bases, no ApplicationStateMonitor call is
    // made in onStart or onStop.
    super.onStop();
  }
}
