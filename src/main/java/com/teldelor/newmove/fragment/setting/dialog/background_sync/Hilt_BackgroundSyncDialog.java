/*
 * Connects BackgroundSyncDialog to Hilt. Attaching creates a context wrapper around the host,
 * builds the fragment component on first request, and injects the dialog's fields a single time
 * via BackgroundSyncDialog_GeneratedInjector. After that, getContext, the inflater and the default
 * view model factory all work through that component.
 */
package com.teldelor.newmove.fragment.setting.dialog.background_sync;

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

public abstract class Hilt_BackgroundSyncDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {
    /**
     * Created once, on the first attach or getContext call, and reused for the rest of the
     * instance's life.
     */
    private ContextWrapper contextWrapper;
    private boolean hasFixedContext;
    /**
     * volatile pairs with the double-checked lock in componentManager() so no thread sees a
     * half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The unlocked first check avoids taking the lock once the manager exists; the second check
     * inside the lock keeps concurrent first callers from each making one.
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

    /**
     * Creates the component manager. Subclasses may override this.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects reattachment to a different activity, because the wrapper and injected fields
        // were set up for the first one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectDialog();
    }

    protected void injectDialog() {
        // Setting the flag before injection and never clearing it means repeated or overlapping
        // onAttach calls inject only once.
        if (!injected) {
            injected = true;
            ((BackgroundSyncDialog_GeneratedInjector) generatedComponent()).injectBackgroundSyncDialog(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasFixedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates view models registered with Hilt and passes any other class to
        // the default factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
