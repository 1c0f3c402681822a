/*
 * Gives the fragment a Hilt-aware context and layout inflater, and sets its fields once it
 * attaches. Both onAttach overloads build a component context wrapper around the host context the
 * first time, then call injectMembersOnce. That method takes the component from this instance,
 * cast to GeneratedComponentManagerHolder, and passes the fragment to
 * RedeemTrackerFragment_GeneratedInjector. getContext returns the wrapper instead of the raw host
 * context, and the wrapper is kept once built.
 */
package com.teldelor.newmove.fragment.redeem_tracker;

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

public abstract class Hilt_RedeemTrackerFragment extends AppFragment {
    /**
     * Built once by ensureComponentContext and never cleared here, so a later attach reuses it;
     * onAttach(Activity) compares its activity with the new one.
     */
    private ContextWrapper componentContextWrapper;

    /**
     * Result of isFragmentGetContextFixDisabled, read when the wrapper is built; while true,
     * getContext still returns the wrapper after the host context has become null.
     */
    private boolean contextFromFix;

    /**
     * Guard so fields are injected at most once, although both onAttach overloads and any repeated
     * attach call injectMembersOnce.
     */
    private boolean injected34 = false;

    private void ensureComponentContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper
                    = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, otherwise
        // checkState throws with this message; on the first attach the wrapper is still null and
        // the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapped context so views inflated through it resolve against
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Without a host context, return null unless the get-context fix is disabled.
        if (super.getContext() == null && !contextFromFix) {
            return null;
        }
        ensureComponentContext();
        return componentContextWrapper;
    }

    @Override
    protected void injectMembersOnce() {
        if (!injected34) {
            // The flag is set before injecting, so a call back into this method during injection
            // does nothing.
            injected34 = true;
            ((RedeemTrackerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.<RedeemTrackerFragment>unsafeCast(this));
        }
    }
}
