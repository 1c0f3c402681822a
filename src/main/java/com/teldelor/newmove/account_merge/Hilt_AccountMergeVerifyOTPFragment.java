/*
 * Adds Hilt attachment and one-time member injection to the account-merge form of
 * VerifyOTPFragment. Both onAttach overloads wrap the host context and then call injectMembers,
 * which casts this to a component holder, takes its component and injects
 * AccountMergeVerifyOTPFragment. getContext and the layout inflater hand out the wrapper so
 * lookups go through the fragment's component. This class keeps no component manager field of its
 * own; the component comes from the holder cast.
 */
package com.teldelor.newmove.account_merge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldelor.newmove.auth_complexity.VerifyOTPFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountMergeVerifyOTPFragment extends VerifyOTPFragment {
    /**
     * Set on the first attach or getContext call and never cleared here, which is why a later
     * attach must be to the same activity.
     */
    private ContextWrapper componentContext;

    private boolean injected =  false;
    private boolean contextFixed;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach is accepted only when the wrapper's activity is the one now passed in.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Comes after super.onAttach so the superclass context is already set when the wrapper is
        // built.
        this.initComponentContext();
        this.injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle layoutInflater) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(layoutInflater);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Until a wrapper exists contextFixed is false, so a detached fragment reports null just
        // as the superclass would.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }

        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    protected void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ((AccountMergeVerifyOTPFragment_GeneratedInjector)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectAccountMergeVerifyOTPFragment((AccountMergeVerifyOTPFragment)UnsafeCasts.unsafeCast(this));
        }
    }
}
