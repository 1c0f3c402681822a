/*
 * Base for ActivateMoveFragment that connects it to Hilt. Each attach wraps the host context once,
 * then triggers a single injection that builds the component manager on demand and passes this
 * fragment to the entry point. The wrapped context is returned by getContext and used for layout
 * inflation. View models are created through Hilt's factory. Injection must follow the parent
 * attach, because the component is built from the attached host.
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
public abstract class Hilt_ActivateMoveFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Created once and never cleared, so after a detach getContext can still hand back this wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * True when the library flag says the getContext fix is disabled. Only getContext reads it.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Marked true before injection starts, making every later inject call a no-op.
   */
  private boolean injected = false;

  public Trace _nr_trace;

  Hilt_ActivateMoveFragment() {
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
    // Fails when a retained fragment is reattached to a new activity, because its wrapper refers
    // to the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Under AndroidX this parent call also reaches onAttach(Activity) when an activity is the
    // host. The null check and the injected flag keep both passes to one wrapper and one
    // injection.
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
    // Returns null for a detached fragment unless the flag is set, in which case the last built
    // wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default so Hilt can build the view models it knows of, with the default
    // kept for the others.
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
          // Double-checked locking: the volatile field publishes the built manager to other
          // threads, and the inner check prevents two managers.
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
      // The component implements this entry point because of @InstallIn, so the cast holds. The
      // first generatedComponent call creates that component.
      ActivateMoveFragment_GeneratedInjector _injector = ((ActivateMoveFragment_GeneratedInjector) generatedComponent());
      ActivateMoveFragment _hilt_fragment_activateMoveFragment = UnsafeCasts.unsafeCast(this);
      _injector.injectActivateMoveFragment(_hilt_fragment_activateMoveFragment
      
      );
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
