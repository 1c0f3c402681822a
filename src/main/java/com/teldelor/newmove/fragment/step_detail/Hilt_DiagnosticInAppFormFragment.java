/*
 * Base class that injects DiagnosticInAppFormFragment, a full-screen slide-up dialog, when it is
 * attached. The first onAttach wraps the host context and lazily creates a
 * FragmentComponentManager. inject then casts that manager's component to
 * DiagnosticInAppFormFragment_GeneratedInjector and injects the fragment, at most once per
 * instance. The same wrapper backs getContext and the cloned inflater, and Hilt's default
 * factories handle view-model creation.
 */
package com.teldelor.newmove.fragment.step_detail;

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

public abstract class Hilt_DiagnosticInAppFormFragment extends FullScreenSlideUpDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach by initContext and never cleared. Its activity is compared against
   * any later host in onAttach(Activity).
   */
  private ContextWrapper componentContext;

  /**
   * Set alongside componentContext. When true, getContext returns the wrapper even while the base
   * context is null.
   */
  private boolean contextFixed;

  /**
   * volatile, which makes the lazily created manager safely visible to threads that read it
   * without the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when onAttach runs again or both overloads fire.
   */
  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when the fragment has no base context, unless contextFixed keeps the old
    // wrapper available after detach.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return componentContext;
  }

  public final FragmentComponentManager componentManager() {
    // The first check skips the lock on the common path. The second check, inside the lock, keeps
    // two threads from both creating a manager.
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

  /**
   * Inject the Fragment when the Fragment is first attached to the parent Activity.
   */
  protected void inject() {
    // Setting the flag first means a nested inject during the component call is ignored.
    if (!injected) {
      injected = true;
      ((DiagnosticInAppFormFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<DiagnosticInAppFormFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // If the fragment was attached before, its stored wrapper must point to the same activity;
    // otherwise this throws rather than inject into a reused instance.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated for this fragment get a context that wraps the fragment, so they can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's factory is passed in as the default, and Hilt returns the factory this
    // fragment uses for view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The first call here creates the manager and its component.
    return componentManager().generatedComponent();
  }
}
