/*
 * Hilt base class for BaseFragment that ties dependency injection to the fragment lifecycle. On
 * attach it builds a context wrapper bound to the fragment component and injects members once.
 * getContext and the layout inflater hand out that wrapper, so views and lookups reach the
 * fragment's component. The component manager is created lazily under double-checked locking, and
 * view models get Hilt's default factory. A tracing hook stores a Trace in a public field.
 */
package com.teldelor.move.app;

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
abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManagerHolder,
    TraceFieldInterface {
  /**
   * Null until ensureComponentContext first runs after attach; afterwards it is reused and never
   * rebuilt.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When true,
   * getContext keeps returning the cached wrapper even after the host context is gone.
   */
  private boolean contextFixApplied;

  public Trace nrTrace;

  @Override
  public void _nr_setTrace(Trace nrTrace) {
    try {
      this.nrTrace = nrTrace;
    } catch (Exception e) {
      // failed to set trace
    }
  }

  /**
   * Volatile so that the unlocked first check in componentManager sees a fully published instance.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Both onAttach overloads inject, and one attach can run both, so this flag keeps injection to a
   * single pass for each fragment instance; it is never reset.
   */
  private boolean membersInjected = false;

  private void ensureComponentContext() {
    // Built once only. Later attaches reuse the first wrapper, which is why onAttach(Activity)
    // checks that it still wraps the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The first attach passes because the wrapper is null, and so does reattaching to the same
    // activity. Attaching to a different activity fails, because the old wrapper would still point
    // at the previous activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectMembersOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectMembersOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapped context, so inflated views can reach the fragment's
    // component and not only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // The host context is null before attach and after detach. Unless the flag is set, null is
    // returned, as a plain Fragment would return.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models declared for Hilt are built by Hilt, and all
    // others by the original factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once a manager exists. The second check, under the lock,
    // stops two threads that both saw null from creating two managers.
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
   * Override point for subclasses; componentManager calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  /**
   * Inject the members only once to support {@link android.app.Fragment#onAttach(Activity)}.
   */
  protected void injectMembersOnce() {
    if (!membersInjected) {
      // The flag is set before injecting, so a reentrant call during injection does not inject
      // twice.
      membersInjected = true;
      ((BaseFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<BaseFragment>unsafeCast(this));
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
