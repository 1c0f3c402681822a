/*
 * Connects the intro dialog fragment to Hilt: on attach it wraps the host context, then injects
 * the subclass once through the fragment component's injector. The component manager is created
 * lazily under a lock and backs generatedComponent(), which inject() casts to
 * MoveProgramIntroDialogFragment_GeneratedInjector. getContext() and onGetLayoutInflater() return
 * contexts wrapped by FragmentComponentManager, so views inflated here can reach the fragment
 * component.
 */
package com.teldelor.newmove.fragment.program;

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

public abstract class Hilt_MoveProgramIntroDialogFragment extends FullScreenSlideUpDialogFragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix when the wrapper is first built. When it is true, getContext()
   * keeps returning the old wrapper after the fragment detaches.
   */
  private boolean contextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Uses double-checked locking: the volatile field lets later calls skip the lock once the
   * manager exists.
   */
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
    // The flag makes injection happen at most once per instance, even if onAttach runs again.
    if (!injected) {
      injected = true;
      ((MoveProgramIntroDialogFragment_GeneratedInjector) generatedComponent())
          .injectMoveProgramIntroDialogFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects a reattach to a different activity, because the wrapper kept from the first attach
    // still points at the old one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // When detached, returns null like a plain Fragment, unless contextFix is set.
    if (super.getContext() == null && !contextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
