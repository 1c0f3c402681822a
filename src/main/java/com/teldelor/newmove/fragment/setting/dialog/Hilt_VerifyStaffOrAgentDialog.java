/*
 * Hooks VerifyStaffOrAgentDialog into Hilt: on attach it wraps the host context, lazily builds a
 * fragment component, and injects the dialog's fields once through
 * VerifyStaffOrAgentDialog_GeneratedInjector. From then on, getContext, the layout inflater and
 * the default view model factory hand out versions tied to that component.
 */
package com.teldelor.newmove.fragment.setting.dialog;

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

public abstract class Hilt_VerifyStaffOrAgentDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the cached wrapper after the host context is gone.
     */
    private boolean hasFixedContext;
    /**
     * volatile so a read outside the lock that sees a non-null value also sees a fully built
     * manager.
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

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so two threads that race past the first check
                // create only one manager.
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
        // Fails when the dialog was earlier attached to another activity, since the cached wrapper
        // and injected fields belong to that first one.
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
        // The flag is set before injecting and never reset, so both attach overloads and any later
        // reattach inject at most once.
        if (!injected) {
            injected = true;
            ((VerifyStaffOrAgentDialog_GeneratedInjector) generatedComponent()).injectVerifyStaffOrAgentDialog(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a wrapper tied to this dialog instead of
        // the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null; without hasFixedContext the method returns
        // null rather than a stale wrapper.
        if (super.getContext() == null && !hasFixedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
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
