/*
 * Supplies Hilt wiring for StreakCompleteDialog on top of BottomMessageDialog. The first attach
 * wraps the host context, then injects the subclass once through
 * StreakCompleteDialog_GeneratedInjector, obtained by casting the component of a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater return contexts tied to this
 * dialog, and the ViewModel factory is handed to Hilt. needsContextFix and injected are declared
 * after the methods but are ordinary per-instance state set during attach.
 */
package com.teldelor.newmove.fragment.self_challenge;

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

public abstract class Hilt_StreakCompleteDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Does nothing; all wiring waits for onAttach, because no host context exists yet.
     */
    public Hilt_StreakCompleteDialog() {
    }

    private final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazy and thread-safe: the outer check avoids locking once the manager exists, and the inner
     * one keeps racing threads from building two managers.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Re-attaching is allowed only to the same activity, since the cached wrapper is never
        // replaced.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        // This overload makes no activity check; wrapper creation and injection are both
        // idempotent, so calling it after the Activity overload changes nothing.
        super.onAttach(context);
        ensureComponentContext();
        injectMembers();
    }

    protected void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ((StreakCompleteDialog_GeneratedInjector) generatedComponent()).injectStreakCompleteDialog((StreakCompleteDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean needsContextFix;

    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater's clone uses a wrapper built from the inflater's context and this dialog,
        // so views inflated through it carry this dialog.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only while detached with the fix flag false; any other call creates the
        // wrapper if needed and returns it.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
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
