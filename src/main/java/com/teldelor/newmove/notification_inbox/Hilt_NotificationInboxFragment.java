/*
 * Connects NotificationInboxFragment to Hilt's fragment component and carries a tracing field. On
 * attach it wraps the host context, then injects members once through
 * NotificationInboxFragment_GeneratedInjector, using a component from a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out the wrapped context, and
 * Hilt's view model factory takes the place of the default one.
 */
package com.teldelor.newmove.notification_inbox;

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
public abstract class Hilt_NotificationInboxFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Built once from the first non-null host context and reused afterwards. For that reason a
   * second attach to a different activity is rejected.
   */
  private ContextWrapper contextWrapper;

  /**
   * Cached result of the library flag check. When it is false, getContext returns null after
   * detach instead of returning the old wrapper.
   */
  private boolean contextGetFixed;
  public com.newrelic.agent.android.tracing.Trace trace;

  /**
   * Volatile, so the double-checked creation in componentManager gives other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Keeps repeated onAttach calls from injecting a second time.
   */
  private boolean injected = false;

  Hilt_NotificationInboxFragment() {
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextGetFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach passes because no wrapper exists yet. A later attach to another activity
    // throws instead of reusing a wrapper tied to the old one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void _nr_setTrace(Trace nrTrace) {
    try {
      this.trace = nrTrace;
    } catch (Exception e) {
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context tied to this fragment, so views inflated here get the
    // wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null. With contextGetFixed false this returns
    // null; with it true the cached wrapper is returned.
    if (super.getContext() == null && !contextGetFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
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

  /**
   * Creates the component manager. This method can be overridden to change the behavior of
   * {@link #componentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Members are injected only once, on the first attach.
      injected = true;
      ((NotificationInboxFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
