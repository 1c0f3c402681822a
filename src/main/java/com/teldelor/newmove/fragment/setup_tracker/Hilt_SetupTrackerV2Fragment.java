/*
 * Hilt base for SetupTrackerV2Fragment on top of AppFragment. Each onAttach overload wraps the
 * host context and then calls injectMembersOnce, which gets the component by casting the fragment
 * to GeneratedComponentManagerHolder and injects SetupTrackerV2Fragment through its entry point.
 * getContext and the layout inflater return the wrapped context.
 */
package com.teldelor.newmove.fragment.setup_tracker;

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

public abstract class Hilt_SetupTrackerV2Fragment extends AppFragment {
    private ContextWrapper contextWrapper;
    /**
     * Captured when the wrapper is built; if true, getContext keeps returning the wrapper after
     * detach.
     */
    private boolean hasFixedContext;
    private boolean injected = false;

    private void ensureComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Attaching again to another activity fails here, as the wrapper and injected fields are
        // tied to the first.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectMembersOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectMembersOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater componentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a wrapper tied to this fragment rather than the plain host
        // context.
        return componentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(componentLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasFixedContext) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }

    @Override
    protected void injectMembersOnce() {
        if (!injected) {
            injected = true;
            ((SetupTrackerV2Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSetupTrackerV2Fragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
