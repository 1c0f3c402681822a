/*
 * Base class that hooks ChallengeJoinAckDialog, a full-screen slide-up dialog, into Hilt. Each
 * onAttach wraps the host context once and then injects the dialog's fields through the
 * ChallengeJoinAckDialog_GeneratedInjector entry point, at most once. getContext and
 * onGetLayoutInflater return that wrapped context, so views can reach the dialog's component. The
 * component manager is created lazily under a lock. ViewModel creation goes through Hilt's
 * factory.
 */
package com.teldelor.newmove.fragment.challenge;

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

public abstract class Hilt_ChallengeJoinAckDialog extends FullScreenSlideUpDialogFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;

    private boolean contextFixApplied;

    /**
     * Volatile so that the double-checked creation in componentManager is seen fully built by
     * other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Prevents a second injection when both onAttach overloads run, or when attach repeats.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is cached on first use, so later attaches keep the original host
            // context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Holds the value of isFragmentGetContextFixDisabled. getContext uses it to decide
            // whether to return null once the dialog has no context.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The first check avoids locking once the manager exists. The second check inside the lock
        // keeps concurrent callers from building two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectMembers() {
        // The flag is set before inject, so the component cast and the unsafeCast to
        // ChallengeJoinAckDialog run only once per instance.
        if (!this.injected) {
            this.injected = true;
            ((ChallengeJoinAckDialog_GeneratedInjector) generatedComponent()).inject((ChallengeJoinAckDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when the dialog is attached again to a different activity,
        // because the cached wrapper would still refer to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapped context, so views inflated for the dialog resolve
        // against its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only if the dialog has no context and the stored flag is false. Otherwise
        // it returns the cached wrapper.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models in Hilt's key set are built by Hilt. All others fall back to the
        // superclass's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
