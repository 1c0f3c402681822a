/*
 * Base dialog fragment for SurveyMessageDialog that injects it through the fragment component and
 * hands out a context wrapping the fragment's own. Either onAttach overload builds the wrapper
 * once and calls inject. inject fetches the component from a lazily built, lock-guarded
 * FragmentComponentManager and passes the dialog to its injector, and the injected flag keeps that
 * to a single pass. getContext and onGetLayoutInflater both return wrapped contexts, so callers
 * and inflated views resolve dependencies from the same component.
 */
package com.teldelor.survey_monkey;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teldelor.newmove.fragment.common_dialog.BottomMessageDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SurveyMessageDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, read once when the wrapper is built.
   * getContext tests it.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    // Built once: later calls, even after a new attach, keep the first wrapper and the first flag
    // value.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Passes on a first attach or a repeat attach to the same activity. A repeat under a different
    // activity fails the check before the wrapper or injection is touched.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // If both onAttach overloads run for one attach, the injected flag makes the second inject
    // call do nothing.
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SurveyMessageDialog_GeneratedInjector) generatedComponent()).injectSurveyMessageDialog(UnsafeCasts.<SurveyMessageDialog>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so inflated views see a context tied to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Until the wrapper is built the flag is still false, so a fragment with no base context gets
    // null. Once the wrapper exists, the stored flag decides whether a later null base context
    // still returns the old wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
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
}
