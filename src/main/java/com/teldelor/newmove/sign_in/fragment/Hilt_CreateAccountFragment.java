/*
 * Base for CreateAccountFragment that links it to Hilt. On attach it creates a context wrapper
 * once and injects the subclass once through the fragment-component entry point, building the
 * component manager lazily and thread-safely. getContext and the inflater expose the wrapped
 * context, and the default view-model factory is routed through Hilt. The parent attach must run
 * before injection, since the component is created from the fragment's host.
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
public abstract class Hilt_CreateAccountFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Only assigned while null, so it survives detach and is the value getContext keeps returning.
   */
  private ContextWrapper contextWrapper;

  /**
   * Records the library's report that the getContext fix is disabled. Read solely in getContext.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set ahead of the injector call so re-entry or a second attach cannot inject twice.
   */
  private boolean injected = false;

  public Trace _nr_trace;

  Hilt_CreateAccountFragment() {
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
    // Reattaching to a different activity trips this check, because the stored wrapper still
    // points at the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // AndroidX routes this parent call to onAttach(Activity) when hosted by an activity, so both
    // overloads may run. Repeats do nothing because of the null check and the injected flag.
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
    // With the flag false and no base context, this matches a plain Fragment and returns null.
    // Otherwise any previously built wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the platform default, which it keeps as the fallback.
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
          // The volatile field plus the inner null check under the lock means at most one manager
          // is created and all threads see it fully built.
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
      // The cast relies on @InstallIn making the fragment component implement this entry point.
      // generatedComponent creates the component on first use.
      CreateAccountFragment_GeneratedInjector _injector = ((CreateAccountFragment_GeneratedInjector) generatedComponent());
      CreateAccountFragment _hilt_fragment_createAccountFragment = UnsafeCasts.unsafeCast(this);
      _injector.injectCreateAccountFragment(_hilt_fragment_createAccountFragment
      
      );
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
