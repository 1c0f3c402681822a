/*
 * Gives SwitchToMarketChallengeDialog, a BottomMessageDialog, its Hilt injection and context
 * handling. During attach it builds a fragment-bound ContextWrapper once, then calls inject on
 * SwitchToMarketChallengeDialog_GeneratedInjector. That injector comes from casting the component
 * of a FragmentComponentManager that componentManager creates on first use. Later calls to
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory reuse that wiring.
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

public abstract class Hilt_SwitchToMarketChallengeDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {

    /**
     * Null until the first attach or getContext call, and fixed for the dialog's lifetime after
     * that.
     */
    private ContextWrapper componentContext;

    /**
     * Read without the lock in componentManager, so it has to be volatile.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public Hilt_SwitchToMarketChallengeDialog() {
    }

    private final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once together with the wrapper and not refreshed on later attaches.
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
     * Called only inside the lock in componentManager, so at most once per dialog.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        // super.onAttach runs first, so super.getContext() is set before ensureComponentContext
        // reads it.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectMembers();
    }

    protected void injectMembers() {
        // Checked and set before injecting, so a second attach does not replace the injected
        // fields with new provider results.
        if (!this.injected) {
            // inject requires the component to implement
            // SwitchToMarketChallengeDialog_GeneratedInjector and this object to be a
            // SwitchToMarketChallengeDialog.
            this.injected = true;
            ((SwitchToMarketChallengeDialog_GeneratedInjector) generatedComponent()).inject((SwitchToMarketChallengeDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean needsContextFix;

    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the framework's default factory so that ViewModels bound in its graph can be
        // created for this dialog.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
