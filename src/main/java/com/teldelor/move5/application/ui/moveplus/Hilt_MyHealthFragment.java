/*
 * Adds Hilt field injection and New Relic tracing hooks to MyHealthFragment. Each onAttach
 * overload wraps the host context once via initContext() and then calls injectFragment(), which
 * injects only on its first call using the component from componentManager(). componentManager()
 * builds its manager lazily with double-checked locking. getContext() and onGetLayoutInflater()
 * expose fragment-bound wrappers so lookups and inflated views resolve through that component, and
 * ViewModels come from Hilt's fragment factory.
 */
package com.teldelor.move5.application.ui.moveplus;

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
public abstract class Hilt_MyHealthFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Built by the first initContext() call and never cleared here; its presence lets
   * onAttach(Activity) detect a repeat attach.
   */
  private ContextWrapper baseContext;

  /**
   * Read from the context-fix flag when the wrapper is built; getContext() consults it once the
   * host context is null.
   */
  private boolean usesContextFix;

  /**
   * volatile so a thread skipping the lock in componentManager() still sees a completely built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector call, making later injectFragment() calls return without injecting.
   */
  private boolean injected = false;

  Hilt_MyHealthFragment() {}

  private void initContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = baseContext;
    // A repeat attach from a different activity than the wrapper's own fails this state check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Both overloads reach here; only the first injectFragment() call injects.
    injectFragment();
  }

  /**
   * Filled by the tracing agent via _nr_setTrace(); unread within this class.
   */
  public Trace trace;

  @Override
  public void _nr_setTrace(Trace trace){
    try {
      this.trace = trace;
    } catch (Exception e) {}
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The clone's context is bound to this fragment, so inflated views resolve through its
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public Context getContext() {
    // Without a base context, only the legacy behaviour hands out the wrapper.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    initContext();
    return baseContext;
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
    if (componentManager == null) {
      synchronized (componentLock) {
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

  @Override
  public void onStart() {
    super.onStart();
  }

  protected void injectFragment() {
    if (!injected) {
      // This injector's method is named injectMyHealthFragment rather than inject; a changed entry
      // point must keep that name in step.
      injected = true;
      ((MyHealthFragment_GeneratedInjector) this.generatedComponent()).injectMyHealthFragment((MyHealthFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
