/*
 * Adds injection support to LinkMoveKeyTypeDialog on top of BottomMessageDialog. Each onAttach
 * caches a wrapped host context through initComponentContext and then calls injectMembers.
 * injectMembers obtains the component from a lazily created FragmentComponentManager, casts it to
 * LinkMoveKeyTypeDialog_GeneratedInjector and injects this dialog once. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand out Hilt-wrapped objects.
 */
package com.teldelor.newmove.fragment.movekey;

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

public abstract class Hilt_LinkMoveKeyTypeDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled from the first wrapper creation;
   * getContext consults it when the base context is null.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids locking once the manager exists; the second check under
    // componentLock stops two threads from both creating one.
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
    ContextWrapper wrapper = componentContext;
    // Fails if the fragment was attached earlier to a different activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectMembers();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // May follow an onAttach(Activity) run triggered by super.onAttach(context); the null check
    // and the injected flag make the repeat do nothing new.
    initComponentContext();
    injectMembers();
  }

  protected void injectMembers() {
    // Set before injecting, so injection is attempted at most once.
    if (!injected) {
      injected = true;
      ((LinkMoveKeyTypeDialog_GeneratedInjector) generatedComponent()).injectLinkMoveKeyTypeDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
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
