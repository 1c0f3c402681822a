/*
 * Base for CreateAccountSuccessFragment that joins it to Hilt. Attaching wraps the host context a
 * single time and injects the subclass once via the fragment-component entry point, with the
 * component manager created lazily under a lock. The wrapped context backs getContext and layout
 * inflation, and Hilt supplies the view-model factory. Injection follows the parent attach because
 * building the component needs the fragment's host.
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
public abstract class Hilt_CreateAccountSuccessFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Created only when null and never reset, so the same wrapper is returned across later
   * getContext calls, even after detach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds whether the library flag reports the getContext fix as disabled. getContext reads it to
   * choose between null and the stored wrapper.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Turned on before the injector runs, so each instance is injected at most once.
   */
  private boolean injected = false;

  public Trace _nr_trace;

  Hilt_CreateAccountSuccessFragment() {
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
    // Throws when the fragment is reattached to another activity, because the stored wrapper is
    // tied to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // In AndroidX this parent call also runs onAttach(Activity) when an activity is the host. Both
    // overloads are idempotent through the wrapper null check and the injected flag.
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
    // A detached fragment returns null only while the flag is false. When the flag is true, the
    // wrapper built on an earlier attach comes back.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The platform default is passed in as Hilt's fallback for view models it does not provide.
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
          // Double-checked locking: the volatile field lets readers skip the lock after creation,
          // and the inner check stops a second manager from being built.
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
      // The fragment component implements this entry point through @InstallIn, which is what makes
      // the cast succeed. The component itself is built on the first generatedComponent call.
      CreateAccountSuccessFragment_GeneratedInjector _injector = ((CreateAccountSuccessFragment_GeneratedInjector) generatedComponent());
      CreateAccountSuccessFragment _hilt_fragment_createAccountSuccessFragment = UnsafeCasts.unsafeCast(this);
      _injector.injectCreateAccountSuccessFragment(_hilt_fragment_createAccountSuccessFragment
      
      );
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
