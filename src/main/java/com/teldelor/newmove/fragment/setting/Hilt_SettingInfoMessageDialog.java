/*
 * Adds Hilt field injection to a BottomMessageDialog subclass. Each onAttach builds a
 * component-aware ContextWrapper once and then injects the dialog through the fragment component
 * held by a lazily created FragmentComponentManager. getContext, the layout inflater and the
 * default ViewModel factory all go through that wrapper or component.
 */
package com.teldelor.newmove.fragment.setting;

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

public abstract class Hilt_SettingInfoMessageDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextFix;
    /**
     * Being volatile and guarded by componentManagerLock lets the double-checked creation in
     * componentManager publish a single manager to every thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, and this flag limits the field writes to the first of
     * those calls.
     */
    private boolean injected = false;

    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper cached from an earlier attach must belong to the same activity, or the state
        // check fails, because the wrapper and its component would still point at the old host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    /**
     * The cast assumes the runtime object is a SettingInfoMessageDialog and that the component
     * implements SettingInfoMessageDialog_GeneratedInjector.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SettingInfoMessageDialog_GeneratedInjector)this.generatedComponent()).inject((SettingInfoMessageDialog)UnsafeCasts.unsafeCast(this));
        }

    }

    /**
     * Inflated views get the component-aware wrapper as their context rather than the plain
     * inflater context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * A true contextFix means the fix is disabled, so the cached wrapper is returned even after
     * detach. With the fix on, a null host context yields null.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextFix) {
            return null;
        } else {
            this.initializeContext();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
}
