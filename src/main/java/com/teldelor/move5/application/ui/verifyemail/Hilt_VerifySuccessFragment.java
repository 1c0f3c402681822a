/*
 * Adds dependency injection to VerifySuccessFragment on top of AppFragment. On attach it wraps the
 * host context a single time, refuses a repeat attach to another activity, and injects members
 * once through the component this object exposes as a GeneratedComponentManagerHolder. Context and
 * layout inflation are routed through Hilt wrappers. This class holds no component manager itself,
 * so generatedComponent must be provided by AppFragment or a subclass.
 */
package com.teldelor.move5.application.ui.verifyemail;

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

abstract class Hilt_VerifySuccessFragment extends AppFragment {

    private ContextWrapper componentContext;

    private boolean contextFixed;

    private boolean injected = false;

    /**
     * Built once; contextFixed is read at the same moment and governs getContext after the host is
     * gone.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The first attach passes because no wrapper exists yet; later attaches pass only if the
        // wrapper's activity is the same one, otherwise checkState throws.
        boolean valid = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(valid,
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
        LayoutInflater fragmentCompleteLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return fragmentCompleteLayoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(fragmentCompleteLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // With no host context, null is returned unless contextFixed is true; then the wrapper
        // from the earlier attach is returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    protected void injectMembersOnce() {
        if (!injected) {
            injected =
                    true;
            ((VerifySuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)
                    UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

}
