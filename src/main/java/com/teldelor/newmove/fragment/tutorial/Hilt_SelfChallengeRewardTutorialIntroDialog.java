/*
 * Ties the self-challenge reward tutorial intro dialog, a bottom message dialog, to Hilt's
 * fragment component. On attach it wraps the host context with FragmentComponentManager, then
 * injects the subclass once through SelfChallengeRewardTutorialIntroDialog_GeneratedInjector. It
 * gets that injector from the component manager, which is created lazily under a lock. The wrapped
 * context is also what getContext and the layout inflater expose, so resources and views resolve
 * against this fragment's component.
 */
package com.teldelor.newmove.fragment.tutorial;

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

public abstract class Hilt_SelfChallengeRewardTutorialIntroDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {
  /**
   * Created once from super.getContext(); any later call that needs it reuses the same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * While false, getContext mirrors a detached fragment by returning null instead of the wrapper.
   */
  private boolean contextFixed;

  /**
   * Volatile because componentManager reads it outside the lock before deciding whether to
   * synchronize.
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Retained fragments are refused: a second attach must come from the same activity that the
    // existing wrapper was built for.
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

  protected void inject() {
    // Set before injecting, so that a repeated onAttach in the same instance skips the injector.
    if (!injected) {
      injected = true;
      ((SelfChallengeRewardTutorialIntroDialog_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<SelfChallengeRewardTutorialIntroDialog>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the component wrapper, which lets inflated views take part in
    // injection.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only when the base context is gone and the flag is off; in every other case the
    // wrapper is returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initComponentContext();
    return componentContext;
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
