/*
 * Wraps the fragment's host context in a Hilt component context and injects
 * WearableSelectionFragment members on attach. Both onAttach overloads build the wrapper lazily
 * through ensureComponentContext and then call injectMembersOnce. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so callers and inflated views reach the
 * fragment component. The three fields are shared state settled on the first attach.
 */
package com.teldelor.move5.application.ui.wearableselection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldelor.move5.application.common.AppFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WearableSelectionFragment extends AppFragment {
    /**
     * Null until ensureComponentContext first runs, then reused for the fragment's lifetime.
     */
    private ContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the cached wrapper after detach.
     */
    private boolean contextFixed;

    private boolean injected = false;

    // Wraps the fragment's context with the component context on first use
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Only this overload checks that a second attach targets the same activity the cached
        // wrapper points to; the first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembersOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // If both overloads run, the null check and the injected flag make the second call do
        // nothing new.
        injectMembersOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapped context lets views inflated by this fragment resolve the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null, so this returns null when
        // contextFixed is false and the cached wrapper when it is true.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    protected void injectMembersOnce() {
        if (!injected) {
            injected = true;
            WearableSelectionFragment_GeneratedInjector wearableSelectionFragment_GeneratedInjector = ((WearableSelectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            wearableSelectionFragment_GeneratedInjector.injectWearableSelectionFragment((WearableSelectionFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
