/*
 * Connects CreateAccountUserIdentityDialog, a BottomMessageDialog, to Hilt. On attach, the
 * superclass's onAttach runs first, then initializeContext wraps the host context once, and then
 * the component is fetched and used through CreateAccountUserIdentityDialog_GeneratedInjector.
 * getContext and onGetLayoutInflater hand out the wrapped context instead of the raw one.
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's factory, with the
 * superclass default as the fallback.
 */
package com.teldelor.newmove.sign_in.dialog;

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

/**
 * Base for the dialog. It creates the component manager lazily and injects the dialog's members
 * once, from whichever onAttach runs first.
 */
public abstract class Hilt_CreateAccountUserIdentityDialog extends BottomMessageDialog implements
    GeneratedComponentManagerHolder {
  /**
   * Created on the first attach, or on the first getContext call that gets past its null check,
   * and then kept; onAttach(Activity) checks later attaches against it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Computed together with contextWrapper from the same super.getContext(); while it is false,
   * getContext returns null whenever the fragment has no context of its own.
   */
  private boolean usesContextFix;

  /**
   * Volatile so that the unlocked first read in componentManager() sees a fully built manager that
   * another thread published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Lazily initialize componentManager.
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

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),
          this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperToCheck = contextWrapper;
    // When a wrapper already exists, the activity found behind it must be this activity, or
    // checkState throws; otherwise a re-attached dialog would keep the old activity's context.
    Preconditions.checkState(
        wrapperToCheck == null
        || FragmentComponentManager.findActivity(wrapperToCheck)
            == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNecessary();
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // Set before injecting, so a re-entrant call, or the second onAttach, does not inject
      // twice.
      injected = true;
      // The object from generatedComponent() must implement this interface, and this instance must be a
      // CreateAccountUserIdentityDialog, or the casts fail.
      CreateAccountUserIdentityDialog_GeneratedInjector injector = (CreateAccountUserIdentityDialog_GeneratedInjector) generatedComponent();
      injector.injectDialog((CreateAccountUserIdentityDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the component-aware wrapper as their context
    // instead of the plain one.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null
        && !usesContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
