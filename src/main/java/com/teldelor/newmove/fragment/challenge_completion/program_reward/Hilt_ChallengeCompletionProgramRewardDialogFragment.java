package com.teldelor.newmove.fragment.challenge_completion.program_reward;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teldelor.newmove.fragment.challenge_completion.ConfettiDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for ChallengeCompletionProgramRewardDialogFragment that adds Hilt injection to
 * ConfettiDialogFragment's lifecycle. Both onAttach overloads wrap the host context first and then
 * inject, and the injected flag limits injection to the first attach. A lazily built component
 * manager backs both generatedComponent and inject. The context and inflater returned to callers
 * are wrapped so lookups reach this fragment's component.
 */
public abstract class Hilt_ChallengeCompletionProgramRewardDialogFragment extends ConfettiDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean getContextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * The wrapper and the fix flag are set together on first use and never rebuilt, even if the base
   * context changes.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects reattachment to another activity, since the existing wrapper and injected objects
    // were built for the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    // ensureContext runs before inject so the wrapper already exists when the component is
    // reached.
    inject();
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager exists. The second check inside the lock
    // stops two threads that both saw null from building two managers.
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
   * Creates the component manager. This method can be overridden to change the creation behavior.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first means a nested inject call made while fields are being filled
      // returns at once.
      injected = true;
      ((ChallengeCompletionProgramRewardDialogFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater carries a wrapped context, so views it inflates can look up this
    // fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. If the flag is false the method returns
    // null; if it is true the earlier wrapper is returned.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models for this fragment are created by the wrapped factory, and other view models
    // fall through to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
