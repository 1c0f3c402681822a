/*
 * Base class that makes CWSSignInFragment a component holder directly on Fragment. It lazily
 * creates one FragmentComponentManager, exposes its component through generatedComponent(), and on
 * attach wraps the host context and injects through CWSSignInFragment_GeneratedInjector. It also
 * routes default view-model creation through Hilt's factory and carries a trace field for the
 * tracing library it implements.
 */
package com.teldelor.newmove.my_policy;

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
public abstract class Hilt_CWSSignInFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager published
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  /**
   * Set by the tracing library through _nr_setTrace.
   */
  public Trace _nr_trace;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_CWSSignInFragment() {
  }

  /**
   * Wrapper and flag are created together once and then reused by getContext and the injection
   * path.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, the new activity must be the one it wraps, otherwise the check
    // throws. This stops a kept fragment from carrying an old component into a new activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      this._nr_trace = trace;
    } catch (Exception e) {
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // After detach, null comes back only while contextFixApplied is false; otherwise the wrapper
    // from the earlier attach is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so that view models requested by this fragment can be built by
    // Hilt, with the inherited factory passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first check avoids the lock once the manager exists, and the
    // second, under componentManagerLock, stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; componentManager() calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  protected void inject() {
    // Uses generatedComponent() directly since this class is itself the holder. The flag keeps
    // injection to a single pass even though both onAttach overloads call here.
    if (!injected) {
      injected = true;
      ((CWSSignInFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
