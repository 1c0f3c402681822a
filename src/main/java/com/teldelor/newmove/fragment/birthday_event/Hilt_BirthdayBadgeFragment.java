/*
 * Gives BirthdayBadgeFragment Hilt injection on top of ChallengeCompletionBaseDialogFragment. On
 * either onAttach overload it wraps the host context once, then asks the lazily created
 * FragmentComponentManager for the fragment component and injects this fragment through
 * BirthdayBadgeFragment_GeneratedInjector. The same wrapper is returned from getContext and used
 * to clone the layout inflater, and the default ViewModel factory is routed through Hilt.
 * setupComponentContext must run before the wrapper is read, which every reader ensures by calling
 * it first.
 */
package com.teldelor.newmove.fragment.birthday_event;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teldelor.newmove.fragment.challenge_completion.ChallengeCompletionBaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BirthdayBadgeFragment extends ChallengeCompletionBaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once per fragment instance and returned by getContext; if it is non-null, onAttach has
   * already run at least once.
   */
  private ContextWrapper componentContext;

  /**
   * Captured together with the wrapper; only getContext reads it, to decide what to return once
   * the fragment has no host context.
   */
  private boolean needsContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Builds the wrapper only on the first call, so later attaches keep the first context rather
   * than replacing it.
   */
  private void setupComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the volatile read skips the lock once the manager exists, and the
   * second check under the lock stops two threads from each creating one.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The flag is set before the entry point call, so a second onAttach or a re-entrant call does
   * not inject the fragment twice.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((BirthdayBadgeFragment_GeneratedInjector)generatedComponent()).injectBirthdayBadge(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // With a wrapper already present, the activity it belongs to must be the one now attaching;
    // reattaching to another activity fails with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    setupComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater see a context wrapper tied to this fragment
    // instead of the bare inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null: with needsContextFix false this returns null,
    // with it true the wrapper built earlier is still returned.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    setupComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the inherited default factory, which it is given as the
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
