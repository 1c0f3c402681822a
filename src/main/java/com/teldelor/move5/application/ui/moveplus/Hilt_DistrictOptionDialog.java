/*
 * Adds Hilt field injection to DistrictOptionDialog, a BottomMessageDialog subclass. Either
 * onAttach overload first builds a wrapper around the host context and then injects once through
 * the fragment component, which componentManager() creates lazily under a lock. getContext() and
 * onGetLayoutInflater() hand out wrappers bound to this fragment, so lookups and inflated views
 * resolve through the same component. The default ViewModel factory is routed through Hilt's
 * fragment factory.
 */
package com.teldelor.move5.application.ui.moveplus;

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

public abstract class Hilt_DistrictOptionDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContext() and never reset here; a non-null value also tells
   * onAttach(Activity) that an earlier attach already happened.
   */
  private ContextWrapper baseContext;

  private boolean usesContextFix;

  /**
   * volatile so the unlocked read in componentManager() sees a fully constructed manager published
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Makes injectFragment() act only once, even though both onAttach overloads call it and the
   * platform can deliver both.
   */
  private boolean injected = false;

  private void initContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read by getContext() to decide whether to return null once the host context is gone.
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    ContextWrapper contextWrapper = baseContext;
    // A repeat attach must come from the activity the existing wrapper was built on; attaching to
    // a different activity fails here instead of silently keeping the old wrapper.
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
    injectFragment();
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((DistrictOptionDialog_GeneratedInjector) this.generatedComponent())
        .inject((DistrictOptionDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The clone carries a wrapper bound to this fragment, so views inflated for the dialog can
    // reach its component.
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
}
