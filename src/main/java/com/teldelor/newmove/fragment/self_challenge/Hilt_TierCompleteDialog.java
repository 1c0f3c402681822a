/*
 * Hilt base for TierCompleteDialog, layered on BottomMessageDialog. onAttach makes sure a
 * ContextWrapper bound to this dialog exists, then injects the subclass once through
 * TierCompleteDialog_GeneratedInjector. That injector is cast from the component held by a lazily
 * built FragmentComponentManager. getContext shares the one wrapper, while onGetLayoutInflater
 * builds a fresh wrapper around the inflater each time.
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

public abstract class Hilt_TierCompleteDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    /**
     * A dedicated lock object, so creating the manager in componentManager does not synchronize on
     * the dialog itself.
     */
    private final Object componentManagerLock = new Object();

    public Hilt_TierCompleteDialog() {
    }

    private final void ensureComponentContext() {
        // Runs once per instance; a detach followed by a re-attach reuses the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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

    /**
     * Overridable factory for the manager; the default one is bound to this dialog.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Example: attaching to activity A, detaching, then attaching to activity B makes
        // findActivity return A, which differs from B, so checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this one makes no check of the previous host.
        super.onAttach(context);
        ensureComponentContext();
        injectMembers();
    }

    protected void injectMembers() {
        // Once true it stays true, so injection happens on the first attach only.
        if (!this.injected) {
            this.injected = true;
            ((TierCompleteDialog_GeneratedInjector) generatedComponent()).inject((TierCompleteDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean needsContextFix;

    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Makes a new wrapper on every call; componentContext is not used here.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null like a plain fragment when detached, unless needsContextFix is true, in
        // which case it keeps returning the wrapper.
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
