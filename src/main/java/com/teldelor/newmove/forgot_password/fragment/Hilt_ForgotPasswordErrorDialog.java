/*
 * Hilt injection base for ForgotPasswordErrorDialog, built on BottomMessageDialog. Attaching
 * creates one context wrapper and runs injection once, through the entry point of the fragment
 * component that a lazily created, lock-guarded manager supplies. getContext and the layout
 * inflater hand out wrapped contexts, and view models come through Hilt's fragment factory.
 */
package com.teldelor.newmove.forgot_password.fragment;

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

public abstract class Hilt_ForgotPasswordErrorDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixed;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both values are set together and only on the first call, so later attaches keep the first
      // wrapper and flag.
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
    ContextWrapper wrappedContext = contextWrapper;
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both attach overloads run the same guarded steps, so reaching them twice during one attach
    // does nothing more.
    initContextWrapper();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // This cast throws ClassCastException if the component does not implement the entry-point
      // interface. The next, unchecked cast assumes this object is a ForgotPasswordErrorDialog.
      ForgotPasswordErrorDialog_GeneratedInjector injector = ((ForgotPasswordErrorDialog_GeneratedInjector) generatedComponent());
      ForgotPasswordErrorDialog forgotPasswordErrorDialog = UnsafeCasts.unsafeCast(this);
      injector.injectErrorDialog(forgotPasswordErrorDialog);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper tied to this dialog means views inflated through it see
    // this fragment's wrapped context, not only the host's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class's default factory is passed into Hilt's fragment factory, and the result is
    // returned in its place.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
