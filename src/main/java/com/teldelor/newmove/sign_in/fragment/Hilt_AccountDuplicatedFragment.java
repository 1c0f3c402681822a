/*
 * Base for AccountDuplicatedFragment that hooks it into Hilt. On attach it wraps the host context,
 * lazily builds a single component manager, and injects the subclass once through the
 * fragment-component entry point. getContext and the layout inflater hand out the wrapped context,
 * and the view-model factory goes through Hilt. Attach order matters: parent attach first, then
 * the wrapper, then injection, which needs an attached host to build the component.
 */
package com.teldelor.newmove.sign_in.fragment;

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
public abstract class Hilt_AccountDuplicatedFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Built only while null, so once created it is kept for this object's lifetime, including after
   * a detach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Stores whether the library flag reports the getContext fix as disabled. It is read only in
   * getContext, to decide whether a null base context is returned.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so repeated attach calls or re-entry never inject twice.
   */
  private boolean injected = false;

  public Trace _nr_trace;

  Hilt_AccountDuplicatedFragment() {
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
      try {
          this._nr_trace = nr_trace;
      } catch (Exception e) {
      }
  }

  private void initComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach( activity
    
    );
    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different activity fails this check, because its wrapper and
    // component still belong to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // AndroidX Fragment.onAttach(Context) forwards to onAttach(Activity) when an activity hosts
    // the fragment, so both overloads can run in one attach. The null check and the injected flag
    // turn the second pass into a no-op.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this)
    
    );
  }

  @Override
  public Context getContext() {
    // With the flag false, a detached fragment returns null like a plain Fragment. With it true,
    // the wrapper from an earlier attach is returned instead.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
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

  /**
   * Returns the component manager. This method is thread safe.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The volatile read lets later callers skip the lock. The second check inside the lock
          // stops two threads from each creating a manager.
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
      injected = true;
      // The cast works because @InstallIn makes the fragment component implement this entry point.
      // generatedComponent builds that component on first call.
      AccountDuplicatedFragment_GeneratedInjector _injector = ((AccountDuplicatedFragment_GeneratedInjector) generatedComponent());
      AccountDuplicatedFragment _hilt_fragment_accountDuplicatedFragment = UnsafeCasts.unsafeCast(this);
      _injector.injectAccountDuplicatedFragment(_hilt_fragment_accountDuplicatedFragment
      
      );
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
