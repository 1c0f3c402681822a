/*
 * Ties the self-challenge reward tutorial dialog, a full-screen slide-up dialog, to Hilt's
 * fragment component. Each onAttach overload first wraps the host context through
 * FragmentComponentManager and then injects the subclass once, through
 * SelfChallengeRewardTutorialDialog_GeneratedInjector, which it reaches from the component manager
 * built on first use. getContext and onGetLayoutInflater hand out the wrapped context, so lookups
 * and inflated views resolve against this fragment's component. The default ViewModel factory is
 * also routed through Hilt.
 */
package com.teldelor.newmove.fragment.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teldelor.newmove.fragment.common_dialog.FullScreenSlideUpDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelfChallengeRewardTutorialDialog extends FullScreenSlideUpDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context, built on the first attach or getContext call and reused after that; it
   * stays null until then.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the Hilt flag read for the base context; while it is false, getContext returns null
   * whenever the fragment is detached.
   */
  private boolean contextFixed;

  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  protected void inject() {
    // Both onAttach overloads can run for one attach, so this flag keeps members from being
    // injected twice.
    if (!injected) {
      injected = true;
      ((SelfChallengeRewardTutorialDialog_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<SelfChallengeRewardTutorialDialog>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Once a wrapper exists, it must belong to the activity passed here; attaching to a different
    // activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper, so views inflated by this fragment can
    // be injected from its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // When detached and the flag is off, this acts like a plain fragment and returns null;
    // otherwise it returns the wrapper, creating it if needed.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt ViewModels can be created for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
