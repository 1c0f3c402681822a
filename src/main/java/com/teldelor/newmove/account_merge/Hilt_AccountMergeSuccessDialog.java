/*
 * Gives the account-merge success dialog, a BottomMessageDialog, its Hilt wiring. A lazily built
 * FragmentComponentManager supplies the component that injects AccountMergeSuccessDialog on the
 * first onAttach. onAttach wraps the host context, and getContext and the layout inflater then
 * hand out that wrapper, so lookups go through the fragment's component. The default ViewModel
 * factory is wrapped for Hilt view models. The injected flag and the cached wrapper persist across
 * attaches, and a precondition rejects re-attaching to a different activity.
 */
package com.teldelor.newmove.account_merge;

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

public abstract class Hilt_AccountMergeSuccessDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {
    /**
     * Built once by initComponentContext and returned by getContext from then on.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked locking in componentManager hands other threads a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Read when the wrapper is built; while true, getContext keeps returning the wrapper even
     * after the superclass context becomes null.
     */
    private boolean contextFixed;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private void initComponentContext() {
        // The null check lets both onAttach overloads and getContext call this freely; only the
        // first host context seen is wrapped.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The first check skips the lock once the manager exists; the second, inside the lock, stops
     * two threads from each building one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on a first attach, when there is no wrapper yet, or on a re-attach to the same
        // activity; a different activity fails because the cached wrapper still points at the old
        // one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so super.getContext returns the new host rather than null.
        this.initComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    protected void inject() {
        // The flag limits injection to once per instance, even though onAttach can run more than
        // once.
        if (!this.injected) {
            this.injected = true;
            ((AccountMergeSuccessDialog_GeneratedInjector) this.generatedComponent()).injectAccountMergeSuccessDialog((AccountMergeSuccessDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle inflater) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(inflater);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // contextFixed stays false until a wrapper exists, so a detached dialog with no wrapper
        // reports null like the superclass.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // getFragmentFactory wraps the superclass factory so Hilt view models are created from
        // this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
